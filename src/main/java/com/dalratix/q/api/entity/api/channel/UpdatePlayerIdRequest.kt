/*
 * Gson request body sending a user id, a player id and an Int mode.
 */
package com.dalratix.q.api.entity.api.channel

import com.google.gson.annotations.SerializedName
import java.util.Locale

data class UpdatePlayerIdRequest(
    @SerializedName("language")
    val language: String = Locale.getDefault().language,
    @SerializedName("q_user_id")
    val qUserId: String,
    @SerializedName("player_id")
    val playerId: String,
    @SerializedName("mode")
    val mode: Int)
