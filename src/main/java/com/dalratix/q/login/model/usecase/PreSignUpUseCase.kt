/*
 * Wraps three server calls: a country check, an ID token refresh and a pre-sign-up. Each publishes
 * its result on its own PublishSubject. Every path, success or error, emits a response object
 * rather than an Rx error, so subscribers decide by status code alone. Network errors become
 * responses with code 500 for the country check, -1 for pre-sign-up, or 200 with the stored tokens
 * for the refresh. Successful refresh and pre-sign-up responses also update tokens, refresh time,
 * player ID status and pre-login user ID in AppPreferenceRepository. Subscribers must attach
 * before triggering a call, because PublishSubjects do not replay.
 */
package com.dalratix.q.login.model.usecase

import android.content.Context


import com.dalratix.q.api.entity.api.BaseResponse
import com.dalratix.q.api.entity.api.PreSignUpInfo
import com.dalratix.q.api.entity.api.PreSignUpRequest
import com.dalratix.q.api.entity.api.PreSignUpResponse
import com.dalratix.q.api.entity.api.Refresh
import com.dalratix.q.api.entity.api.RefreshResponse
import com.dalratix.q.api.entity.api.TokenRefreshRequest
import com.dalratix.q.api.model.interfaces.QApi
import com.dalratix.q.common.OneSignalUtility
import com.dalratix.q.common.TimeUtility
import com.dalratix.q.common.model.interfaces.PreferenceRepositoryInterface
import com.dalratix.q.common.model.repository.AppPreferenceRepository
import com.dalratix.q.login.R

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.subjects.PublishSubject

import javax.inject.Inject

class PreSignUpUseCase @Inject constructor(val context: Context, private val qApi: QApi) {

    // ユーザID取得APIのレスポンス
    private val preSignUpResponse: PublishSubject<PreSignUpResponse> = PublishSubject.create()
    // リフレッシュトークンAPIのレスポンス
    private val preRefreshTokenResponse: PublishSubject<RefreshResponse> = PublishSubject.create()

    /**
     * Public subject that receives either the server's response or a substitute with status 500
     * carrying the network error message.
     */
    val getCheckCountryResponse = PublishSubject.create<BaseResponse>()

    private val preferenceRepository: PreferenceRepositoryInterface = AppPreferenceRepository

    /** コンポジットディスポーザブル */
    private val compositeDisposable = CompositeDisposable()

    /**
     * 日本国内からのアクセスチェック
     */
    fun checkCountryJapan() {

        // 国別チェックAPIのパラメータ
        qApi.checkCountry("channel").applySchedulers().subscribeBy(
                onNext = { response ->

                    getCheckCountryResponse.onNext(response)
                },
                onError = {

                    // エラー時のレスポンスを作成
                    val errorResponse = BaseResponse()
                    errorResponse.status.code = 500
                    errorResponse.status.setErrorMessage(context.resources, R.string.error_network_description)

                    getCheckCountryResponse.onNext(errorResponse)
                }
        ).addTo(compositeDisposable)
    }

