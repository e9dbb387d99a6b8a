/*
 * Reads the reply's "info" object into a PreSignUpInfo carrying the user_id.
 */
package com.dalratix.q.api.entity.api

import com.google.gson.annotations.SerializedName

data class PreSignUpResponse(
        @field:SerializedName("info")
        val preSignUpInfo: PreSignUpInfo
) : BaseResponse()
