/*
 * Logout request body; language defaults to the device locale's language code, such as "en", read
 * when each instance is built.
 */
package com.dalratix.q.api.entity.api

import com.google.gson.annotations.SerializedName
import java.util.Locale

data class LogoutRequest(
        @field:SerializedName("player_id")
        val playerId: String,
        @field:SerializedName("user_id")
        val userId: String,
        @field:SerializedName("language")
        val language: String = Locale.getDefault().language
)
