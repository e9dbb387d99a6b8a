/*
 * Names a user and an array of channel ids to delete; the array may be null.
 */
package com.dalratix.q.api.entity.api.channel

import com.google.gson.annotations.SerializedName

data class DeleteChannelsRequest(
    @field:SerializedName("q_user_id")
    val userId: String = "",

    @field:SerializedName("channel_ids")
    val channelIds: Array<String>? = null
)
