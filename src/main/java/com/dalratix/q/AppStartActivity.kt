/*
 * Routes each launch. On the process's first launch, or before the terms are accepted, it hands
 * the intent on to SplashActivity and finishes. Otherwise it has the view model parse the intent
 * and opens MainActivity when one of the view model's result streams emits. Most of those streams
 * first store their value on the application object for the main screen to read. Notifications
 * from the system and OneSignal are cleared on every start.
 */
package com.dalratix.q

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import base.BaseActivity
import com.dalratix.q.common.IntentUtility
import com.dalratix.q.common.di.viewmodel.ViewModelFactory
import com.dalratix.q.extension.qApplication
import com.dalratix.q.viewmodel.AppStartActivityViewModel
import com.onesignal.OneSignal
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import javax.inject.Inject

class AppStartActivity: BaseActivity() {
    @Inject lateinit var viewModelFactory: ViewModelFactory
    private lateinit var viewModel: AppStartActivityViewModel
    private val disposables = CompositeDisposable()

    companion object {
        const val DEFAULT_INDEX = 0
    }

    private fun getViewModel(): AppStartActivityViewModel {
        return viewModel
    }

    /**
     * Starts MainActivity as the root of a fresh task, dropping the existing stack. The QR string
     * is added only when it is given, and this screen then finishes.
     */
    private fun openMainActivity(createQrString: String?) {
        Intent(this, MainActivity::class.java).apply {
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
            createQrString?.also { qrCodeString ->
                putExtra("createQrString", qrCodeString)
            }
            // Here intent is this activity's launch intent, not the new one; a missing or empty
            // push-tap value is not copied.
            intent.getStringExtra("PUSH_TAP_TO_START")?.also {
                if (it.isNotEmpty()) putExtra("PUSH_TAP_TO_START", it)
            }
            startActivity(this)
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewModel = ViewModelProvider(this, viewModelFactory)[AppStartActivityViewModel::class.java]

        (getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).cancelAll()
        // Both the system's notifications for this app and OneSignal's are cleared, whichever path
        // follows.
        OneSignal.clearOneSignalNotifications()

        // The process's first launch, or any launch before the terms are accepted, goes through
        // the splash screen, which comes back here once the terms were accepted.
        if (!qApplication.isFirstLaunch && viewModel.isAgreementAgreed) {
            // Opened again from the recent-apps list: the old link is not handled a second time.
            if ((intent.flags and Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY) != 0) {
                // Because this runs before parseUri below, a relaunch from history parses an
                // intent with no link data.
                intent.data = null
            }
            // Every value the link or shared text carries is stored on the application for the
            // main screen, which is opened after it.
            viewModel.schemeInfoResponse.observeOn(AndroidSchedulers.mainThread()).subscribe {
                qApplication.schemeResponse = it
                openMainActivity(null)
            }.addTo(disposables)
            viewModel.onOpenApp.observeOn(AndroidSchedulers.mainThread()).subscribe {
                openMainActivity(null)
            }.addTo(disposables)
            viewModel.onCreateQr.observeOn(AndroidSchedulers.mainThread()).subscribe {
                openMainActivity(it)
            }.addTo(disposables)
            viewModel.onCreateAccountCode.observeOn(AndroidSchedulers.mainThread()).subscribe {
                qApplication.loginCreateAccountCode = it
                openMainActivity(null)
            }.addTo(disposables)
            viewModel.onMagicCode.observeOn(AndroidSchedulers.mainThread()).subscribe {
                qApplication.loginInfo = it
                openMainActivity(null)
            }.addTo(disposables)
            viewModel.onResetPassword.observeOn(AndroidSchedulers.mainThread()).subscribe {
                qApplication.passwordResetInfo = it
                openMainActivity(null)
            }.addTo(disposables)
            viewModel.onVerifyEmailCode.observeOn(AndroidSchedulers.mainThread()).subscribe {
                qApplication.verifyEmailCode = it
                openMainActivity(null)
            }.addTo(disposables)
            viewModel.onAddChannelId.observeOn(AndroidSchedulers.mainThread()).subscribe {
                // An empty channel id is stored as null.
                qApplication.pendingChannelId = it.ifEmpty { null }
                openMainActivity(null)
            }.addTo(disposables)
            // Parsing starts only after every stream above is subscribed; each stream that emits
            // opens the main screen.
            viewModel.parseUri(intent)
            // Returning here skips the splash path below.
            return
        }
        startActivity(Intent(this, SplashActivity::class.java).apply {
            // The launch intent is passed to IntentUtility together with the splash intent.
            IntentUtility.setSendIntentData(this, intent)
        })
        finish()
        // Set false after the first pass, so later launches in this process go straight to parsing
        // once the terms are accepted.
        qApplication.isFirstLaunch = false
    }
}
