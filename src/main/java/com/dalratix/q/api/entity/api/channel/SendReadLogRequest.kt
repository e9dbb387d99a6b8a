package com.dalratix.q.api.entity.api.channel

import p4.b_2

/**
 * Every id defaults to null, so a partly filled request still builds.
 */
data class SendReadLogRequest(
    @b_2("q_user_id")
    val qUserId: String? = null,
    @b_2("channel_id")
    val channelId: String? = null,
    @b_2("message_id")
    val messageId: String? = null
)
