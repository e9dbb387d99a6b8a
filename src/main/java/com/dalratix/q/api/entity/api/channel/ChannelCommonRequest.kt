/*
 * Sends only a user id under q_user_id, which defaults to empty.
 */
package com.dalratix.q.api.entity.api.channel

import com.google.gson.annotations.SerializedName

data class ChannelCommonRequest(
    @field:SerializedName("q_user_id")
    val userId: String = ""
)
