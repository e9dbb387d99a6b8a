/*
 * Holds a map of Long values keyed by string, which Gson reads and writes under the "coupon_open"
 * key. Equality and hashing depend only on that map.
 */
package com.dalratix.q.data.entity.channel

import java.util.HashMap

import com.google.gson.annotations.SerializedName

data class CouponOpen(

    @field:SerializedName("coupon_open")
    var couponOpen: HashMap<String, Long>? = null

) {

    /**
     * A null map hashes to 0. Two instances whose maps are both null compare equal.
     */
    override fun hashCode(): Int {
        return couponOpen?.hashCode() ?: 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CouponOpen) return false

        if (this.couponOpen != other.couponOpen) return false

        return true
    }

    override fun toString(): String {
        return "CouponOpen(couponOpen=$couponOpen)"
    }
}
