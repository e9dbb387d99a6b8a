/*
 * Asks the backend, through QApi.sendMagic, to send a message to an email address in the device
 * language, and reports the outcome on magicResponse. Replies pass straight through, while a
 * network error becomes a BaseResponse with code -1 and a localized error message.
 */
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
 * Send magic use case
 *
 * @property context
 * @property qApi
 * @constructor Create Send magic use case
 */
class SendMagicUseCase @Inject constructor(
    val context: Context,
    private val qApi: QApi
) {
    /**
     * Not replayed to late subscribers; subscribe before calling sendMagic.
     */
    val magicResponse         = PublishSubject.create<BaseResponse>()
    private val compositeDisposable       = CompositeDisposable()

    /**
     * On send magic error
     *
     * @param throwable
     */
    private fun onSendMagicError(throwable: Throwable) {
        BaseResponse().run {
            // -1 flags a request that failed before any reply arrived.
            status.code = -1
            status.setErrorMessage(
                context.resources, R.string.error_network_description
            )

            magicResponse.onNext(this)
        }
    }

    /**
     * On send magic response
     *
     * @param response
     */
    private fun onSendMagicResponse(response: BaseResponse) {
        magicResponse.onNext(response)
    }

    /**
     * Send magic
     *
     * @param email
     */
    fun sendMagic(email: String) {
        // Only the language code of the default locale is sent, for example "en" for an English
        // locale, with no region part.
        val lang      = Locale.getDefault().language
        qApi.sendMagic(email, lang)
            .applySchedulers()
            .subscribeBy(
                onError   = { onSendMagicError(it) },
                onNext = { onSendMagicResponse(it) }
            )
            .addTo(compositeDisposable)
    }
}
