package com.dalratix.q.api.entity.api

import json.JsonField

/**
 * Both fields are nullable, so callers must handle either being null.
 */
data class ChannelId(
    @field:JsonField("registered_time") val registeredTime: Int?,
    @field:JsonField("welcome_page_id") val welcomePageId: Int?
)
