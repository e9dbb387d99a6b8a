/*
 * Coupon-use response whose two predicates test the inherited status code; Gson maps the
 * unannotated channelId and couponId by field name.
 */
package com.dalratix.q.api.entity.api.channel

import com.dalratix.q.api.entity.api.BaseResponse
import com.google.gson.annotations.SerializedName

data class UseCouponResponse(
    @SerializedName("coupon_text_description")
    val couponTextDescription: String? = "",
    @SerializedName("reason")
    val reason: Int? = -1,
    var channelId : String = "",
    var couponId : String = ""
) : BaseResponse() {

    /**
     * Exact match, so any other code, including 602, returns false.
     */
    fun isCouponStop(): Boolean = status.code == 600

    fun isCouponUsed(): Boolean = status.code == 602

}
