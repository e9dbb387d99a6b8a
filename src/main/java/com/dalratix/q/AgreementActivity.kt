/*
 * Takes the user through the terms and then the privacy policy, each shown as an AgreementFragment
 * in layoutFragment, and asks the view model to register once both are agreed. Agreeing to the
 * policy feeds agreementSubject, whose throttled handler shows a loading dialog and calls
 * onAllAgreementsAgreed. The currentUser observer then dismisses the dialog and either opens
 * AppStartActivity or shows an error. All subscriptions share one CompositeDisposable, and
 * agreementsAccepted and restarted carry state across onPause, onRestart and onResume so that a
 * pending request is sent again when the activity comes back.
 */
package com.dalratix.q

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.lifecycle.ViewModelProvider
import base.BaseActivity
import com.dalratix.q.common.IntentUtility
import com.dalratix.q.common.di.viewmodel.ViewModelFactory
import com.dalratix.q.common.view.custom.CommonLoadingDialog
import com.dalratix.q.databinding.ActivityAgreementBinding
import com.dalratix.q.view.fragment.agreement.AgreementFragment
import com.dalratix.q.viewmodel.AgreementViewModel
import com.google.firebase.analytics.FirebaseAnalytics
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class AgreementActivity : BaseActivity() {
    private lateinit var binding: ActivityAgreementBinding
    @Inject lateinit var viewModelFactory: ViewModelFactory
    private lateinit var agreementViewModel: AgreementViewModel
    private var loadingDialog: CommonLoadingDialog? = null
    /**
     * Set when the policy agreement is handled and reset when a currentUser result arrives, so it
     * is true only while a request is pending; onPause and onResume read it.
     */
    private var agreementsAccepted = false
    /**
     * True only between onRestart and the next onResume, so the first resume after onCreate never
     * resends the request.
     */
    private var restarted = false
    private val disposables = CompositeDisposable()
    /**
     * Carries taps on the privacy policy's agree button to the throttled handler set up in
     * onCreate.
     */
    private val agreementSubject = PublishSubject.create<Unit>()

    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * The agree subscription goes into disposables, so it ends in onDestroy or in an onPause that
     * follows acceptance.
     */
    private fun showTerms(): AgreementFragment {
        return AgreementFragment.getInstance(AgreementFragment.Companion.Type.EULA)
            .apply {
                // Agreeing to the terms is recorded, then the privacy policy takes their place.
                onAgreeClick
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe {
                        agreementViewModel.setIsEulaAgreed()
                        supportFragmentManager.beginTransaction()
                            .setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_left)
                            .replace(R.id.layoutFragment, showPrivacyPolicy())
                            .commit()
                    }
                    .addTo(disposables)
            }
    }

    private fun showPrivacyPolicy(): AgreementFragment {
        return AgreementFragment.getInstance(AgreementFragment.Companion.Type.PRIVACY)
            .apply {
                // The policy agreement does not call the view model directly; it goes through
                // agreementSubject so that the three-second throttle in onCreate applies.
                onAgreeClick
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(agreementSubject::onNext)
                    .addTo(disposables)
            }
    }

    private fun getAgreementViewModel(): AgreementViewModel {
        return agreementViewModel
    }

    /**
     * A successful registration returns to AppStartActivity, which then opens the main screen; a
     * failure shows the failure dialog and leaves this screen open.
     */
    private fun observeCurrentUser() {
        getAgreementViewModel()
            .currentUser
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { result ->
                agreementsAccepted = false
                loadingDialog?.dismiss()
                if (result.isSuccess) {
                    startActivity(Intent(this, AppStartActivity::class.java).apply {
                        // The intent that started this screen is passed to IntentUtility together
                        // with the new one.
                        IntentUtility.setSendIntentData(this, intent)
                    })
                    finish()
                } else {
                    AlertDialog.Builder(this)
                        .setTitle(R.string.error_failed_agreement)
                        .setMessage(R.string.common_ok)
                        .create()
                        .show()
                }
            }
            .addTo(disposables)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        WindowCompat.setDecorFitsSystemWindows(window, false)

        binding = ActivityAgreementBinding.inflate(layoutInflater)

        setContentView(binding.root)

        // With decor fitting turned off, content draws behind the system bars; this listener hands
        // the insets back unchanged.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { _, insets ->
            insets
        }

        FirebaseAnalytics.getInstance(this).setCurrentScreen(this, "利用規約・プライバシーポリシー同意画面", AgreementActivity::class.simpleName)

        binding.toolbar.run {
            setupToolbar(this)
        }

        // Must come before observeCurrentUser and the eulaAgreed check below, both of which read
        // the view model.
        agreementViewModel = ViewModelProvider(this, viewModelFactory)[AgreementViewModel::class.java]

        observeCurrentUser()

        // A second agreement within 3 seconds of an accepted one is dropped.
        agreementSubject
            .observeOn(AndroidSchedulers.mainThread())
            .throttleFirst(3L, TimeUnit.SECONDS)
            .subscribe {
                // Set before the request starts, so an onPause that comes before the result clears
                // subscriptions and onResume sends the request again.
                agreementsAccepted = true
                loadingDialog = CommonLoadingDialog().apply {
                    show(supportFragmentManager)
                }
                getAgreementViewModel()
                    .onAllAgreementsAgreed()
            }.addTo(disposables)

        // Starts at the privacy step when the terms were already agreed.
        val agreementFragment = if (agreementViewModel.eulaAgreed) {
            showPrivacyPolicy()
        } else {
            showTerms()
        }

        this.run {
            supportFragmentManager.beginTransaction().apply {
                // The container starts empty, so this step adds the fragment; moving on from the
                // terms replaces it.
                add(R.id.layoutFragment, agreementFragment)
                commit()
            }
        }
    }

    override fun onDestroy() {
        // Clearing rather than disposing leaves the container usable, though nothing subscribes
        // after this.
        disposables.clear()
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        // Only after acceptance are all subscriptions cleared, including the currentUser
        // observer. onResume re-subscribes it after a restart.
        loadingDialog?.dismiss()
        if (agreementsAccepted) {
            disposables.clear()
        }
    }

    override fun onRestart() {
        super.onRestart()
        // Records a return from the stopped state; onResume reads this flag and then resets it.
        restarted = true
    }

    override fun onResume() {
        super.onResume()
        (restarted && agreementsAccepted).takeIf { it }?.also {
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
