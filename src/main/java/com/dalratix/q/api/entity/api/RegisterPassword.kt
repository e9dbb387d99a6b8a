package com.dalratix.q.api.entity.api

import p4.b_2

/**
 * Token set read from the "info" field of a password registration reply.
 */
data class RegisterPassword(
    @b_2("user_id")
    val userId: String,

    @b_2("id_token")
    val idToken: String,

    @b_2("access_token")
    val accessToken: String,

    @b_2("refresh_token")
    val refreshToken: String
)
