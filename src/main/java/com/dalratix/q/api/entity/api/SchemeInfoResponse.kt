/*
 * Carries scheme info from the server, defaulting to an empty SchemeInfo, and turns the status
 * code from BaseResponse into a display message through string resources.
 */
package com.dalratix.q.api.entity.api

import android.content.res.Resources
import com.dalratix.q.R
import com.dalratix.q.data.entity.SchemeInfo
import java.io.Serializable

class SchemeInfoResponse(

    val schemeInfo: SchemeInfo = SchemeInfo()

): BaseResponse(), Serializable {

    companion object {
        const val ERROR_NO_CLIENT_ID = -100
        const val ERROR_NO_INFO = -101
        const val ERROR_AUTH = -102
    }

    fun getErrorMessage(resources: Resources): String {
        return when(status.code) {
            ERROR_AUTH -> resources.getString(R.string.error_auth)
            ERROR_NO_INFO -> resources.getString(R.string.error_info)
            ERROR_NO_CLIENT_ID -> resources.getString(R.string.error_no_clientid)
            else -> {
                // Any other code, such as 0, shows the expiry message only when the scheme is
                // expired; otherwise it falls back to error_info, the same text as ERROR_NO_INFO.
                if (schemeInfo.isExpired)
                    schemeInfo.expiryMessage
                else return resources.getString(R.string.error_info)
            }
        }
    }

}
