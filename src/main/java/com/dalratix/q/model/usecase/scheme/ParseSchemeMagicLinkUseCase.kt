/*
 * Builds a MagicLink from a login URI on a new background thread and publishes it on
 * loginCodeResponse. Missing parts become empty strings, so a MagicLink is published for every
 * URI.
 */
package com.dalratix.q.model.usecase.scheme

import android.net.Uri
import com.dalratix.q.login.model.MagicLink
import com.dalratix.q.common.extension.getNonNullQueryParameter
import io.reactivex.subjects.PublishSubject
import kotlin.concurrent.thread

class ParseSchemeMagicLinkUseCase {
    val loginCodeResponse = PublishSubject.create<MagicLink>()

    companion object {
        private const val URI_PARAMETER_NAME_CLIENT_ID = "login_code"
        // The equals sign is included because this is a split marker on the raw URI string, not a
        // query key.
        private const val URI_PARAMETER_NAME_EMAIL = "user_name="
    }

    fun parseUri(uri: Uri) {
        thread { handleParseUri(uri) }
    }

    private fun getLoginCode(uri: Uri): String {
        return uri.getNonNullQueryParameter(URI_PARAMETER_NAME_CLIENT_ID)
    }

    private fun getUserId(uri: Uri): String {
        val uriString = uri.toString()
        // For ...&user_name=a%40b.com&x=1 the second part is a%40b.com&x=1. The text before its
        // first & gives a%40b.com, left undecoded.
        val schemeParts = uriString.split(URI_PARAMETER_NAME_EMAIL)
        if (schemeParts.size > 1) {
            val emailParts = schemeParts[1].split("&")
            if (emailParts[0].isNotEmpty()) {
                return emailParts[0]
            }
        }

        return ""
    }

    private fun handleParseUri(uri: Uri) {
        // MagicLink takes the user name first and the code second.
        val loginCode = MagicLink(getUserId(uri), getLoginCode(uri))
        loginCodeResponse.onNext(loginCode)
    }
}
