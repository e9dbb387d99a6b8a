/*
 * Extends BaseResponse with a nullable array of Channel, which is null by default.
 */
package com.dalratix.q.api.entity.api.channel

import com.dalratix.q.api.entity.api.BaseResponse
import com.dalratix.q.data.entity.channel.Channel

data class GetChannelListResponse (
    val channels: Array<Channel>? = null
) : BaseResponse()
