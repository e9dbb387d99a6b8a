/*
 * Gson writes these fields under snake_case keys as a password registration body; language
 * defaults to the device locale's language code, such as "en".
 */
package com.dalratix.q.api.entity.api

import com.google.gson.annotations.SerializedName
import java.util.Locale

data class RegisterPasswordRequest(
    @SerializedName("user_id")
    val userId: String,

    @SerializedName("confirmation_code")
    val confirmationCode: String,

    @SerializedName("password")
    val password: String,

    @SerializedName("player_id")
    val playerId: String,

    @SerializedName("language")
    val language: String = Locale.getDefault().language
)
