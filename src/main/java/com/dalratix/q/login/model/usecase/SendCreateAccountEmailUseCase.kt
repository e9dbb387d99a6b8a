/*
 * Registers a new account by sending a user id and email through QApi.signUp and reports the
 * outcome on createAccountEmailResponse. sendEmail starts the request and keeps the subscription
 * in compositeDisposable; onSendEmailResponse stores the returned user id in
 * AppPreferenceRepository on success, and onSendEmailError turns a network failure into a locally
 * built failed response, so an error still reaches subscribers.
 */
package com.dalratix.q.login.model.usecase

import android.content.Context
import com.dalratix.q.api.entity.api.BaseResponse
import com.dalratix.q.api.entity.api.SignUpRequest
import com.dalratix.q.api.entity.api.SignUpResponse
import com.dalratix.q.api.model.interfaces.QApi
import com.dalratix.q.common.model.interfaces.PreferenceRepositoryInterface
import com.dalratix.q.common.model.repository.AppPreferenceRepository
import com.dalratix.q.login.R
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject

/**
 * Send create account email use case
 *
 * @property context
 * @property qApi
 * @constructor Create Send create account email use case
 */
class SendCreateAccountEmailUseCase @Inject constructor(
    val context: Context,
    private val qApi: QApi
) {

    private val  preferenceRepository: PreferenceRepositoryInterface = AppPreferenceRepository
    /**
     * PublishSubject does not replay, so subscribe before calling sendEmail or the result is lost.
     */
    val          createAccountEmailResponse     = PublishSubject.create<BaseResponse>()
    private val  compositeDisposable       = CompositeDisposable()

    /**
     * On send email error
     *
     * @param throwable
     */
    private fun onSendEmailError(throwable: Throwable) {
        BaseResponse().run {
            // -1 marks a request that failed before any server reply arrived.
            status.code = -1
            status.setErrorMessage(
                context.resources, R.string.error_network_description
            )

            createAccountEmailResponse.onNext(this)
        }
    }

    /**
     * On send email response
     *
     * @param response
     */
    private fun onSendEmailResponse(response: SignUpResponse) {
        // Only a successful sign-up stores the returned user id; a failed reply leaves any earlier
        // stored id in place.
        if (response.isSuccess) {
            preferenceRepository.setCreateAccountUserId(
                context,
                response.signUp.userId
            )
        }

        // Forwarded whatever the outcome, typed as BaseResponse, so subscribers reach the signUp
        // data only by casting.
        createAccountEmailResponse.onNext(response)
    }

    /**
     * Send email
     *
     * @param email
     */
    fun sendEmail(userId: String, email: String) {
        qApi.signUp(SignUpRequest(
            userId = userId,
            email = email
        ))
            .applySchedulers()
            .subscribeBy(
                onError = { onSendEmailError(it) },
                onNext = { onSendEmailResponse(it) }
            )
            .addTo(compositeDisposable)
    }
}
