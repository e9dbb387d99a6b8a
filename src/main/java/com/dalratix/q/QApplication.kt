/*
 * Builds the Dagger component and starts process-wide services at launch: a registry handler, the
 * Wi-Fi job creator, Firebase, OneSignal push with its tap handler, and two notification channels.
 * It also holds state that activities read, such as the login, password reset and email
 * verification values MainActivity checks to pick its first tab. onCreate runs the base onCreate
 * and injection first, so component exists before the services start; androidInjector can also
 * inject on demand under a double-checked lock.
 */
package com.dalratix.q

import android.app.Application
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import androidx.multidex.MultiDex
import app.wifi.worker.WifiConfigRemoveJobCreator
import com.dalratix.q.api.entity.api.SchemeInfoResponse
import com.dalratix.q.common.model.interfaces.PreferenceRepositoryInterface
import com.dalratix.q.common.model.repository.AppPreferenceRepository
import com.dalratix.q.di.component.DaggerApplicationComponent
import com.dalratix.q.di.module.ApplicationModule
import com.dalratix.q.login.di.module.viewmodel.LoginFragmentViewModelModule
import com.dalratix.q.login.model.MagicLink
import com.dalratix.q.login.model.ResetPassword
import com.evernote.android.job.JobManager
import com.google.firebase.FirebaseApp
import com.onesignal.OneSignal
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import handler.DefaultHandler
import javax.inject.Inject
import registry.AppRegistry

class QApplication : Application(), HasAndroidInjector {

    var isAppStarted: Boolean = false

    /**
     * Volatile so the unlocked null check in initInjector sees a component written by another
     * thread.
     */
    @Volatile
    @JvmField
    @Inject
    var component: DispatchingAndroidInjector<Any>? = null

    var isFirstLaunch: Boolean = false

    var isSignedIn: Boolean = false
    var schemeResponse: SchemeInfoResponse? = null
    /**
     * Any of these four being non-null makes MainActivity open the home tab at start.
     */
    var loginInfo: MagicLink? = null
    var loginCreateAccountCode: String? = null
    var passwordResetInfo: ResetPassword? = null
    var verifyEmailCode: String? = null
    var pendingChannelId: String? = null
    var userAgent: String? = null

    init {
        isFirstLaunch = true
    }

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)

        // Installed as soon as the base context is attached, before onCreate, so classes in
        // secondary dex files can load.
        MultiDex.install(this)
    }

    override fun onCreate() {
        // Comes first so component is filled before the services below start.
        createAndInject()

        AppRegistry.getInstance(this).config.handlers.add(DefaultHandler())

        // The Wi-Fi suggestion expiry job (CameraFragmentViewModel schedules it) runs through this creator.
        JobManager.create(this).addJobCreator(WifiConfigRemoveJobCreator())

        // Firebase (Analytics, Crashlytics) from the project settings in the app's resources; on
        // a device FirebaseInitProvider has already done this and the same app is returned.
        FirebaseApp.initializeApp(this)

        // Used through its interface for the push settings below.
        val preferenceRepository: PreferenceRepositoryInterface = AppPreferenceRepository

        OneSignal.initWithContext(this)
        // The tapped notification's data ({notification_id, channel_id, tag_ids}) is stored and
        // read by MainActivity on its next onCreate to open the channel's messages.
        OneSignal.setNotificationOpenedHandler { result ->
            preferenceRepository.setPushTapId(this, result.notification.additionalData?.toString().orEmpty())
        }
        OneSignal.setAppId("YOUR_ONESIGNAL_APP_ID")
        // Push stays disabled unless the stored subscription flag is true.
        OneSignal.disablePush(!preferenceRepository.getOneSignalScribe(this))
        OneSignal.promptForPushNotifications()

        // Creating a channel whose id already exists updates its name instead of adding another,
        // so this can run on every start.
        val manager = getSystemService("notification") as NotificationManager
        manager.createNotificationChannel(
            NotificationChannel(
                "GENERAL",
                getString(R.string.notification_channel_general),
                NotificationManager.IMPORTANCE_DEFAULT
            )
        )
        manager.createNotificationChannel(
            NotificationChannel(
                "CHANNEL",
                getString(R.string.notification_channel_channel),
                NotificationManager.IMPORTANCE_DEFAULT
            )
        )
    }

    // Runs the base application creation, then the dependency injection
    fun createAndInject() {
        // The base Application.onCreate, run here so it precedes injection.
        super.onCreate()
        initInjector()
    }

    fun initInjector() {
        // The lock is taken only while component is null; the second check stops two threads from
        // both injecting.
        if (component == null) {
            synchronized(this) {
                if (component == null) {
                    // Injection fills the @Inject component field; if it is still null afterwards,
                    // the exception below stops startup.
                    DaggerApplicationComponent.ApplicationComponentImpl(ApplicationModule(), LoginFragmentViewModelModule(), this).inject(this)

                    if (component == null) {
                        throw IllegalStateException("The AndroidInjector returned from applicationInjector() did not inject the DaggerApplication")
                    }
                }
            }
        }
    }

    override fun androidInjector(): AndroidInjector<Any> {
        initInjector()
        // Non-null here, since initInjector either filled it or threw.
        return component!!
    }
}
