/*
 * Refreshes the stored login tokens when a refresh is allowed, and sends a change-of-email
 * request, reporting each result on a PublishSubject. getRefreshToken either calls the token
 * refresh API and saves the new ID and access tokens, or emits the stored tokens as an HTTP 200
 * response. A failed refresh also ends in that stored-token response. sendEmail reads the ID token
 * at call time, so it uses refreshed tokens only when called after preRefreshTokenResponse has
 * delivered a successful refresh.
 */
package com.dalratix.q.login.model.usecase

import android.content.Context


import com.dalratix.q.api.entity.api.BaseResponse
import com.dalratix.q.api.entity.api.Refresh
import com.dalratix.q.api.entity.api.RefreshResponse
import com.dalratix.q.api.entity.api.TokenRefreshRequest
import com.dalratix.q.api.model.interfaces.QApi
import com.dalratix.q.common.TimeUtility
import com.dalratix.q.common.model.interfaces.PreferenceRepositoryInterface
import com.dalratix.q.common.model.repository.AppPreferenceRepository
import com.dalratix.q.login.R

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.subjects.PublishSubject

import java.net.HttpURLConnection
import java.util.Locale

import javax.inject.Inject

class SendChangeEmailUseCase @Inject constructor(val context: Context, private val qApi: QApi) {
    private val preferenceRepository: PreferenceRepositoryInterface = AppPreferenceRepository

    val emailResponse: PublishSubject<BaseResponse> = PublishSubject.create()
    val preRefreshTokenResponse: PublishSubject<RefreshResponse> = PublishSubject.create()

    private val compositeDisposable: CompositeDisposable = CompositeDisposable()

    fun getRefreshToken() {
        val idToken = preferenceRepository.getLoginIdToken(context)
        val refreshToken = preferenceRepository.getLoginRefreshToken(context)
        val lastRefreshTime = preferenceRepository.getLastGetRefreshTokenTime(context)
        val currentTime = TimeUtility.currentTimeSeconds()

        // A refresh needs a non-empty refresh token and a last refresh time strictly before now,
        // in seconds. With last 100 and now 100 the stored tokens are reused; with last 99 a
        // request is made.
        if (refreshToken.isNotEmpty() && lastRefreshTime < currentTime) {
            // currentTime is captured before the request and passed through, so the saved refresh
            // time is when the request started, not when the response arrived.
            qApi.tokenRefresh(TokenRefreshRequest(idToken, refreshToken)).applySchedulers()
                .subscribeBy(
                    onError = this::onRefreshTokenError,
                    onNext = { onRefreshTokenResponse(currentTime, it) }
                )
                .addTo(compositeDisposable)
        } else {
            // Builds a response from the stored tokens with code 200, so subscribers handle this
            // path like a successful refresh.
            val refreshTokenResponse = RefreshResponse(Refresh(
                preferenceRepository.getLoginIdToken(context),
                preferenceRepository.getLoginAccessToken(context))
            )
            refreshTokenResponse.status.code = HttpURLConnection.HTTP_OK
            preRefreshTokenResponse.onNext(refreshTokenResponse)
        }
    }

    fun sendEmail(userId: String, email: String) {
        val idToken = preferenceRepository.getLoginIdToken(context)
        // The device default language is sent as a lowercase ISO 639 code such as "en".
        val language = Locale.getDefault().language

        qApi.sendChangeEmail(idToken, userId, email, language).applySchedulers()
            .subscribeBy(
                onError = this::onSendEmailError,
                onNext = this::onSendEmailResponse
            )
            .addTo(compositeDisposable)
    }

    private fun onRefreshTokenResponse(currentTime: Long, refreshTokenResponse: RefreshResponse) {
        // On failure neither the tokens nor the last refresh time change, so the next
        // getRefreshToken call tries again. The response is forwarded in either case.
        if (refreshTokenResponse.isSuccess) {
            preferenceRepository.setLoginIdToken(context, refreshTokenResponse.newIdToken)
            preferenceRepository.setLoginAccessToken(context, refreshTokenResponse.newAccessToken)
            preferenceRepository.setLastGetRefreshTokenTime(context, currentTime)
        }
        preRefreshTokenResponse.onNext(refreshTokenResponse)
    }

    private fun onSendEmailResponse(response: BaseResponse) {
        emailResponse.onNext(response)
    }

    private fun onRefreshTokenError(error: Throwable) {
        // A failed request is reported as code 200 with the stored tokens, the same as the
        // no-refresh path, and the last refresh time stays unchanged.
        val refreshTokenResponse = RefreshResponse(Refresh(
            preferenceRepository.getLoginIdToken(context),
            preferenceRepository.getLoginAccessToken(context))
        )
        refreshTokenResponse.status.code = HttpURLConnection.HTTP_OK
        preRefreshTokenResponse.onNext(refreshTokenResponse)
    }

    private fun onSendEmailError(error: Throwable) {
        // A network failure becomes code -1 with the network error message on emailResponse, sent
        // with onNext so the subject stays open.
        val response = BaseResponse()

        response.status.code = -1
        response.status.setErrorMessage(context.resources, R.string.error_network_description)
        emailResponse.onNext(response)
    }
}
