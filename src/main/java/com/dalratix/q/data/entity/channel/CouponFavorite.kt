/*
 * Holds one coupon entry with its dates, code, status, tags and favorite flag, and turns its
 * stored second-based times into display text. Equality, hashing and toString are written by hand
 * because the tags array would otherwise compare and print by reference. The date helpers take a
 * Context to read string resources.
 */
package com.dalratix.q.data.entity.channel

import android.content.Context
import android.text.format.DateFormat

import com.dalratix.q.R
import com.dalratix.q.common.TextUtility

import java.util.Arrays

data class CouponFavorite(
    val messageId: String = "",
    val channelId: String? = "",
    val couponId: String? = "",
    val couponImageUrl: String? = "",
    val couponTitle: String? = "",
    val couponTextSummary: String? = "",
    val couponTextDetail: String? = "",
    val couponTextDescription: String? = "",
    val couponDateFrom: Long = 0,
    val couponDateTo: Long = 0,
    val couponAvailableCount: Int = 0,
    val couponCode: String? = "",
    val couponCodeType: Int = 0,
    val couponStatus: Int = 0,
    var isFavorite: Boolean = false,
    val tags: Array<String>? = null,
    val timestamp: Long = 0,
    val dateSection: String? = "",
    val detailTitle: String? = "",
    val detailText: String? = ""
) {

    /**
     * Hashes only messageId, which stays consistent with equals because equal entries always share
     * a messageId; entries that differ only in other fields share a hash.
     */
    override fun hashCode(): Int {
        return messageId.hashCode()
    }

    // Tags compare by content; the other fields as a data class would.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as CouponFavorite

        // If this tags is null, the entries match only when the other's tags is also null.
        // Otherwise contentEquals compares the elements one by one and gives false when the
        // other's tags is null.
        return messageId == other.messageId && channelId == other.channelId && couponId == other.couponId &&
                couponImageUrl == other.couponImageUrl && couponTitle == other.couponTitle &&
                couponTextSummary == other.couponTextSummary && couponTextDetail == other.couponTextDetail &&
                couponTextDescription == other.couponTextDescription && couponDateFrom == other.couponDateFrom &&
                couponDateTo == other.couponDateTo && couponAvailableCount == other.couponAvailableCount &&
                couponCode == other.couponCode && couponCodeType == other.couponCodeType &&
                couponStatus == other.couponStatus && isFavorite == other.isFavorite &&
                (tags?.contentEquals(other.tags) ?: (other.tags == null)) && timestamp == other.timestamp &&
                dateSection == other.dateSection && detailTitle == other.detailTitle && detailText == other.detailText
    }

    /**
     * Arrays.toString prints the tag elements rather than the array reference, and prints "null"
     * when tags is null.
     */
    override fun toString(): String {
        return "CouponFavorite(messageId=$messageId, channelId=$channelId, couponId=$couponId" +
                ", couponImageUrl=$couponImageUrl, couponTitle=$couponTitle, couponTextSummary=$couponTextSummary, couponTextDetail=$couponTextDetail" +
                ", couponTextDescription=$couponTextDescription, couponDateFrom=$couponDateFrom, couponDateTo=$couponDateTo" +
                ", couponAvailableCount=$couponAvailableCount, couponCode=$couponCode, couponCodeType=$couponCodeType" +
                ", couponStatus=$couponStatus, isFavorite=$isFavorite, tags=${Arrays.toString(tags)}" +
                ", timestamp=$timestamp, dateSection=$dateSection, detailTitle=$detailTitle, detailText=$detailText)"
    }

    /**
     * A start date of 0 counts as unset.
     */
    fun checkCouponDateFrom(): Boolean {
        return couponDateFrom != 0L
    }

    /**
     * An available count of -1 marks a coupon without a limit; any other value, 0 included, gives
     * false.
     */
    fun checkNoLimit(): Boolean {
        return couponAvailableCount == -1
    }

    /**
     * couponDateFrom holds seconds, so it is multiplied by 1000 to get the milliseconds that
     * DateFormat expects before it goes into the resource string.
     */
    fun getCouponDateFromString(context: Context): CharSequence {
        return context.getString(
            R.string.channel_id_coupon_from,
            DateFormat.format(
                "yyyy/MM/dd HH:mm",
                couponDateFrom * 1000
            )
        )
    }

    /**
     * Same conversion as the start date: couponDateTo seconds times 1000, formatted and placed in
     * the resource string.
     */
    fun getCouponDateToString(context: Context): CharSequence {
        return context.getString(
            R.string.channel_id_coupon_to,
            DateFormat.format(
                "yyyy/MM/dd HH:mm",
                couponDateTo * 1000
            )
        )
    }

    /**
     * Shows only hour and minute of timestamp, which is in seconds, so a value of 3600 becomes
     * 3600000 ms before formatting.
     */
    val timeString: CharSequence
        get() = DateFormat.format("HH:mm", timestamp * 1000)

    /**
     * Any header text containing a colon is swapped for the "today" string. Other text is returned
     * unchanged, and null passes through as null.
     */
    fun getDateHeaderString(context: Context): CharSequence? {
        var dateHeaderText = TextUtility.getCommonDateFormatText(context, timestamp)
        if (dateHeaderText != null) {
            if (dateHeaderText.contains(":")) {
                dateHeaderText = context.getString(R.string.today)
            }
        }
        return dateHeaderText
    }

}
