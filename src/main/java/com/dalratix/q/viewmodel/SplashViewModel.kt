/*
 * Holds the splash screen for a short countdown, then publishes as LiveData whether the agreement
 * screen or the main screen comes next. The choice depends on whether the stored agreement flag is
 * set. startCountDown subscribes to the finish event before starting the countdown, and
 * stopCountDown, also run from onCleared, drops both the countdown and the subscription.
 */
package com.dalratix.q.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.dalratix.q.common.model.interfaces.PreferenceRepositoryInterface
import com.dalratix.q.common.model.repository.AppPreferenceRepository
import com.dalratix.q.model.usecase.CountDownUseCase
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo

class SplashViewModel(application: Application) : AndroidViewModel(application) {
    companion object {
        /**
         * Passed unchanged to CountDownUseCase.startCountDown, which decides its unit.
         */
        private const val SPLASH_WAIT_TIME = 1L
    }

    enum class NextActivity { AGREEMENT, MAIN }

    val nextActivity = MutableLiveData<NextActivity>()

    private val compositeDisposable = CompositeDisposable()
    private val preferenceRepository: PreferenceRepositoryInterface = AppPreferenceRepository
    private val countDownUseCase = CountDownUseCase()

    public override fun onCleared() {
        stopCountDown()
        super.onCleared()
    }

    fun startCountDown() {
        countDownUseCase.onCountDownFinished
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                if (preferenceRepository.isAgreementAgreed(getApplication())) {
                    nextActivity.value = NextActivity.MAIN
                } else {
                    nextActivity.value = NextActivity.AGREEMENT
                }
            }
            .addTo(compositeDisposable)
        countDownUseCase.startCountDown(SPLASH_WAIT_TIME)
    }

    fun stopCountDown() {
        countDownUseCase.clear()
        compositeDisposable.clear()
    }
}
