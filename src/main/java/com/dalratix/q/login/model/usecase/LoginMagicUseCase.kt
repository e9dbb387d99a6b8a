/*
 * Logs in with a user name and login code, also sending the stored user ID and the OneSignal
 * player ID. On a successful reply, the returned login user ID and the ID, access and refresh
 * tokens are saved to preferences before the reply is published on loginMagicResponse, so
 * observers can rely on the stored tokens when they react. A failed request is published as a
 * LoginMagicResponse with empty user info, code -1 and the network error message.
 */
package com.dalratix.q.login.model.usecase

import android.content.Context
import com.dalratix.q.api.entity.api.LoginMagicRequest
import com.dalratix.q.api.entity.api.LoginMagicResponse
import com.dalratix.q.api.entity.api.UserInfo
import com.dalratix.q.api.model.interfaces.QApi
import com.dalratix.q.common.OneSignalUtility
import com.dalratix.q.common.model.interfaces.PreferenceRepositoryInterface
import com.dalratix.q.common.model.repository.AppPreferenceRepository
import com.dalratix.q.login.R
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject

/**
 * ログイン認証機能に関する処理を定義・実装する。
 */
class LoginMagicUseCase @Inject constructor(
    val context: Context,
    private val qApi: QApi
) {
    /** 非同期で実行したRX処理の一括破棄管理のためのオブジェクト。 */
    private val compositeDisposable = CompositeDisposable()

    /** 設定情報にアクセスするためのオブジェクト。 */
    private val preferenceRepository: PreferenceRepositoryInterface = AppPreferenceRepository

    /** ログイン認証情報を取得したときのAPIのレスポンス情報の公開用オブジェクト。 */
    val loginMagicResponse: PublishSubject<LoginMagicResponse> = PublishSubject.create()

    /**
     * ログイン認証する。
     * @param userName ユーザ名
     * @param loginCode ログインコード
     */
    fun loginMagic(userName: String, loginCode: String) {
        // The stored user ID is the one DeleteAccountUseCase.deleteAccount replaces with the
        // server's new ID, so a login after account deletion sends that new ID.
        qApi.loginMagic(
                LoginMagicRequest(
                    userName,
                    loginCode,
                    preferenceRepository.getUserId(context),
                    OneSignalUtility.getPlayerId()
                )
            ).applySchedulers()
            .subscribeBy(
                onError = {
                    // ログイン認証に失敗
                    val response = LoginMagicResponse(UserInfo("", "", "", ""))
                    response.status.code = -1
                    response.status.setErrorMessage(context.resources, R.string.error_network_description)
                    loginMagicResponse.onNext(response)
                },
                onNext = {
                    // ログイン認証に成功・キャンセルorエラー
                    if (it.isSuccess) {
                        // These values are what the other use cases read back: the ID token
                        // authenticates backups and account deletion, and a non-empty refresh
                        // token lets getRefreshToken call the server. A reply without isSuccess
                        // leaves the previous values untouched.
                        preferenceRepository.setLoginUserId(context, it.loginMagic.userId)
                        preferenceRepository.setLoginIdToken(context, it.loginMagic.idToken)
                        preferenceRepository.setLoginAccessToken(context, it.loginMagic.accessToken)
                        preferenceRepository.setLoginRefreshToken(context, it.loginMagic.refreshToken)
                    }
                    loginMagicResponse.onNext(it)
                }
            )
            .addTo(compositeDisposable)
    }
}
