/*
 * Carries an array of channel messages and a lastCreatedAt string; both may be null.
 */
package com.dalratix.q.api.entity.api.channel

import com.dalratix.q.api.entity.api.BaseResponse
import com.dalratix.q.data.entity.channel.ChannelMessage

data class GetChannelMessageListResponse(
    val messages: Array<ChannelMessage>? = null,
    var lastCreatedAt: String? = null
) : BaseResponse()
