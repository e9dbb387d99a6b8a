package com.dalratix.q.api.entity.api.channel

import com.dalratix.q.common.extension.getAppLanguage
import p4.b_2
import java.util.Locale

/**
 * Language defaults through getAppLanguage on the device locale, not the raw locale language.
 */
data class UpdateChannelNotificationRequest(
    @b_2("q_user_id")
    val qUserId: String,
    @b_2("channel_id")
    val channelId: String,
    @b_2("is_notified_on")
    val isNotificationOn: Int,
    @b_2("language")
    val language: String = Locale.getDefault().getAppLanguage()
)