    /**
     * IDTOKENのリフレッシュをする
     */
    fun getRefreshToken() {

        // IDTOKENを取得
        val idToken = preferenceRepository.getLoginIdToken(context)
        // リフレッシュトークンを取得
        val refreshToken = preferenceRepository.getLoginRefreshToken(context)

        // 最新のリフレッシュ時間を取得する
        val lastRefreshTokenTime = preferenceRepository.getLastGetRefreshTokenTime(context)

        // 現在の時刻（秒）
        val currentTime : Long = TimeUtility.currentTimeSeconds()

        // 最新のリフレッシュ時間を過ぎていて、リフレッシュトークンがある場合、取得する
        if(refreshToken.isNotEmpty() && lastRefreshTokenTime < currentTime){

            // リフレッシュトークンを取得する
            val tokenRefreshRequest = TokenRefreshRequest(
                    idToken = idToken,
                    refreshToken = refreshToken
            )
            // The request goes out only when a refresh token is stored and the stored refresh time
            // is earlier than now. For example, stored 1000 and now 1005 sends the request, while
            // stored 1005 and now 1005 takes the else branch.
            qApi.tokenRefresh(tokenRefreshRequest).applySchedulers().subscribeBy(
                    onNext = { response ->

                        if (response.isSuccess) {

                            // リフレッシュした結果、トークン類を更新する
                            preferenceRepository.setLoginIdToken(context, response.newIdToken)
                            // Only the ID and access tokens are replaced; the stored refresh token
                            // is kept. The refresh time is recorded only here, so after an error
                            // or an unsuccessful response the next call tries again.
                            preferenceRepository.setLoginAccessToken(context, response.newAccessToken)

                            // リフレッシュした時間を最新にする
                            preferenceRepository.setLastGetRefreshTokenTime(context,currentTime)
                        }

                        // リフレッシュ トークンAPIの結果を送信
                        preRefreshTokenResponse.onNext(response)
                    },
                    onError = {

                        val errorResponse = RefreshResponse(Refresh(
                                newIdToken = preferenceRepository.getLoginIdToken(context),
                                newAccessToken = preferenceRepository.getLoginAccessToken(context)
                        ))
                        errorResponse.status.code = 200

                        preRefreshTokenResponse.onNext(errorResponse)
                    }
            ).addTo(compositeDisposable)

        }else{
            // No request is needed, so the stored tokens are wrapped as a response with code 200.
            // Subscribers can then handle it exactly like a successful refresh; a failed request
            // above is reported in the same shape.
            val response = RefreshResponse(Refresh(
                    newIdToken = preferenceRepository.getLoginIdToken(context),
                    newAccessToken = preferenceRepository.getLoginAccessToken(context)
            ))
            response.status.code = 200

            // This emits synchronously, before getRefreshToken returns, so a subscriber attached
            // after the call never sees it.
            preRefreshTokenResponse.onNext(response)
        }
    }

    /**
     * リフレッシュトークンのレスポンスを取得
     */
    fun getPreRefreshTokenResponse() : PublishSubject<RefreshResponse> {

        // Returns the same subject every time, so one subscription receives the results of every
        // later getRefreshToken call.
        return preRefreshTokenResponse
    }

    /**
     * ユーザID取得APIレスポンス
     */
    fun getPreSignUpResponse(): PublishSubject<PreSignUpResponse> {

        return preSignUpResponse
    }

    /**
     * Pre-sign-up sends the OneSignal player ID and the stored user ID, and on success saves the
     * user ID the server returns as the pre-login user ID.
     */
    fun getPreSignUp() {
        // Captured once so that the request and the success check below use the same value.
        val playerId = OneSignalUtility.getPlayerId()
        qApi.preSignUp(PreSignUpRequest(playerId, preferenceRepository.getUserId(context))).applySchedulers().subscribeBy(
                /**
                 * プレサインアップ成功時の処理
                 */
                onNext = { response ->
                    if (response.isSuccess) {
                        // An empty player ID leaves the stored status untouched; any non-empty ID
                        // sets it to 1.
                        if (playerId != "") {
                            // プレイヤーIDをすでに取得している場合はステータスを1に
                            preferenceRepository.setPlayerIdStatus(context, 1)
                        }
                        // Saved before the response is emitted, so subscribers reading preferences
                        // already see the new ID.
                        preferenceRepository.setPreLoginUserId(context, response.preSignUpInfo.userId)
                    }
                    preSignUpResponse.onNext(response)
                },
                /**
                 * プレサインアップ 失敗時の処理
                 */
                onError = {
                    val errorResponse = PreSignUpResponse(PreSignUpInfo(""))
                    errorResponse.status.code = -1
                    errorResponse.status.setErrorMessage(context.resources, R.string.error_network_description)
                    preSignUpResponse.onNext(errorResponse)
                }
        ).addTo(compositeDisposable)
    }

    companion object {
        const val REFRESH_TOKEN_INTERVAL = 0L
    }
}
