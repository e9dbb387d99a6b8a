/*
 * Submits a new password with its confirmation code and the OneSignal player ID, then publishes
 * exactly one response per call. On success it first stores the returned user ID and all three
 * tokens, which logs the user in. A network error becomes a response with empty fields, status -1
 * and the network error message. Subscribers must attach to getRegisterPasswordResponse() before
 * calling registerPassword, because the subject does not replay.
 */
package com.dalratix.q.login.model.usecase

import android.content.Context


import com.dalratix.q.api.entity.api.RegisterPassword
import com.dalratix.q.api.entity.api.RegisterPasswordRequest
import com.dalratix.q.api.entity.api.RegisterPasswordResponse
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

class RegisterPasswordUseCase @Inject constructor(val context: Context, private val qApi: QApi) {

    private val compositeDisposable = CompositeDisposable()
    private val preferenceRepository: PreferenceRepositoryInterface = AppPreferenceRepository

    private val registerPasswordResponse = PublishSubject.create<RegisterPasswordResponse>()

    fun getRegisterPasswordResponse(): PublishSubject<RegisterPasswordResponse> {
        return registerPasswordResponse
    }

    /**
     * userId and confirmationCode identify the pending account; the player ID is read at call
     * time, not passed in.
     */
    fun registerPassword(userId: String, confirmationCode: String, password: String) {
        qApi.registerPassword(RegisterPasswordRequest(userId, confirmationCode,
                password, OneSignalUtility.getPlayerId())).applySchedulers().subscribeBy(
                onNext = {
                    if (it.isSuccess) {
                        // These writes happen before onNext, so a subscriber that reads
                        // preferences on success finds the new login state.
                        preferenceRepository.setLoginUserId(context, it.registerPassword.userId)
                        preferenceRepository.setLoginIdToken(context, it.registerPassword.idToken)
                        preferenceRepository.setLoginAccessToken(context, it.registerPassword.accessToken)
                        preferenceRepository.setLoginRefreshToken(context, it.registerPassword.refreshToken)
                        // The pending create-account ID is blanked once registration succeeds; an
                        // unsuccessful response leaves it in place.
                        preferenceRepository.setCreateAccountUserId(context, "")
                    }
                    registerPasswordResponse.onNext(it)
                },
                onError = {
                    val errorResponse = RegisterPasswordResponse(RegisterPassword("", "", "", ""))
                    errorResponse.status.code = -1
                    errorResponse.status.setErrorMessage(context.resources, R.string.error_network_description)
                    registerPasswordResponse.onNext(errorResponse)
                }
        ).addTo(compositeDisposable)
    }

}
