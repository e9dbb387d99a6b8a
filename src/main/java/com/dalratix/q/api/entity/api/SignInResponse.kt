package com.dalratix.q.api.entity.api

import com.google.gson.annotations.SerializedName

/**
 * Maps JSON key info to signIn; status comes from BaseResponse.
 */
data class SignInResponse(
    @SerializedName("info")
    var signIn: UserInfo
) : BaseResponse() {
    // Status code 405 marks a locked account
    val isLocked get() = status.code == 405
}
