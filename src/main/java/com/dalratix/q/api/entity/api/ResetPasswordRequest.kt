/*
 * Body for a password reset: user name, confirmation code and new password under snake_case keys,
 * with language defaulting to the device locale's code.
 */
package com.dalratix.q.api.entity.api

import com.google.gson.annotations.SerializedName
import java.util.Locale

data class ResetPasswordRequest(
    @SerializedName("user_name")
    val userName: String,

    @SerializedName("confirmation_code")
    val confirmationCode: String,

    @SerializedName("new_password")
    val newPassword: String,

    @SerializedName("language")
    val language: String = Locale.getDefault().language
)
