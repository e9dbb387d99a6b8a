/*
 * Reads the confirmation_code query parameter on a new background thread and publishes it through
 * verifyCodeResponse, so subscribers get the value on that thread and must subscribe before
 * parseUri is called.
 */
package com.dalratix.q.model.usecase.scheme

import android.net.Uri
import com.dalratix.q.common.extension.getNonNullQueryParameter
import io.reactivex.subjects.PublishSubject
import kotlin.concurrent.thread

class ParseSchemeVerifyEmailUseCase {
    val verifyCodeResponse = PublishSubject.create<String>()

    fun parseUri(uri: Uri) {
        thread {
            runParseUri(uri, this)
        }
    }

    companion object {
        private const val URI_PARAMETER_ACCOUNT_CLIENT_ID = "confirmation_code"

        private fun runParseUri(uri: Uri, useCase: ParseSchemeVerifyEmailUseCase) {
            val s = uri.getNonNullQueryParameter(URI_PARAMETER_ACCOUNT_CLIENT_ID)
            // An empty value is still emitted, as an empty string, so each call yields one item.
            if (s.isNotEmpty()) {
                useCase.verifyCodeResponse.onNext(s)
            } else {
                useCase.verifyCodeResponse.onNext("")
            }
        }
    }
}
