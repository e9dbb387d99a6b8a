/*
 * Sends a sign-up request for a user id and email through QApi and publishes the outcome on
 * signUpResponse. A failed request becomes an emitted SignUpResponse with status code -1 and a
 * network error message instead of an Rx error, so the subject keeps receiving results across
 * calls.
 */
package com.dalratix.q.login.model.usecase

import android.content.Context
import com.dalratix.q.api.entity.api.SignUp
import com.dalratix.q.api.entity.api.SignUpRequest
import com.dalratix.q.api.entity.api.SignUpResponse
import com.dalratix.q.api.model.interfaces.QApi
import com.dalratix.q.login.R
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject

/**
 * メールアドレス登録
 */
class SignUpUseCase @Inject constructor(val context: Context, private val qApi: QApi) {

    /**
     * Being a PublishSubject, it delivers only to observers already subscribed when a result
     * arrives and replays nothing earlier.
     */
    val signUpResponse: PublishSubject<SignUpResponse> = PublishSubject.create()

    private val compositeDisposable = CompositeDisposable()

    fun getSignUp(userId: String, email: String) {
        qApi.signUp(SignUpRequest(userId, email))
            .applySchedulers()
            .subscribeBy(onError = { onSignUpError(it) }, onNext = { onSignUpSuccess(it) })
            .addTo(compositeDisposable)
    }

    private fun onSignUpSuccess(response: SignUpResponse) {
        signUpResponse.onNext(response)
    }

    private fun onSignUpError(error: Throwable) {
        // The body fields carry no data, so the status code and message are what mark the failure.
        val response = SignUpResponse(SignUp(""), "")
        response.status.code = -1
        response.status.setErrorMessage(context.resources, R.string.error_network_description)
        signUpResponse.onNext(response)
    }
}
