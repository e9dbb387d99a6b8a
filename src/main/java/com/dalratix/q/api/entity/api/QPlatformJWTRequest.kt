package com.dalratix.q.api.entity.api

import p4.b_2

/**
 * This annotation name is camelCase, unlike the snake_case names on the other requests.
 */
data class QPlatformJWTRequest(
        @field:b_2("accessKey")
        val accessKey: String
)
