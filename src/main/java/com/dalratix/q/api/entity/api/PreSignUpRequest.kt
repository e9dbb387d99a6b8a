package com.dalratix.q.api.entity.api

import p4.b_2
import java.util.Locale

/**
 * setUserId defaults to an empty string, never null. language follows the default locale.
 */
data class PreSignUpRequest(
        @field:b_2("player_id")
        val playerId: String,
        @field:b_2("set_user_id")
        val setUserId: String = "",
        @field:b_2("language")
        val language: String = Locale.getDefault().language
)
