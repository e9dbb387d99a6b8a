package com.dalratix.q

import F0.t_2
import P.I_2
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.dalratix.q.common.FirebaseCrashlyticsUtility
import com.dalratix.q.common.model.repository.AppPreferenceRepository
import com.dalratix.q.viewmodel.SplashViewModel
import h.i
import o5.n_2

/**
 * Hands off to MainActivity once the ViewModel reports TOP_PAGE; the count-down runs only between
 * onStart and onStop.
 */
class SplashActivity : i() {

    private val preferenceRepository: AppPreferenceRepository =
        AppPreferenceRepository
    /**
     * Created on first use, after the activity is attached; ViewModelProvider returns the same
     * instance across configuration changes.
     */
    private val viewModelHolder = lazy {
        ViewModelProvider(this)[SplashViewModel::class.java]
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        n_2.s(window, false)

        // Crash reports are tagged with the stored user ID before any layout work, so failures
        // during setup carry it.
        FirebaseCrashlyticsUtility.setUserId(
            preferenceRepository.getUserId(applicationContext)
        )

        setContentView(R.layout.activity_splash)

        findViewById<ViewGroup>(android.R.id.content).let {
            I_2.l(it, t_2(20))
        }
    }

    override fun onStart() {
        super.onStart()
        // Registered on every start and removed in onStop, so observers never stack across
        // restarts.
        viewModelHolder.value.nextActivity.observe(this, {
            when (it) {
                // Only TOP_PAGE navigates; any other value is ignored.
                SplashViewModel.TOP_PAGE -> {
                    startActivity(Intent(this, MainActivity::class.java).apply {
                        // Assigning flags replaces every bit, so CLEAR_TASK must be added after
                        // this line.
                        flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                        addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    })
                }

                else -> {
                }
            }
        })

        viewModelHolder.value.startCountDown()
    }

    override fun onStop() {
        super.onStop()
        // With the observer removed, no navigation happens while the activity is stopped.
        viewModelHolder.value.nextActivity.removeObservers(this)
        viewModelHolder.value.stopCountDown()
    }

    companion object {
        const val INITIAL_VALUE = 0
    }
}
