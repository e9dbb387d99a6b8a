package com.dalratix.q.api.entity.api

import p4.b_2

/**
 * Logout replies with PreSignUpInfo, the same payload type as PreSignUpResponse.
 */
data class LogoutResponse(
        @field:b_2("info")
        val preSignUpInfo: PreSignUpInfo
) : BaseResponse()
