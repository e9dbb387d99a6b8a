/*
 * Main screen view model that starts app-level requests through use cases and hands their results
 * to the activity as Rx streams. Some outputs are the use cases' own streams exposed directly; the
 * rest are subjects fed by the init subscriptions, which may merge in stored preferences before
 * emitting. As a process lifecycle observer, it fetches news and pre-sign-up data on the first
 * ON_CREATE of the process. It fetches app start info on a resume only while isSignedIn is false,
 * and ON_PAUSE sets that flag back to false. onCleared removes the observer and disposes the init
 * subscriptions.
 */
package com.dalratix.q.viewmodel

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner

import com.dalratix.q.QApplication
import com.dalratix.q.api.entity.api.AppStartInfoResponse
import com.dalratix.q.api.entity.api.BaseResponse
import com.dalratix.q.api.entity.api.PreSignUpResponse
import com.dalratix.q.common.model.repository.AppPreferenceRepository
import com.dalratix.q.login.model.usecase.LogoutUseCase
import com.dalratix.q.login.model.usecase.PreSignUpUseCase
import com.dalratix.q.model.usecase.GetAlertInfoUseCase
import com.dalratix.q.model.usecase.GetAppStartInfoUseCase
import com.dalratix.q.model.usecase.GetForceUpdateInfoUseCase
import com.dalratix.q.model.usecase.GetNewsUseCase
import com.dalratix.q.model.usecase.GetTermsAndPolicyUpdateInfoUseCase

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.subjects.PublishSubject

