/*
 * Gson model that maps the reply's "info" object to the UserInfo held in loginMagic.
 */
package com.dalratix.q.api.entity.api

import com.google.gson.annotations.SerializedName

data class LoginMagicResponse(
        @field:SerializedName("info")
        val loginMagic: UserInfo
) : BaseResponse()
