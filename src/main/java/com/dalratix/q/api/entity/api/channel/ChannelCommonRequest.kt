package com.dalratix.q.api.entity.api.channel

import p4.b_2

/**
 * userId defaults to an empty string, never null.
 */
data class ChannelCommonRequest(
    @field:b_2("q_user_id")
    val userId: String = ""
)
