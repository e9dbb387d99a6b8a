package com.dalratix.q.login.model.usecase

import android.content.Context
import com.dalratix.q.api.entity.api.BaseResponse
import com.dalratix.q.api.model.interfaces.QApi
import com.dalratix.q.login.R
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.subjects.PublishSubject
import java.util.Locale
import javax.inject.Inject

/**
 * Send reset password use case
 *
 * @property context
 * @property qApi
 * @constructor Create Send reset password use case
 */
class SendResetPasswordUseCase @Inject constructor(
    val context: Context,
    private val qApi: QApi
) {

    /**
     * Gets one emission per sendResetPassword call, success or failure. It only reaches
     * subscribers attached beforehand.
     */
    val resetPasswordResponse = PublishSubject.create<BaseResponse>()
    private val compositeDisposable = CompositeDisposable()

    /**
     * On send reset password error
     *
     * @param throwable
     */
    private fun onSendResetPasswordError(throwable: Throwable) {
        BaseResponse().run {
            // -1 marks a failure where no server response was received. The message is the generic
            // network error.
            status.code = -1
            status.setErrorMessage(
                context.resources, R.string.error_network_description
            )

            resetPasswordResponse.onNext(this)
        }
    }

    /**
     * On send reset password response
     *
     * @param response
     */
    private fun onSendResetPasswordResponse(response: BaseResponse) {
        resetPasswordResponse.onNext(response)
    }

    /**
     * Send reset password
     *
     * @param email
     */
    fun sendResetPassword(email: String) {
        // The language code comes from the default locale at call time, for example "en" for
        // en_US.
        val lang = Locale.getDefault().language
        qApi.sendResetPassword(email, lang)
            .applySchedulers()
            .subscribeBy(
                onError = { onSendResetPasswordError(it) },
                onNext = { onSendResetPasswordResponse(it) }
            )
            .addTo(compositeDisposable)
    }
}
