package com.dalratix.q.api.entity.api.channel

import p4.b_2

/**
 * Both ids default to null, and nothing here checks that either one is set.
 */
data class AddChannelRequest(
        @field:b_2("q_user_id")
        val userId: String? = null,

        @field:b_2("channel_id")
        val channelId: String? = null
)
