/*
 * Gson model whose two integer fields are nullable, so missing keys stay null.
 */
package com.dalratix.q.api.entity.api

import com.google.gson.annotations.SerializedName

data class ChannelId(
    @field:SerializedName("registered_time") val registeredTime: Int?,
    @field:SerializedName("welcome_page_id") val welcomePageId: Int?
)
