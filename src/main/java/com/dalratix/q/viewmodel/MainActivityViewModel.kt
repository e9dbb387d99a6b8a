package com.dalratix.q.viewmodel

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

import app.account.LogoutManager
import app.account.TokenRefresher

import com.dalratix.q.QApplication
import com.dalratix.q.api.entity.api.AppStartInfoResponse
import com.dalratix.q.api.entity.api.BaseResponse
import com.dalratix.q.api.entity.api.PreSignUpRequest
import com.dalratix.q.api.entity.api.PreSignUpResponse
import com.dalratix.q.common.OneSignalUtility
import com.dalratix.q.common.model.repository.AppPreferenceRepository
import com.dalratix.q.model.usecase.GetAlertInfoUseCase
import com.dalratix.q.model.usecase.GetAppStartInfoUseCase
import com.dalratix.q.model.usecase.GetForceUpdateInfoUseCase
import com.dalratix.q.model.usecase.GetNewsUseCase
import com.dalratix.q.model.usecase.GetTermsAndPolicyUpdateInfoUseCase

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject

class MainActivityViewModel(
  application: Application,
  private val getAppStartInfoUseCase: GetAppStartInfoUseCase,
  private val getAlertInfoUseCase: GetAlertInfoUseCase,
  private val getForceUpdateInfoUseCase: GetForceUpdateInfoUseCase,
  private val getNewsUseCase: GetNewsUseCase,
  private val preSignUpUseCase: TokenRefresher,
  private val getTermsAndPolicyUpdateInfoUseCase: GetTermsAndPolicyUpdateInfoUseCase,
  private val logoutUseCase: LogoutManager,
) : AndroidViewModel(application), LifecycleObserver {

  private val preferenceRepository = AppPreferenceRepository
  val compositeDisposable = CompositeDisposable()

  val appStartInfoResponse = PublishSubject.create<AppStartInfoResponse>()
  val forceAppUpdateInfoResponse = getForceUpdateInfoUseCase.getForceAppUpdateInfoResponse()
  val termsAndPolicyUpdateInfoResponse = getTermsAndPolicyUpdateInfoUseCase.getUpdateTermsAndPolicyInfoResponse()
  val alertInfoResponse = getAlertInfoUseCase.getAlertInfoResponse()
  val hasNewNews = PublishSubject.create<Boolean>()
  val hasPreSignUp = PublishSubject.create<PreSignUpResponse>()
  val isLayoutCheckFirst = PublishSubject.create<BaseResponse>()
  val isSignedInOnAnotherDevice = preSignUpUseCase.refreshSubject
  val isLogout = logoutUseCase.logoutSubject

  fun checkRefreshToken() {
    // A missing refresh token shows up here as an empty string, and then no refresh is attempted.
    if (preferenceRepository.getLoginRefreshToken(getApplication()).isEmpty()) return
    preSignUpUseCase.refreshToken()
  }

  fun getAlertInfo() {
    getAlertInfoUseCase.getAlertInfo()
  }

  fun getAppStartInfo() {
    getAppStartInfoUseCase.getAppStartInfo()
  }

  fun getBottomNavigation(): Int = preferenceRepository.getNavigationStatus(getApplication())

  fun getForceAppUpdateInfo() {
    getForceUpdateInfoUseCase.getForceAppUpdateInfo()
  }

  fun getNewsList() {
    getNewsUseCase.getNews()
  }

  fun getPreSignUp() {
    // Login status 0 clears the stored user id first, so the pre-sign-up request below reads the
    // cleared id. Keep this step before that request.
    if (preferenceRepository.getLoginStatus(getApplication()) == 0) {
      preferenceRepository.clearUserId(getApplication())
    }
    // Pre-sign-up is sent only while the player-id status is 0.
    if (preferenceRepository.getPlayerIdStatus(getApplication()) == 0) {
      val playerId = OneSignalUtility.getPlayerId()
      // This subscription is added to the use case's disposable, not this view model's, so
      // clearing this view model does not cancel it.
      preSignUpUseCase.apiService.preSignUp(
        PreSignUpRequest(playerId, preSignUpUseCase.preferenceRepository.getUserId(preSignUpUseCase.context))
      )
        .subscribeOn(Schedulers.newThread())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribeBy(
          onError = { preSignUpUseCase.onPreSignUpError(it) },
          onNext = { preSignUpUseCase.onPreSignUpSuccess(playerId, it) }
        )
        .addTo(preSignUpUseCase.compositeDisposable)
    }
  }

  fun getTermsAndPolicyUpdateInfo() {
    getTermsAndPolicyUpdateInfoUseCase.getTermsAndPolicyUpdateInfo()
  }

  fun layoutCheck() {
    // The country check runs only while the stored navigation status is 0.
    if (getBottomNavigation() == 0) {
      preSignUpUseCase.apiService.checkCountry("channel")
        .subscribeOn(Schedulers.newThread())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribeBy(
          onError = { preSignUpUseCase.onCheckCountryError(it) },
          onNext = { preSignUpUseCase.onCheckCountryResult(it) }
        )
        .addTo(preSignUpUseCase.compositeDisposable)
    }
  }

  fun logout() {
    logoutUseCase.logout()
  }

  fun setBottomNavigation(saveStatus: Int) {
    preferenceRepository.setNavigationStatus(getApplication(), saveStatus)
  }

  @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
  fun onCreateApplication() {
    // isDebugBuild lives on the application and is set to true right after this check. News and
    // pre-sign-up therefore run on the first ON_CREATE of the process and are skipped on later
    // creates.
    if (!getApplication<QApplication>().isDebugBuild) {
      getNewsList()
      getPreSignUp()
    }
    getApplication<QApplication>().isDebugBuild = true
  }

  @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
  fun onPauseApplication() {
    // Clearing isSignedIn on pause makes the next resume fetch app start info again.
    getApplication<QApplication>().isSignedIn = false
  }

  @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
  fun onResumeApplication() {
    if (!getApplication<QApplication>().isSignedIn) {
      getAppStartInfo()
    }
    getApplication<QApplication>().isSignedIn = true
  }

  /**
   * This block must stay below the subject declarations. Properties initialize in source order,
   * and the result handlers call onNext on those subjects. They are PublishSubjects, so an
   * observer that subscribes late misses earlier values.
   */
  init {
    getAppStartInfoUseCase.getAppStartInfoResponse()
      .subscribe(::onAppStartInfoResult)
      .addTo(compositeDisposable)
    getNewsUseCase.getHasNewNewsOnServer()
      .subscribe(::onNewNewsResult)
      .addTo(compositeDisposable)
    preSignUpUseCase.preSignUpSubject
      .subscribe(::onPreSignUpResult)
      .addTo(compositeDisposable)
    preSignUpUseCase.responseSubject
      .subscribe(::onLayoutCheckResult)
      .addTo(compositeDisposable)
  }

  /**
   * Null responses are dropped. Before re-emitting, the response is filled with the versions
   * stored on the device, so observers can compare them with the server's versions.
   */
  private fun onAppStartInfoResult(appStartInfoResponse: AppStartInfoResponse?) {
    if (appStartInfoResponse != null) {
      appStartInfoResponse.apply {
        inAppTermsVersion = preferenceRepository.getLastTermsVersion(getApplication())
        inAppPrivacyPolicyVersion = preferenceRepository.getLastPrivacyPolicyVersion(getApplication())
        inAppAlertVersion = preferenceRepository.getLastAlertVersion(getApplication())
      }
      appStartInfoResponse.also(this.appStartInfoResponse::onNext)
    }
  }

  /**
   * The flag is true if either the server or the stored preference reports new news. For example,
   * server false and stored true emits true.
   */
  private fun onNewNewsResult(hasNewsFromServer: Boolean) {
    (hasNewsFromServer || preferenceRepository.hasNewNews(getApplication())).also(hasNewNews::onNext)
  }

  private fun onPreSignUpResult(preSignUpResponse: PreSignUpResponse) {
    preSignUpResponse.also(hasPreSignUp::onNext)
  }

  private fun onLayoutCheckResult(response: BaseResponse) {
    response.also(isLayoutCheckFirst::onNext)
  }
}
