/*
 * Gson target for a decode reply; all properties have defaults, so keys missing from the JSON keep
 * them.
 */
package com.dalratix.q.api.entity.api

import com.google.gson.annotations.SerializedName

data class ServerDecodeResponse(
    @SerializedName("srvApp")
    var serveAppUrl: String = "",

    @SerializedName("Dcd_Symbol")
    var codeMark: String = "",

    @SerializedName("Dcd_PublicData")
    var qrCodeString: String = "",

    @SerializedName("Dcd_PublicDataLen")
    var qrCodeStringLangth: Int = 0,

    @SerializedName("Dcd_PrivateData")
    var qrCodePrivateString: String = "",

    @SerializedName("Dcd_PrivateDataLen")
    var qrCodePrivateStringLength: Int = 0,

    @SerializedName("Dcd_Result")
    var status: Int = 0


) {
    companion object {
        const val STATUS_SUCCESS = 0
        const val STATUS_FAIL = 1
    }

    /**
     * Only status 0 is success; 1 or any other code fails, and a reply without Dcd_Result reads as
     * success.
     */
    fun isSuccess() = status == STATUS_SUCCESS

}
