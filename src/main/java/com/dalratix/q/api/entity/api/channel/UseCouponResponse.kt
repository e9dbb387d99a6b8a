package com.dalratix.q.api.entity.api.channel

import com.dalratix.q.api.entity.api.BaseResponse
import p4.b_2

/**
 * Reason defaults to -1; channelId and couponId are mutable vars starting empty.
 */
data class UseCouponResponse(
    @b_2("coupon_text_description")
    val couponTextDescription: String? = "",
    @b_2("reason")
    val reason: Int? = -1,
    var channelId : String = "",
    var couponId : String = ""
) : BaseResponse() {

    /**
     * Only an exact status code match counts; any other code fails both checks.
     */
    fun isCouponStop(): Boolean = status.code == 600

    fun isCouponUsed(): Boolean = status.code == 602

}
