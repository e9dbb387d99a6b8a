/*
 * Gson body for a sign-in call.
 */
package com.dalratix.q.api.entity.api

import java.util.Locale
import com.google.gson.annotations.SerializedName

/**
 * language defaults to the default Locale's language code when the object is built, e.g. "en" for
 * English.
 */
data class SignInRequest(
    @SerializedName("user_name")
    val userName: String,

    @SerializedName("password")
    val password: String,

    @SerializedName("user_id")
    val userId: String,

    @SerializedName("player_id")
    val playerId: String,


    @SerializedName("language")
    val language: String = Locale.getDefault().language
)
