/*
 * Gson request body for a channel's notification setting, with the flag sent as an Int.
 */
package com.dalratix.q.api.entity.api.channel

import com.dalratix.q.common.extension.getAppLanguage
import com.google.gson.annotations.SerializedName
import java.util.Locale

data class UpdateChannelNotificationRequest(
    @SerializedName("q_user_id")
    val qUserId: String,
    @SerializedName("channel_id")
    val channelId: String,
    @SerializedName("is_notified_on")
    val isNotificationOn: Int,
    @SerializedName("language")
    val language: String = Locale.getDefault().getAppLanguage()
)
