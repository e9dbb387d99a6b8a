/*
 * Carries an access token and confirmation code for email verification, serialized under
 * snake_case keys along with a language code.
 */
package com.dalratix.q.api.entity.api

import com.google.gson.annotations.SerializedName
import java.util.Locale

/**
 * language takes the default locale's language code each time an instance is built.
 */
data class VerifyEmailRequest (
    @field:SerializedName("access_token")
    val accessTokenizer: String,

    @field:SerializedName("confirmation_code")
    val confirmationCode: String,

    @field:SerializedName("language")
    val language: String = Locale.getDefault().language
)
