/*
 * Bundles an AddChannelResponse, a channel-list success flag and a Channel, with no JSON key
 * annotations.
 */
package com.dalratix.q.api.entity.api.channel

import com.dalratix.q.data.entity.channel.Channel

data class AddChannelResult(
    val addChannelResponse: AddChannelResponse,
    val isGetChannelListSuccess: Boolean,
    val channel: Channel
)
