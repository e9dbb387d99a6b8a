/*
 * Extends BaseResponse with one nullable Channel, which is null by default.
 */
package com.dalratix.q.api.entity.api.channel

import com.dalratix.q.api.entity.api.BaseResponse
import com.dalratix.q.data.entity.channel.Channel

data class GetAddChannelInfoResponse(
    val channel: Channel? = null
) : BaseResponse()
