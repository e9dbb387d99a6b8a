package com.dalratix.q.api.entity.api

import json.JsonField
import java.util.Locale

/**
 * language defaults to the device locale's language code (for example "en"), read when the request
 * is built.
 */
data class ChangePasswordRequest(
    @field:JsonField("access_token") val accessToken: String,
    @field:JsonField("old_password") val oldPassword: String,
    @field:JsonField("new_password") val newPassword: String,
    @field:JsonField("language") val language: String = Locale.getDefault().language
)
