/*
 * Signs the user out by stopping push delivery, resetting stored settings, wiping local tables and
 * clearing the user ID, then calls the logout API and reports the outcome on isLogout. The local
 * reset runs before the network call, so settings are reset even if the request fails. Only a
 * successful server response stores the new pre-login user ID and blanks the three login tokens.
 * isLogout is a PublishSubject, so a subscriber must be attached before logout() is called or it
 * misses the result.
 */
package com.dalratix.q.login.model.usecase

import android.content.Context


import com.dalratix.q.api.entity.api.LogoutRequest
import com.dalratix.q.api.entity.api.PreSignUpInfo
import com.dalratix.q.api.entity.api.PreSignUpResponse
import com.dalratix.q.api.entity.api.RefreshResponse
import com.dalratix.q.api.model.interfaces.QApi
import com.dalratix.q.common.OneSignalUtility
import com.dalratix.q.login.R
import com.dalratix.q.common.model.interfaces.PreferenceRepositoryInterface
import com.dalratix.q.common.model.repository.AppPreferenceRepository
import com.dalratix.q.data.model.repository.db.AppDatabase
import com.onesignal.OneSignal

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.subjects.PublishSubject

import javax.inject.Inject

import kotlin.concurrent.thread

class LogoutUseCase @Inject constructor(val context: Context, private val qApi: QApi) {

    private val compositeDisposable: CompositeDisposable = CompositeDisposable()
    private val preferenceRepository: PreferenceRepositoryInterface = AppPreferenceRepository
    /**
     * The database handle is obtained once at construction, from the same context used for
     * preferences.
     */
    private val database = AppDatabase.getInstance(context)

    private val hasDeleteChannels: PublishSubject<Boolean> = PublishSubject.create()
    /**
     * Emits true whenever a response arrives, even one whose isSuccess is false, and false only
     * when the request errors.
     */
    val isLogout: PublishSubject<Boolean> = PublishSubject.create()

    fun logout() {

        // Read before clearUserId below, because the logout request still needs this ID after the
        // stored copy is cleared.
        val userId = preferenceRepository.getUserId(context)

        // OneSignalの購読をストップ
        OneSignal.disablePush(true)
        // Keeps the stored subscription flag in line with the push state just disabled.
        preferenceRepository.setOneSignalSubscribe(context, false)

        // Runs before the request, so its effects do not depend on the network outcome.
        initializeUserData()

        preferenceRepository.clearUserId(context)

        // Sends the OneSignal player ID together with the user ID captured above.
        qApi.logout(LogoutRequest(OneSignalUtility.getPlayerId(), userId)).applySchedulers().subscribeBy(
                /**
                 * ログアウト 成功時の処理
                 */
                onNext = { response ->
                    if (response.isSuccess) {

                        // The server hands back a fresh pre-login user ID, which is kept so the
                        // app can continue as a pre-signed-up user.
                        preferenceRepository.setPreLoginUserId(context, response.preSignUpInfo.userId)

                        // Tokens are blanked only on a successful response; after an error or an
                        // unsuccessful response they stay as they were.
                        preferenceRepository.setLoginIdToken(context, "")
                        preferenceRepository.setLoginAccessToken(context, "")
                        preferenceRepository.setLoginRefreshToken(context, "")
                    }
                    isLogout.onNext(true)
                },
                /**
                 * ログアウト 失敗時の処理
                 */
                onError = {
                    val errorResponse = PreSignUpResponse(PreSignUpInfo(""))
                    errorResponse.status.code = -1
                    errorResponse.status.setErrorMessage(context.resources, R.string.error_network_description)
                    // 失敗時
                    isLogout.onNext(false)
                }
        ).addTo(compositeDisposable)
    }

    /**
     * 初期化処理
     */
    private fun initializeUserData() {

        // AppStateの初期化
        preferenceRepository.setIsShowMessage(context, false)

        // 設定項目の初期化
        val defaultBrowseType = context.getString(com.dalratix.q.common.R.string.menu_browse_type_external)
        // The browser setting falls back to the external browse type taken from the common string
        // resources.
        preferenceRepository.setBrowserSetting(context, defaultBrowseType)
        preferenceRepository.setIsHideHistoryTitle(context, false)
        preferenceRepository.setIsScopeMode(context, false)
        preferenceRepository.setIsVibrationOn(context, true)
        preferenceRepository.setCouponUseTime(context, "")

        // DBのテーブルを別スレッドで全削除
        thread {
            // These deletes run one after another on a new thread, and initializeUserData returns
            // without waiting for them, so the logout request may start before the tables are
            // empty.
            database.readHistoryTableRepository().deleteAll()
            database.makeHistoryTableRepository().deleteAll()
            database.couponFavoriteTableRepository().deleteAll()
            database.channelMessageTableRepository().deleteAll()
            database.channelTagTableRepository().deleteAll()
            database.channelTableRepository().deleteAll()
            database.channelWelcomeMessageTableRepository().deleteAll()
        }
    }

    private val preRefreshTokenResponse: PublishSubject<RefreshResponse> = PublishSubject.create()

    /**
     * Returns the same subject instance on every call, so all callers share one stream.
     */
    fun getPreRefreshTokenResponse(): PublishSubject<RefreshResponse> {
        return preRefreshTokenResponse
    }
}
