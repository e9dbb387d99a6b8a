/*
 * Reads the channel_id query parameter from a URI on a new background thread and publishes it on
 * channelIdResponse, which observers must subscribe to first. An absent or empty value, or the
 * literal text null or NULL, is published as an empty string.
 */
package com.dalratix.q.model.usecase.scheme

import android.net.Uri
import com.dalratix.q.common.extension.getNonNullQueryParameter
import io.reactivex.subjects.PublishSubject
import kotlin.concurrent.thread

class ParseSchemeAddChannelUseCase {
    val channelIdResponse = PublishSubject.create<String>()

    companion object {
        private const val URI_PARAMETER_CHANNEL_ID = "channel_id"
    }

    fun parseUri(uri: Uri) {
        thread { handleParseUri(uri) }
    }

    private fun handleParseUri(uri: Uri) {
        val channelId = uri.getNonNullQueryParameter(URI_PARAMETER_CHANNEL_ID)
        if (channelId.isNotEmpty()) {
            if (channelId != "null" && channelId != "NULL") {
                channelIdResponse.onNext(channelId)
            } else {
                channelIdResponse.onNext("")
            }
        } else {
            channelIdResponse.onNext("")
        }
    }
}
