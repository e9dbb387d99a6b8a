/*
 * Deletes the server account and, on success, wipes local data and resets preferences; it can also
 * refresh the login tokens when a refresh is due. deleteAccount posts the ID token, user ID,
 * password and OneSignal player ID. On a successful reply it empties seven database tables, stores
 * the new user ID the server returns, blanks the three login tokens and sets five display flags to
 * fixed values, all before publishing the reply. getRefreshToken calls the token endpoint only
 * when a refresh token exists and the last refresh time is earlier than now. When no call is made,
 * or the call fails, it publishes a status-200 response built from the stored tokens instead.
 */
package com.dalratix.q.login.model.usecase

import android.content.Context
import com.dalratix.q.api.entity.api.BaseResponse
import com.dalratix.q.api.entity.api.DeleteAccountRequest
import com.dalratix.q.api.entity.api.Refresh
import com.dalratix.q.api.entity.api.RefreshResponse
import com.dalratix.q.api.entity.api.TokenRefreshRequest
import com.dalratix.q.api.model.interfaces.QApi
import com.dalratix.q.common.OneSignalUtility
import com.dalratix.q.common.TimeUtility
import com.dalratix.q.common.model.interfaces.PreferenceRepositoryInterface
import com.dalratix.q.common.model.repository.AppPreferenceRepository
import com.dalratix.q.data.model.repository.db.AppDatabase
import com.dalratix.q.login.R
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject

/**
 * アカウント削除機能に関する処理を定義・実装する。
 */
