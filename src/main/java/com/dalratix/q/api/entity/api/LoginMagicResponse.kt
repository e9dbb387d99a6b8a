package com.dalratix.q.api.entity.api

import p4.b_2

/**
 * Adds only loginMagic; all other fields come from BaseResponse.
 */
data class LoginMagicResponse(
        @field:b_2("info")
        val loginMagic: UserInfo
) : BaseResponse()
