package com.dalratix.q.api.entity.api

import com.google.gson.annotations.SerializedName

/**
 * Response whose JSON "alert" object deserializes into AlertInfo, next to the inherited status.
 */
data class AlertInfoResponse(
    @SerializedName("alert") val alertInfo: AlertInfo
) : BaseResponse()
