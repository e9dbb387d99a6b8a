/*
 * Sends a password reset with the user name, confirmation code and new password, and forwards the
 * server's BaseResponse unchanged on resetPasswordResponse. Nothing is stored locally, whether the
 * reset succeeds or not. A network error becomes a BaseResponse with status -1 and the network
 * error message, so subscribers always receive a response object.
 */
package com.dalratix.q.login.model.usecase

import android.content.Context


import com.dalratix.q.api.entity.api.BaseResponse
import com.dalratix.q.api.entity.api.ResetPasswordRequest
import com.dalratix.q.api.model.interfaces.QApi
import com.dalratix.q.login.R

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.subjects.PublishSubject

import javax.inject.Inject

class ResetPasswordUseCase @Inject constructor(val context: Context, private val qApi: QApi) {

    private val compositeDisposable = CompositeDisposable()
    private val resetPasswordResponse = PublishSubject.create<BaseResponse>()

    fun getResetPasswordResponse(): PublishSubject<BaseResponse> {
        return resetPasswordResponse
    }

    /**
     * Each call emits one response; results of overlapping calls share the stream and carry
     * nothing to tell them apart.
     */
    fun resetPassword(userName: String, confirmation_code: String, newPassword: String) {
        qApi.resetPassword(ResetPasswordRequest(userName, confirmation_code, newPassword)).applySchedulers().subscribeBy(
                onNext = { response ->
                    resetPasswordResponse.onNext(response)
                },
                onError = {
                    val errorResponse = BaseResponse()
                    errorResponse.status.code = -1
                    errorResponse.status.setErrorMessage(context.resources, R.string.error_network_description)
                    resetPasswordResponse.onNext(errorResponse)
                }
        ).addTo(compositeDisposable)
    }

}