class MainActivityViewModel(
  application: Application,
  private val getAppStartInfoUseCase: GetAppStartInfoUseCase,
  private val getAlertInfoUseCase: GetAlertInfoUseCase,
  private val getForceUpdateInfoUseCase: GetForceUpdateInfoUseCase,
  private val getNewsUseCase: GetNewsUseCase,
  private val preSignUpUseCase: PreSignUpUseCase,
  private val getTermsAndPolicyUpdateInfoUseCase: GetTermsAndPolicyUpdateInfoUseCase,
  private val logoutUseCase: LogoutUseCase,
) : AndroidViewModel(application), LifecycleObserver {

  private val preferenceRepository = AppPreferenceRepository
  /**
   * Holds the four subscriptions made in init; onCleared disposes it, so no callback reaches this
   * view model after it is cleared.
   */
  val compositeDisposable = CompositeDisposable()

  /**
   * These are PublishSubjects, so they do not replay. A value emitted before the activity
   * subscribes is lost to it.
   */
  val appStartInfoResponse = PublishSubject.create<AppStartInfoResponse>()
  val forceAppUpdateInfoResponse = getForceUpdateInfoUseCase.forceAppUpdateInfoResponse
  val termsAndPolicyUpdateInfoResponse = getTermsAndPolicyUpdateInfoUseCase.updateTermsAndPolicyInfoResponse
  val alertInfoResponse = getAlertInfoUseCase.alertInfoResponse
  val hasNewNews = PublishSubject.create<Boolean>()
  val hasPreSignUp = PublishSubject.create<PreSignUpResponse>()
  val isLayoutCheckFirst = PublishSubject.create<BaseResponse>()
  val isSignedInOnAnotherDevice = preSignUpUseCase.getPreRefreshTokenResponse()
  val isLogout = logoutUseCase.isLogout

  fun checkRefreshToken() {
    // An empty stored refresh token skips the request entirely.
    if (preferenceRepository.getLoginRefreshToken(getApplication()).isEmpty()) return
    preSignUpUseCase.getRefreshToken()
  }

  fun getAlertInfo() {
    getAlertInfoUseCase.getAlertInfo()
  }

  fun getAppStartInfo() {
    getAppStartInfoUseCase.getAppStartInfo()
  }

  /** The navigation status stored for later starts: 0 default, 1 channel. */
  var bottomNavigation: Int
    get() = preferenceRepository.getNavigationStatus(getApplication())
    set(saveStatus) = preferenceRepository.setNavigationStatus(getApplication(), saveStatus)

  fun getForceAppUpdateInfo() {
    getForceUpdateInfoUseCase.getForceAppUpdateInfo()
  }

  fun getNewsList() {
    getNewsUseCase.getNews()
  }

  fun getPreSignUp() {
    // A stored login status of 0 clears the stored user id first. The pre-sign-up request then
    // runs only while the player id status is 0. Its response is subscribed in init and forwarded
    // to hasPreSignUp.
    if (preferenceRepository.getLoginStatus(getApplication()) == 0) {
      preferenceRepository.clearUserId(getApplication())
    }
    if (preferenceRepository.getPlayerIdStatus(getApplication()) == 0) {
      preSignUpUseCase.getPreSignUp()
    }
  }

  fun getTermsAndPolicyUpdateInfo() {
    getTermsAndPolicyUpdateInfoUseCase.getTermsAndPolicyUpdateInfo()
  }

  fun layoutCheck() {
    // The country check runs only when the stored navigation status is 0. Its response goes
    // through onLayoutCheckResult to isLayoutCheckFirst.
    if (bottomNavigation == 0) {
      preSignUpUseCase.checkCountryJapan()
    }
  }

  fun logout() {
    logoutUseCase.logout()
  }

  override fun onCleared() {
    // MainActivity registers this view model with the process lifecycle. A cleared one must leave
    // it, or it keeps taking the next resume (and its app start info) from a later main screen;
    // the flag is reset because the pause that would reset it may no longer reach any view model.
    ProcessLifecycleOwner.get().lifecycle.removeObserver(this)
    getApplication<QApplication>().isSignedIn = false
    compositeDisposable.dispose()
    super.onCleared()
  }

  @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
  fun onCreateApplication() {
    // isAppStarted lives on the application and is set to true right after this check. News and
    // pre-sign-up therefore run on the first ON_CREATE of the process and are skipped on later
    // creates.
    if (!getApplication<QApplication>().isAppStarted) {
      getNewsList()
      getPreSignUp()
    }
    getApplication<QApplication>().isAppStarted = true
  }

  @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
  fun onPauseApplication() {
    getApplication<QApplication>().isSignedIn = false
  }

  @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
  fun onResumeApplication() {
    // Pause, resume, resume fetches app start info once. The pause clears the flag, so the first
    // resume fetches and sets it; the second resume sees true and skips.
    if (!getApplication<QApplication>().isSignedIn) {
      getAppStartInfo()
    }
    getApplication<QApplication>().isSignedIn = true
  }

  /**
   * Init blocks run in declaration order after the property initializers above. The subjects the
   * callbacks push into therefore already exist when these subscriptions are made.
   */
  init {
    getAppStartInfoUseCase.appStartInfoResponse
      .subscribe(::onAppStartInfoResult)
      .addTo(compositeDisposable)
    getNewsUseCase.hasNewNewsOnServer
      .subscribe(::onNewNewsResult)
      .addTo(compositeDisposable)
    preSignUpUseCase.getPreSignUpResponse()
      .subscribe(::onPreSignUpResult)
      .addTo(compositeDisposable)
    preSignUpUseCase.getCheckCountryResponse
      .subscribe(::onLayoutCheckResult)
      .addTo(compositeDisposable)
  }

  fun onAppStartInfoResult(appStartInfoResponse: AppStartInfoResponse?) {
    // Null responses are dropped. Otherwise the locally stored terms, privacy policy and alert
    // versions are written into the same response object before it is emitted, so subscribers get
    // it already carrying them.
    if (appStartInfoResponse != null) {
      appStartInfoResponse.apply {
        inAppTermsVersion = preferenceRepository.getLastTermsVersion(getApplication())
        inAppPrivacyPolicyVersion = preferenceRepository.getLastPrivacyPolicyVersion(getApplication())
        inAppAlertVersion = preferenceRepository.getLastAlertVersion(getApplication())
      }
      appStartInfoResponse.also(this.appStartInfoResponse::onNext)
    }
  }

  fun onNewNewsResult(hasNewsFromServer: Boolean) {
    (hasNewsFromServer || preferenceRepository.hasNewNews(getApplication())).also(hasNewNews::onNext)
  }

  fun onPreSignUpResult(preSignUpResponse: PreSignUpResponse) {
    preSignUpResponse.also(hasPreSignUp::onNext)
  }

  fun onLayoutCheckResult(response: BaseResponse) {
    response.also(isLayoutCheckFirst::onNext)
  }
}
