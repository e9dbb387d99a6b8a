/*
 * Keeps login tokens current and submits an email confirmation code, publishing results on two
 * PublishSubjects. getRefreshToken either reuses the stored tokens or calls QApi.tokenRefresh, and
 * emits a RefreshResponse on preRefreshTokenResponse in every branch. A successful refresh saves
 * the new id and access tokens and the request time to AppPreferenceRepository. verifyEmail sends
 * the code with the stored id token and emits a BaseResponse on verifyEmailResponse. Network
 * errors become emitted responses rather than Rx errors.
 */
package com.dalratix.q.login.model.usecase

import android.content.Context
import com.dalratix.q.api.entity.api.BaseResponse
import com.dalratix.q.api.entity.api.Refresh
import com.dalratix.q.api.entity.api.RefreshResponse
import com.dalratix.q.api.entity.api.TokenRefreshRequest
import com.dalratix.q.api.entity.api.VerifyEmailRequest
import com.dalratix.q.api.model.interfaces.QApi
import com.dalratix.q.common.TimeUtility
import com.dalratix.q.common.model.interfaces.PreferenceRepositoryInterface
import com.dalratix.q.common.model.repository.AppPreferenceRepository
import com.dalratix.q.login.R
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject

/**
 * メールアドレス検証
 */
class VerifyEmailUseCase @Inject constructor(val context: Context, private val qApi: QApi) {

    val preRefreshTokenResponse: PublishSubject<RefreshResponse> = PublishSubject.create()

    val verifyEmailResponse: PublishSubject<BaseResponse> = PublishSubject.create()

    private val compositeDisposable = CompositeDisposable()

    private val preferenceRepository: PreferenceRepositoryInterface = AppPreferenceRepository

    fun getRefreshToken() {
        val IdToken = preferenceRepository.getLoginIdToken(context)
        val refreshToken = preferenceRepository.getLoginRefreshToken(context)
        val lastGetRefreshTokenTime = preferenceRepository.getLastGetRefreshTokenTime(context)
        val currentTime = TimeUtility.currentTimeSeconds()
        // Refresh is skipped when there is no refresh token or the clock has not passed the stored
        // time: with a stored time of 1000, a current time of 1000 skips and 1001 refreshes.
        if (refreshToken.isEmpty() || currentTime <= lastGetRefreshTokenTime) {
            // トークンが取れていない、or now <= lastTokenTime の場合、トークンを取得しない
            val refreshResponse = RefreshResponse(
                Refresh(
                    preferenceRepository.getLoginIdToken(context),
                    preferenceRepository.getLoginAccessToken(context)
                )
            )
            // This fallback and onRefreshTokenError both set code 200, so both report a success
            // code with the currently stored tokens.
            refreshResponse.status.code = 200
            preRefreshTokenResponse.onNext(refreshResponse)
        } else {
            qApi.tokenRefresh(TokenRefreshRequest(IdToken, refreshToken))
                .applySchedulers()
                .subscribeBy(onError = { onRefreshTokenError(it) },
                    onNext = { onRefreshTokenSuccess(currentTime, it) })
                .addTo(compositeDisposable)
        }
    }

    /**
     * currentTime was captured before the request, so the saved time marks when the refresh
     * started. Tokens and time are saved only on isSuccess, but the response is emitted either
     * way.
     */
    private fun onRefreshTokenSuccess(currentTime: Long, response: RefreshResponse) {
        if (response.isSuccess) {
            preferenceRepository.setLoginIdToken(context, response.newIdToken)
            preferenceRepository.setLoginAccessToken(context, response.newAccessToken)
            preferenceRepository.setLastGetRefreshTokenTime(context, currentTime)
        }
        preRefreshTokenResponse.onNext(response)
    }

    private fun onRefreshTokenError(error: Throwable) {
        val refreshResponse = RefreshResponse(
            Refresh(
                preferenceRepository.getLoginIdToken(context),
                preferenceRepository.getLoginAccessToken(context)
            )
        )
        refreshResponse.status.code = 200
        preRefreshTokenResponse.onNext(refreshResponse)
    }

    fun verifyEmail(accessToken: String, confirmationCode: String) {
        // The id token is read at call time. A successful refresh saves the new tokens before
        // emitting, so calling this after preRefreshTokenResponse emits uses the refreshed token.
        val IdToken = preferenceRepository.getLoginIdToken(context)
        val body = VerifyEmailRequest(accessToken, confirmationCode)
        qApi.verifyEmail(IdToken, body).applySchedulers().subscribeBy(
            onError = { onVerifyEmailError(it) },
            onNext = { onVerifyEmailSuccess(it) }).addTo(compositeDisposable)
    }

    private fun onVerifyEmailError(error: Throwable) {
        val response = BaseResponse()
        // Code -1 and the network error text match SignUpUseCase's failure response.
        response.status.code = -1
        response.status.setErrorMessage(context.resources, R.string.error_network_description)
        verifyEmailResponse.onNext(response)
    }

    private fun onVerifyEmailSuccess(response: BaseResponse) {
        verifyEmailResponse.onNext(response)
    }

}
