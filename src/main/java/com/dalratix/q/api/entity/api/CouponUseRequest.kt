/*
 * Gson request body for using a coupon; every id is a String here, whereas ChannelId holds
 * welcomePageId as Int?.
 */
package com.dalratix.q.api.entity.api

import com.google.gson.annotations.SerializedName

data class CouponUseRequest(
    @field:SerializedName("q_user_id") val userId: String,
    @field:SerializedName("channel_id") val channelId: String,
    @field:SerializedName("coupon_id") val couponId: String,
    @field:SerializedName("welcome_page_id") val welcomePageId: String
)
