/*
 * Gson request body for changing a password; the JSON keys come from the SerializedName
 * annotations.
 */
package com.dalratix.q.api.entity.api

import com.google.gson.annotations.SerializedName
import java.util.Locale

data class ChangePasswordRequest(
    @field:SerializedName("access_token") val accessToken: String,
    @field:SerializedName("old_password") val oldPassword: String,
    @field:SerializedName("new_password") val newPassword: String,
    @field:SerializedName("language") val language: String = Locale.getDefault().language
)
