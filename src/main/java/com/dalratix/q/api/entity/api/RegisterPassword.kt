/*
 * Holds the user id and the id, access and refresh tokens that Gson reads from snake_case JSON
 * keys.
 */
package com.dalratix.q.api.entity.api

import com.google.gson.annotations.SerializedName

data class RegisterPassword(
    @SerializedName("user_id")
    val userId: String,

    @SerializedName("id_token")
    val idToken: String,

    @SerializedName("access_token")
    val accessToken: String,

    @SerializedName("refresh_token")
    val refreshToken: String
)
