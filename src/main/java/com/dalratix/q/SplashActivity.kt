/*
 * Shows an edge-to-edge splash screen and tags crash reports with the stored user ID before
 * anything else runs. While the activity is started it observes the ViewModel's nextActivity and
 * starts the count-down; onStop undoes both, so the hand-off can only fire while the screen is
 * visible, and a restart sets everything up again. When nextActivity emits, the chosen activity is
 * started with the launching intent's data and the splash finishes.
 */
package com.dalratix.q

import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.ViewModelProvider
import com.dalratix.q.common.FirebaseCrashlyticsUtility
import com.dalratix.q.common.IntentUtility
import com.dalratix.q.common.model.repository.AppPreferenceRepository
import com.dalratix.q.viewmodel.SplashViewModel

/**
 * Hands off once the ViewModel reports the next screen: back to AppStartActivity when the terms
 * were accepted, else AgreementActivity; the count-down runs only between onStart and onStop.
 */
class SplashActivity : AppCompatActivity() {

    private val preferenceRepository: AppPreferenceRepository =
        AppPreferenceRepository
    /**
     * lazy delays building the ViewModel until its first use in onStart; later calls reuse the
     * same instance.
     */
    private val viewModelHolder = lazy {
        ViewModelProvider(this)[SplashViewModel::class.java]
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Content is drawn behind the system bars, so the insets listener below has to add padding
        // for them.
        WindowCompat.setDecorFitsSystemWindows(window, false)

        FirebaseCrashlyticsUtility.setUserId(
            preferenceRepository.getUserId(applicationContext)
        )

        setContentView(R.layout.activity_splash)

        findViewById<ViewGroup>(android.R.id.content).let {
            ViewCompat.setOnApplyWindowInsetsListener(it) { insetView, insets ->
                val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
                // Padding by the bar sizes keeps the layout from sitting under the status and
                // navigation bars.
                insetView.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
                // The insets are returned rather than consumed, so child views still receive them.
                insets
            }
        }
    }

    override fun onStart() {
        super.onStart()
        viewModelHolder.value.nextActivity.observe(this) {
            val intent = if (it == SplashViewModel.NextActivity.MAIN) {
                Intent(this, AppStartActivity::class.java)
            } else {
                Intent(this, AgreementActivity::class.java)
            }
            // The link or shared text that opened the app travels on to the next screen.
            IntentUtility.setSendIntentData(intent, this.intent)
            startActivity(intent)
            // finish takes the splash off the back stack, so Back does not return to it.
            finish()
        }

        // The count-down starts only after the observer is attached, so its result is not missed.
        viewModelHolder.value.startCountDown()
    }

    override fun onStop() {
        super.onStop()
        // Each onStart adds a new observer lambda; removing them here keeps a restart from leaving
        // two handlers that would each start the next activity.
        viewModelHolder.value.nextActivity.removeObservers(this)
        viewModelHolder.value.stopCountDown()
    }

    companion object {
        const val INITIAL_VALUE = 0
    }
}
