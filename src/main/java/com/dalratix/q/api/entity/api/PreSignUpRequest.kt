/*
 * Pre-sign-up request body: set_user_id defaults to an empty string and language to the device
 * locale's code, such as "en".
 */
package com.dalratix.q.api.entity.api

import com.google.gson.annotations.SerializedName
import java.util.Locale

data class PreSignUpRequest(
        @field:SerializedName("player_id")
        val playerId: String,
        @field:SerializedName("set_user_id")
        val setUserId: String = "",
        @field:SerializedName("language")
        val language: String = Locale.getDefault().language
)
