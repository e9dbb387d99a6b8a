/*
 * Parses "info" into a Refresh and exposes its two tokens through getters that read that nested
 * object on each access.
 */
package com.dalratix.q.api.entity.api

import com.google.gson.annotations.SerializedName

data class RefreshResponse(
        @field:SerializedName("info")
        val refresh: Refresh
) : BaseResponse() {
    val newIdToken
        get() = refresh.newIdToken

    val newAccessToken
        get() = refresh.newAccessToken
}
