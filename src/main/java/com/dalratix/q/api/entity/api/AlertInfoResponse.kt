package com.dalratix.q.api.entity.api

import p4.b_2

/**
 * Wraps a single alert; the request status comes from BaseResponse.
 */
data class AlertInfoResponse(
    @b_2("alert") val alertInfo: AlertInfo
) : BaseResponse()
