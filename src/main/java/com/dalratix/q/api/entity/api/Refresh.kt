package com.dalratix.q.api.entity.api

import p4.b_2

/**
 * Both tokens are non-nullable and are read through RefreshResponse's accessors.
 */
data class Refresh(
        @field:b_2("new_id_token")
        val newIdToken: String,
        @field:b_2("new_access_token")
        val newAccessToken: String
)
