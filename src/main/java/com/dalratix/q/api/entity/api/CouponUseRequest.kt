package com.dalratix.q.api.entity.api

import json.JsonField

/**
 * All ids are strings here, though ChannelId holds welcomePageId as an Int.
 */
data class CouponUseRequest(
    @field:JsonField("q_user_id") val userId: String,
    @field:JsonField("channel_id") val channelId: String,
    @field:JsonField("coupon_id") val couponId: String,
    @field:JsonField("welcome_page_id") val welcomePageId: String
)
