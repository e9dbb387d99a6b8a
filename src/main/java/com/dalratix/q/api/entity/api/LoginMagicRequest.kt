package com.dalratix.q.api.entity.api

import json.JsonField
import java.util.Locale

data class LoginMagicRequest(
    @field:JsonField("user_name") val userName: String,
    @field:JsonField("login_code") val loginCode: String,
    @field:JsonField("user_id") val userId: String,
    @field:JsonField("player_id") val playerId: String,
    @field:JsonField("language") val language: String = Locale.getDefault().language
)
