package com.dalratix.q.api.entity.api

import json.JsonField
import java.util.Locale

data class DeleteAccountRequest(
    @field:JsonField("user_id") val userId: String,
    @field:JsonField("password") val password: String,
    @field:JsonField("player_id") val playerId: String,
    @field:JsonField("language") val language: String = Locale.getDefault().language
)
