/*
 * Gson request body for logging in with a login code, sending the user name, user id and player
 * id.
 */
package com.dalratix.q.api.entity.api

import com.google.gson.annotations.SerializedName
import java.util.Locale

data class LoginMagicRequest(
    @field:SerializedName("user_name") val userName: String,
    @field:SerializedName("login_code") val loginCode: String,
    @field:SerializedName("user_id") val userId: String,
    @field:SerializedName("player_id") val playerId: String,
    @field:SerializedName("language") val language: String = Locale.getDefault().language
)
