package com.dalratix.q.api.entity.api.channel

import p4.b_2
import java.util.Locale

/**
 * Language comes first but has a default, so skipping it needs named arguments.
 */
data class UpdatePlayerIdRequest(
    @b_2("language")
    val language: String = Locale.getDefault().language,
    @b_2("q_user_id")
    val qUserId: String,
    @b_2("player_id")
    val playerId: String,
    @b_2("mode")
    val mode: Int)
