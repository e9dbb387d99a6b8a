package com.dalratix.q.api.entity.api

import p4.b_2

/**
 * Same payload type as LogoutResponse; both wrap PreSignUpInfo.
 */
data class PreSignUpResponse(
        @field:b_2("info")
        val preSignUpInfo: PreSignUpInfo
) : BaseResponse()
