/*
 * Gson body for a sign-up call; language falls back to the default Locale's language code when not
 * passed.
 */
package com.dalratix.q.api.entity.api

import java.util.Locale
import com.google.gson.annotations.SerializedName

data class SignUpRequest(
    @SerializedName("user_id")
    val userId: String,

    @SerializedName("email")
    val email: String,

    @SerializedName("language")
    val language: String = Locale.getDefault().language
)
