/*
 * Sends a password change to the QApi backend and refreshes the login tokens kept in
 * AppPreferenceRepository, reporting each outcome on a PublishSubject rather than returning it.
 * changePassword and getRefreshToken each start a request and add its subscription to
 * compositeDisposable, and the private callbacks turn each reply or error into an emission. The
 * stored id token is state the two flows share: getRefreshToken may replace it, and changePassword
 * reads it as the bearer value at the moment it is called. PublishSubject does not replay, so
 * callers must subscribe to passwordChangeResponse and preRefreshTokenResponse before starting a
 * call.
 */
package com.dalratix.q.login.model.usecase

import android.content.Context
import com.dalratix.q.api.entity.api.BaseResponse
import com.dalratix.q.api.entity.api.ChangePasswordRequest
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
import javax.inject.Inject

/**
 * Send change password use case
 *
 * @property context
 * @property qApi
 * @constructor Create Send change password use case
 */
class SendChangePasswordUseCase @Inject constructor(
    val context: Context,
    private val qApi: QApi
) {

    /**
     * Holds every request subscription started by changePassword and getRefreshToken.
     */
    private val compositeDisposable  = CompositeDisposable()
    private val preferenceRepository: PreferenceRepositoryInterface = AppPreferenceRepository
    /**
     * Carries both server replies and error responses built locally when the request fails.
     */
    val passwordChangeResponse       = PublishSubject.create<BaseResponse>()

    /**
     * In the no-refresh branch of getRefreshToken this emits synchronously, before the call
     * returns.
     */
    val preRefreshTokenResponse = PublishSubject.create<RefreshResponse>()

    /**
     * On change password error
     *
     * @param throwable
     */
    private fun onChangePasswordError(throwable: Throwable) {
        // Only the error message is set here, so the status code keeps whatever BaseResponse
        // starts with.
        BaseResponse().let { response ->
            response.status.setErrorMessage(
                context.resources, R.string.error_network_description
            )

            passwordChangeResponse.onNext(response)
        }
    }

    /**
     * On change password response
     *
     * @param response
     */
    private fun onChangePasswordResponse(response: BaseResponse) {
        passwordChangeResponse.onNext(response)
    }

    /**
     * On refresh token error
     *
     * @param throwable
     */
    private fun onRefreshTokenError(throwable: Throwable) {
        // A failed refresh is reported with code 200 and the tokens already stored, so subscribers
        // carry on with the old tokens as if nothing happened.
        RefreshResponse(
            refresh = Refresh(
                newIdToken = preferenceRepository.getLoginIdToken(context),
                newAccessToken = preferenceRepository.getLoginAccessToken(context)
            )
        ).let { response ->
            response.status.code = 200

            preRefreshTokenResponse.onNext(response)
        }
    }

    /**
     * On refresh token response
     *
     * @param lastGetRefreshTokenTime
     * @param response
     */
    private fun onRefreshTokenResponse(
        lastGetRefreshTokenTime: Long,
        response: RefreshResponse
    ) {
        // Tokens and refresh time are persisted only on success; a failed reply is still
        // forwarded, but storage stays as it was, so the next getRefreshToken call tries again.
        if (response.isSuccess) {
            preferenceRepository.setLoginIdToken(context, response.newIdToken)
            preferenceRepository.setLoginAccessToken(context, response.newAccessToken)
            // The time written is the one captured before the request started, not the time the
            // reply arrived.
            preferenceRepository.setLastGetRefreshTokenTime(context, lastGetRefreshTokenTime)
        }

        preRefreshTokenResponse.onNext(response)
    }

    /**
     * Change password
     *
     * @param oldPassword
     * @param newPassword
     */
    fun changePassword(accessToken: String, oldPassword: String, newPassword: String) {
        // The bearer value is the stored id token read at call time, while the accessToken
        // argument travels in the request body together with both passwords.
        qApi.changePassword(
            bearerFirestoreToken = preferenceRepository.getLoginIdToken(context),
            changePasswordRequest = ChangePasswordRequest(accessToken, oldPassword, newPassword)
        )
            .applySchedulers()
            .subscribeBy(
                onError = { onChangePasswordError(it) },
                onNext = { onChangePasswordResponse(it) }
            )
            .addTo(compositeDisposable)
    }

    /**
     * Get refresh token
     */
    fun getRefreshToken() {
        val idToken                   = preferenceRepository.getLoginIdToken(context)
        val refreshToken              = preferenceRepository.getLoginRefreshToken(context)
        val lastGetRefreshTokenTime   =
            preferenceRepository.getLastGetRefreshTokenTime(context)

        val currentTime   = TimeUtility.currentTimeSeconds()

        // Refreshes only when a refresh token is stored and the last refresh time is strictly
        // earlier than now; for example last 1000 and now 1005 sends a request, while last 1005
        // and now 1005 goes to the else branch.
        if ((refreshToken.isNotEmpty()) &&
            (lastGetRefreshTokenTime < currentTime)) {
            TokenRefreshRequest(
                idToken      = idToken,
                refreshToken = refreshToken
            )
                .let { request ->
                    qApi.tokenRefresh(request)
                        .applySchedulers()
                        .subscribeBy(
                            onError = { onRefreshTokenError(it) },
                            onNext = {
                                onRefreshTokenResponse(
                                    lastGetRefreshTokenTime = currentTime,
                                    response =  it
                                )
                            }
                        )
                        .addTo(compositeDisposable)
                }
        }
        else {
            // Skipping emits the stored tokens with code 200, the same shape as the error
            // fallback, so subscribers handle all outcomes in one way.
            RefreshResponse(
                refresh = Refresh(
                    newIdToken     = preferenceRepository.getLoginIdToken(context),
                    newAccessToken = preferenceRepository.getLoginAccessToken(context)
                )
            ).let { response ->
                response.status.code = 200

                preRefreshTokenResponse.onNext(response)
            }
        }
    }
}
