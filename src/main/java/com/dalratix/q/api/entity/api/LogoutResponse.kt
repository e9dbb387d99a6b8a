/*
 * Logout reply whose "info" object is parsed as a PreSignUpInfo holding a user_id.
 */
package com.dalratix.q.api.entity.api

import com.google.gson.annotations.SerializedName

data class LogoutResponse(
        @field:SerializedName("info")
        val preSignUpInfo: PreSignUpInfo
) : BaseResponse()
