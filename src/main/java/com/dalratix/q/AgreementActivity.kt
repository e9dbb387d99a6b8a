package com.dalratix.q

import P.I_2
import R0.h_2
import app.agreement.AgreementFragment
import agreement.AgreementType
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import base.BaseActivity
import com.dalratix.q.common.di.viewmodel.ViewModelFactory
import com.dalratix.q.common.view.custom.CommonLoadingDialog
import com.dalratix.q.viewmodel.AgreementViewModel
import com.google.firebase.analytics.FirebaseAnalytics
import app.ui.binding.ToolbarBinding
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import util.BindingTextUtils

class AgreementActivity : BaseActivity() {
    private lateinit var binding: ToolbarBinding
    @Inject lateinit var viewModelFactory: ViewModelFactory
    private lateinit var agreementViewModel: AgreementViewModel
    private var loadingDialog: CommonLoadingDialog? = null
    private var agreementsAccepted = false
    private var restarted = false
    private val disposables = CompositeDisposable()
    private val agreementSubject = PublishSubject.create<AgreementType>()

    companion object {
        const val DEFAULT_INDEX = 0
    }

    private fun showPrivacyPolicy(): AgreementFragment {
        return AgreementFragment()
            .apply {
                arguments = Bundle().apply {
                    putSerializable("type", AgreementType.PRIVACY)
                }
                // Scroll-end events from this fragment drive the flow, and the subscription lives
                // in disposables until they are cleared.
                scrollEndSubject
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(agreementSubject::onNext)
                    .addTo(disposables)
            }
    }

    private fun getAgreementViewModel(): AgreementViewModel {
        return agreementViewModel
    }

    /**
     * Two subscriptions split currentUser by null: non-null opens MainActivity, null returns to
     * AppStartActivity, and either one closes this screen.
     */
    private fun observeCurrentUser() {
        getAgreementViewModel()
            .currentUser
            .observeOn(AndroidSchedulers.mainThread())
            .filter { currentUser ->
                currentUser !== null
            }
            .subscribe {
                loadingDialog?.dismiss()
                startActivity(Intent(this, MainActivity::class.java))
                finish()
            }
            .addTo(disposables)

        getAgreementViewModel()
            .currentUser
            .observeOn(AndroidSchedulers.mainThread())
            .filter { currentUser ->
                currentUser === null
            }
            .subscribe {
                loadingDialog?.dismiss()
                startActivity(Intent(this, AppStartActivity::class.java))
                finish()
            }
            .addTo(disposables)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        BindingTextUtils.setFitsSystemWindows(window, false)

        binding = DataBindingUtil.inflate(layoutInflater, R.layout.agreements_activity, null, false)

        setContentView(binding.root)

        binding.root.let {
            I_2
                .l(it) { _, insets ->
                    insets
                }
        }

        FirebaseAnalytics.getInstance(this).setCurrentScreen(this, "利用規約・プライバシーポリシー同意画面", AgreementActivity::class.simpleName)

        binding.toolbar.run {
            setupToolbar(this)
        }

        // Look the view model up in the store under the provider's default key
        val provider = h_2(viewModelStore, viewModelFactory, defaultViewModelCreationExtras)
        val modelClass = AgreementViewModel::class
        val canonicalName = modelClass.qualifiedName
            ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
        agreementViewModel = provider.i(modelClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:$canonicalName") as AgreementViewModel

        observeCurrentUser()

        // A second event within 3 seconds of an accepted one is dropped. For example, EULA at 0 s
        // followed by PRIVACY at 2 s ignores PRIVACY.
        agreementSubject
            .observeOn(AndroidSchedulers.mainThread())
            .throttleFirst(3L, TimeUnit.SECONDS)
            .subscribe { type ->
                when (type) {
                    AgreementType.EULA -> {
                        // Recorded on the view model, so a recreated activity skips straight to
                        // the privacy step.
                        agreementViewModel.eulaAgreed = true
                        supportFragmentManager.beginTransaction().apply {
                            replace(R.id.frame_layout, showPrivacyPolicy())
                            commit()
                        }
                    }

                    AgreementType.PRIVACY -> {
                        // Set before the request so that onPause and onResume know to clear and
                        // retry.
                        agreementsAccepted = true
                        loadingDialog = CommonLoadingDialog().apply {
                            show(supportFragmentManager)
                        }
                        getAgreementViewModel()
                            .onAllAgreementsAgreed()
                    }
                }
            }.addTo(disposables)

        // Starts at the privacy step when the EULA was already agreed on this view model.
        val agreementFragment = if(agreementViewModel.eulaAgreed) {
            showPrivacyPolicy()
        } else {
            AgreementFragment()
                .apply {
                    arguments = Bundle().apply {
                        putSerializable("type", AgreementType.EULA)
                    }
                    scrollEndSubject
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(agreementSubject::onNext)
                        .addTo(disposables)
                }
        }

        this.run {
            supportFragmentManager.beginTransaction().apply {
                add(R.id.frame_layout, agreementFragment)
                commit()
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Only after acceptance are all subscriptions cleared, including the currentUser
        // observers. onResume re-subscribes them after a restart.
        loadingDialog?.dismiss()
        if (agreementsAccepted) {
            disposables.clear()
        }
    }

    override fun onRestart() {
        super.onRestart()
        // Marks a return from the stopped state. onResume resets it, so a plain pause and resume
        // does not retry.
        restarted = true
    }

    override fun onResume() {
        super.onResume()
        (restarted && agreementsAccepted).takeIf { it }?.also {
            // Runs only when both flags hold, re-subscribing and repeating the acceptance cleared
            // in onPause.
            observeCurrentUser()
            loadingDialog = CommonLoadingDialog().apply {
                show(supportFragmentManager)
            }
            agreementViewModel
                .onAllAgreementsAgreed()
        }
        restarted = false
    }
}
