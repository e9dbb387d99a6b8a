package com.dalratix.q.api.entity.api.channel

import p4.b_2

/**
 * An Array in a data class compares by reference, so equals and hashCode ignore what channelIds
 * contains.
 */
data class DeleteChannelsRequest(
    @field:b_2("q_user_id")
    val userId: String = "",

    @field:b_2("channel_ids")
    val channelIds: Array<String>? = null
)