class DeleteAccountUseCase @Inject constructor(
    val context: Context,
    private val qApi: QApi
) {
    /** 設定情報にアクセスするためのオブジェクト。 */
    private val preferenceRepository: PreferenceRepositoryInterface = AppPreferenceRepository

    /** データベースにアクセスするためのオブジェクト。 */
    private val database: AppDatabase = AppDatabase.getInstance(context)

    /** アカウント削除したときのAPIレスポンス情報の公開用オブジェクト。 */
    val deleteAccountResponse: PublishSubject<BaseResponse> = PublishSubject.create()

    /** トークンの資格更新したときのAPIレスポンス情報の公開用オブジェクト。 */
    val preRefreshTokenResponse: PublishSubject<RefreshResponse> = PublishSubject.create()

    /** 非同期で実行したRX処理の一括破棄管理のためのオブジェクト。 */
    private val compositeDisposable = CompositeDisposable()

    /**
     * アカウント削除する。
     * @param userId ユーザID
     * @param password パスワード
     */
    fun deleteAccount(userId: String, password: String) {
        // The ID token is read before the request while the user is still logged in; the success
        // path below clears it.
        val id = preferenceRepository.getLoginIdToken(context)

        // A failed call is reported as code -1 with the delete-failure message through onNext. It
        // is not passed on as an error, so deleteAccountResponse stays usable. The reply is handled
        // on the request thread, because Room refuses the table deletes on the main thread.
        qApi.deleteAccount(
                id,
                DeleteAccountRequest(
                    userId,
                    password,
                    OneSignalUtility.getPlayerId()
                )
            ).subscribeOn(Schedulers.newThread())
            .subscribeBy(
                onError = {
                    // 削除に失敗
                    val baseResponse = BaseResponse()
                    baseResponse.status.code = -1
                    baseResponse.status.setErrorMessage(context.resources, R.string.error_failed_delete_account)
                    deleteAccountResponse.onNext(baseResponse)
                },
                onNext = {
                    // 削除に成功・キャンセルorエラー
                    if (it.isSuccess) {
                        // Only a reply with isSuccess triggers the wipe, and a cancel or error
                        // reply leaves local data as it is. The tables are emptied before the
                        // reply is published, so an observer of deleteAccountResponse finds the
                        // history, channel and coupon data already gone.
                        database.makeHistoryTableRepository().deleteAll()
                        database.readHistoryTableRepository().deleteAll()
                        database.channelTagTableRepository().deleteAll()
                        database.channelMessageTableRepository().deleteAll()
                        database.channelTableRepository().deleteAll()
                        database.channelWelcomeMessageTableRepository().deleteAll()
                        database.couponFavoriteTableRepository().deleteAll()
                        // The server supplies a new user ID, which replaces the stored one, so a
                        // later LoginMagicUseCase.loginMagic sends this new ID.
                        preferenceRepository.setUserId(
                            context,
                            it.preSignUpInfo.userId
                        ) // ユーザーIDが変更になる
                        // Blanking the tokens ends the login. getRefreshToken then skips the
                        // network call because the refresh token is empty, and backup calls would
                        // send an empty ID token.
                        preferenceRepository.setLoginIdToken(context, "")
                        preferenceRepository.setLoginAccessToken(context, "")
                        preferenceRepository.setLoginRefreshToken(context, "")
                        // These are the same five flags that BackupUseCase.makeBackupSetting
                        // reads, set here to messages off, external browser, titles shown, scope
                        // mode off and vibration on.
                        preferenceRepository.setIsShowMessage(context, false)
                        preferenceRepository.setBrowserSetting(
                            context,
                            context.getString(com.dalratix.q.common.R.string.menu_browse_type_external)
                        )
                        preferenceRepository.setIsHideHistoryTitle(context, false)
                        preferenceRepository.setIsScopeMode(context, false)
                        preferenceRepository.setIsVibrationOn(context, true)
                    }
                    deleteAccountResponse.onNext(it)
                }
            )
            .addTo(compositeDisposable)
    }

    /**
     * トークンの資格更新を行う。
     * 更新不要のときは現在のトークンで疑似的に作成したレスポンス情報を、
     * 　それ以外は提供されるAPIのレスポンス情報を通知する。
     */
    fun getRefreshToken() {
        // currentTime is captured once so the same value is both compared against lastTime and
        // stored after a successful refresh.
        val idToken = preferenceRepository.getLoginIdToken(context)
        val refreshToken = preferenceRepository.getLoginRefreshToken(context)
        val lastTime = preferenceRepository.getLastGetRefreshTokenTime(context)
        val currentTime = TimeUtility.currentTimeSeconds()

        // A refresh is requested only when a refresh token is stored and lastTime is strictly
        // earlier than now in seconds. For example, lastTime 1000 with currentTime 1000 skips the
        // call, while 1001 makes it.
        if (refreshToken.isNotEmpty() && lastTime < currentTime) {
            // A failed refresh is not reported as a failure: onError publishes the stored tokens
            // with status 200, the same shape as the else branch, so callers carry on with the old
            // tokens.
            qApi.tokenRefresh(
                    TokenRefreshRequest(
                        idToken,
                        refreshToken
                    )
                ).applySchedulers()
                .subscribeBy(
                    onError = {
                        // IDトークンは以前のものを返す
                        val refresh = Refresh(
                            preferenceRepository.getLoginIdToken(context),
                            preferenceRepository.getLoginAccessToken(context)
                        )
                        val refreshResponse = RefreshResponse(refresh)
                        refreshResponse.status.code = 200
                        preRefreshTokenResponse.onNext(refreshResponse)
                    },
                    onNext = {
                        if (it.isSuccess) {
                            preferenceRepository.setLoginIdToken(
                                context,
                                it.newIdToken
                            )
                            preferenceRepository.setLoginAccessToken(
                                context,
                                it.newAccessToken
                            )
                            // The time is saved only after a successful refresh, so a failed one
                            // leaves lastTime unchanged and the next call tries again.
                            preferenceRepository.setLastGetRefreshTokenTime(
                                context,
                                currentTime
                            )
                        }
                        preRefreshTokenResponse.onNext(it)
                    }
                )
                .addTo(compositeDisposable)
        } else {
            // No network call is made here; the response is built from the stored tokens and
            // marked 200 so it reads as a success, and it is published synchronously on the
            // calling thread.
            val refresh = Refresh(
                preferenceRepository.getLoginIdToken(context),
                preferenceRepository.getLoginAccessToken(context)
            )
            val refreshResponse = RefreshResponse(refresh)
            refreshResponse.status.code = 200
            preRefreshTokenResponse.onNext(refreshResponse)
        }
    }
}
