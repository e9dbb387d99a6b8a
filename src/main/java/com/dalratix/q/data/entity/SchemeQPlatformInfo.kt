/*
 * Gson maps srvId and appId to identically named JSON keys, both defaulting empty.
 */
package com.dalratix.q.data.entity

import com.google.gson.annotations.SerializedName

data class SchemeQPlatformInfo(
    @SerializedName("srvId")
    var srvId: String = "",
    @SerializedName("appId")
    var appId: String = ""
)
