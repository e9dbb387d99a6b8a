package com.dalratix.q.api.entity.api

import p4.b_2
import java.util.Locale

/**
 * language is taken from the default locale when the object is constructed.
 */
data class LogoutRequest(
        @field:b_2("player_id")
        val playerId: String,
        @field:b_2("user_id")
        val userId: String,
        @field:b_2("language")
        val language: String = Locale.getDefault().language
)
