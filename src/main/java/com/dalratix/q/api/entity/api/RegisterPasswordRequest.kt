package com.dalratix.q.api.entity.api

import p4.b_2
import java.util.Locale

/**
 * language defaults to the device locale's language code, such as "en", read when the object is
 * built.
 */
data class RegisterPasswordRequest(
    @b_2("user_id")
    val userId: String,

    @b_2("confirmation_code")
    val confirmationCode: String,

    @b_2("password")
    val password: String,

    @b_2("player_id")
    val playerId: String,

    @b_2("language")
    val language: String = Locale.getDefault().language
)
