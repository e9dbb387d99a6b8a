package com.dalratix.q.api.entity.api

import p4.b_2

data class RefreshResponse(
        @field:b_2("info")
        val refresh: Refresh
) : BaseResponse() {
    /**
     * Body properties are left out of data-class equals, hashCode, copy and toString.
     */
    val newIdToken
        get() = refresh.newIdToken

    /**
     * Reads refresh on every access; nothing is cached.
     */
    val newAccessToken
        get() = refresh.newAccessToken
}
