/*
 * Pairs a user id and a channel id under q_user_id and channel_id; either may be null.
 */
package com.dalratix.q.api.entity.api.channel

import com.google.gson.annotations.SerializedName

data class AddChannelRequest(
        @field:SerializedName("q_user_id")
        val userId: String? = null,

        @field:SerializedName("channel_id")
        val channelId: String? = null
)
