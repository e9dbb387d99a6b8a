/*
 * Resolves scheme info from a URI on a new background thread. It looks up the clientID parameter
 * through the inherited searchFromDb or, when that is empty, builds a SchemeInfo directly from a
 * sendto or backto URL. Results and errors go out on the inherited schemeInfoResponse subject.
 */
package com.dalratix.q.model.usecase.scheme

import android.net.Uri
import com.dalratix.q.api.entity.api.SchemeInfoResponse
import com.dalratix.q.api.model.interfaces.QApi
import com.dalratix.q.common.extension.getNonNullQueryParameter
import com.dalratix.q.data.entity.SchemeInfo
import com.dalratix.q.data.model.repository.db.AppDatabase
import kotlin.concurrent.thread

class ParseSchemeDensoUseCase(
        qApi: QApi,
        appDatabase: AppDatabase
) : ParseSchemeUseCase(qApi, appDatabase) {
    companion object {
        /**
         * Spelled clientID here, with a capital D, unlike the clientId key used by
         * ParseSchemeDeepLinkUseCase.
         */
        private const val URI_PARAMETER_NAME_CLIENT_ID = "clientID"
        private const val URI_PARAMETER_NAME_SEND_TO = "sendto"
        private const val URI_PARAMETER_NAME_BACK_TO = "backto"
    }

    fun parseUri(uri: Uri) {
        thread { handleParseUri(uri) }
    }

    private fun handleParseUri(uri: Uri) {
        val clientId = uri.getNonNullQueryParameter(URI_PARAMETER_NAME_CLIENT_ID)
        when {
            clientId.isNotEmpty() -> {
                searchFromDb(clientId)
            }
            else -> {
                // sendto wins over backto whenever its key is present, even with an empty value.
                // For ?sendto=&backto=x the URL is empty, so code -100 is published.
                val sendtoUrl =
                    if (uri.queryParameterNames.contains(URI_PARAMETER_NAME_SEND_TO)) {
                        uri.getNonNullQueryParameter(URI_PARAMETER_NAME_SEND_TO)
                    } else {
                        if (uri.queryParameterNames.contains(URI_PARAMETER_NAME_BACK_TO)) {
                            uri.getNonNullQueryParameter(URI_PARAMETER_NAME_BACK_TO)
                        } else {
                            ""
                        }
                    }
                when {
                    sendtoUrl.isNotEmpty() -> {
                        val schemeInfo = SchemeInfo.createDensoSchemeInfo(sendtoUrl)
                        val schemeInfoResponse = SchemeInfoResponse(schemeInfo)
                        // The response is built locally with no API call, so the success code 200
                        // is set by hand.
                        schemeInfoResponse.status.code = 200
                        this.schemeInfoResponse.onNext(schemeInfoResponse)
                    }
                    else -> returnWithErrorSchemeInfo(-100)
                }
            }
        }
    }
}
