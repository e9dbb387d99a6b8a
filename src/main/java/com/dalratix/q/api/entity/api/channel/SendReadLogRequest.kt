/*
 * Read-log request body; Gson writes each nullable field under its snake_case JSON key.
 */
package com.dalratix.q.api.entity.api.channel

import com.google.gson.annotations.SerializedName

data class SendReadLogRequest(
    @SerializedName("q_user_id")
    val qUserId: String? = null,
    @SerializedName("channel_id")
    val channelId: String? = null,
    @SerializedName("message_id")
    val messageId: String? = null
)
