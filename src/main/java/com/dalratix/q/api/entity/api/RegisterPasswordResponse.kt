/*
 * Gson fills registerPassword from the JSON "info" object, on top of BaseResponse.
 */
package com.dalratix.q.api.entity.api

import com.google.gson.annotations.SerializedName

data class RegisterPasswordResponse(
    @SerializedName("info")
    val registerPassword: RegisterPassword
): BaseResponse()
