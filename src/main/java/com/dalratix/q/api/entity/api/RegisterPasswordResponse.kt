package com.dalratix.q.api.entity.api

import p4.b_2

/**
 * Holds the issued tokens under "info"; status comes from BaseResponse.
 */
data class RegisterPasswordResponse(
    @b_2("info")
    val registerPassword: RegisterPassword
): BaseResponse()
