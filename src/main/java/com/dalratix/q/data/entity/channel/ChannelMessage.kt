/*
 * Models one channel notification read from JSON, where Gson matches each annotated property to
 * its snake_case key, plus the coupon that may ride on it. The derived viewType picks how a row is
 * drawn. The format helpers turn epoch-second fields into strings in device-local time. equals,
 * hashCode and toString are written out so the tags array is handled by content. The companion
 * constants are the view types viewType can yield and the coupon status codes.
 */
package com.dalratix.q.data.entity.channel

import android.annotation.SuppressLint
import android.content.Context
import android.text.format.DateFormat
import com.dalratix.q.R
import com.dalratix.q.common.TextUtility
import com.google.gson.annotations.SerializedName
import java.util.Arrays

/**
 * timestamp, couponDateFrom and couponDateTo hold epoch seconds, so each formatter multiplies them
 * by 1000. isFavorite is the only var and is part of equals and hashCode, so flipping it changes
 * the hash of an object already used as a set element or map key.
 */
data class ChannelMessage(
    @SerializedName("notification_id")
    val id: String = "",
    @SerializedName("channel_id")
    val channelId: String? = "",
    @SerializedName("detail_title")
    val title: String? = "",
    @SerializedName("detail_text")
    val message: String? = "",
    @SerializedName("background_image_url")
    val imageUrl: String? = "",
    @SerializedName("link_url")
    val linkUrl: String? = "",
    val layout: Int = 0,
    val tags: Array<String>? = null,
    var isFavorite: Boolean = false,
    @SerializedName("send_dt")
    val timestamp: Long = 0,

    val dateSection: String? = "",

    // Coupon
    @SerializedName("coupon_id")
    val couponId: String? = "",
    @SerializedName("coupon_image_url")
    val couponImageUrl: String? = "",
    @SerializedName("coupon_title")
    val couponTitle: String? = "",
    @SerializedName("coupon_text_summary")
    val couponTextSummary: String? = "",
    @SerializedName("coupon_text_detail")
    val couponTextDetail: String? = "",
    @SerializedName("coupon_date_from")
    val couponDateFrom: Long = 0,
    @SerializedName("coupon_date_to")
    val couponDateTo: Long = 0,
    @SerializedName("coupon_available_count")
    val couponAvailableCount: Int = 0,

    // Code
    @SerializedName("coupon_code_type")
    val couponCodeType: Int = 0,
    @SerializedName("coupon_code")
    val couponCode: String? = "",

    // Coupon status
    @SerializedName("coupon_status")
    val couponStatus: Int = STATUS_COUPON_UNUSED,
    @SerializedName("coupon_text_description")
    val couponTextDescription: String? = ""
) {

    // A coupon wins over the layout; a message without title and text shows the image only
    val viewType: Int? = if (!couponId.isNullOrEmpty()) VIEW_TYPE_COUPON else if (title != null && title.isEmpty() && message != null && message.isEmpty()) VIEW_TYPE_IMAGE_ONLY else layout

    // 0, the constructor default, counts as no start date.
    fun checkCouponDateFrom(): Boolean {
        return couponDateFrom != 0L
    }

    // Only -1 means unlimited uses; any other count, 0 included, returns false.
    fun checkNoLimit(): Boolean {
        return couponAvailableCount == -1
    }

    // Formats in the device's time zone; timestamp 90 becomes 90000 ms, which prints 00:01 in UTC.
    fun getTimeString(): CharSequence {
        return DateFormat.format("HH:mm", timestamp * 1000)
    }

    fun getCouponDateFromString(context: Context): CharSequence {
        // With couponDateFrom 0 this prints the epoch start, so checkCouponDateFrom tells whether
        // the date is real.
        return context.getString(R.string.coupon_with_number, DateFormat.format("yyyy/MM/dd HH:mm", couponDateFrom * 1000))
    }

    @SuppressLint("StringFormatInvalid")
    fun getCouponDateToString(context: Context): CharSequence {
        return context.getString(R.string.coupon_until_date, DateFormat.format("yyyy/MM/dd HH:mm", couponDateTo * 1000))
    }

    // TextUtility receives the raw second-based timestamp. A colon in its text is taken as a clock
    // time and replaced by the msg_hd_today string, and any other text, null included, is returned
    // as is.
    fun getDateHeaderString(context: Context): CharSequence? {
        val text = TextUtility.getCommonDateFormatText(context, timestamp)

        return if (text != null && text.contains(":")) {
            context.getString(R.string.msg_hd_today)
        } else {
            text
        }
    }

    // Written by hand because a data class's generated equals compares arrays by reference. Here
    // tags match element by element, two null arrays are equal and one null is not. viewType is
    // compared too, though it follows from other fields.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ChannelMessage

        if (id != other.id) return false
        if (channelId != other.channelId) return false
        if (title != other.title) return false
        if (message != other.message) return false
        if (imageUrl != other.imageUrl) return false
        if (linkUrl != other.linkUrl) return false
        if (layout != other.layout) return false
        if (tags != null) {
            if (other.tags == null) return false
            if (!tags.contentEquals(other.tags)) return false
        } else if (other.tags != null) return false
        if (isFavorite != other.isFavorite) return false
        if (timestamp != other.timestamp) return false
        if (dateSection != other.dateSection) return false
        if (viewType != other.viewType) return false
        if (couponId != other.couponId) return false
        if (couponImageUrl != other.couponImageUrl) return false
        if (couponTitle != other.couponTitle) return false
        if (couponTextSummary != other.couponTextSummary) return false
        if (couponTextDetail != other.couponTextDetail) return false
        if (couponDateFrom != other.couponDateFrom) return false
        if (couponDateTo != other.couponDateTo) return false
        if (couponAvailableCount != other.couponAvailableCount) return false
        if (couponCodeType != other.couponCodeType) return false
        if (couponCode != other.couponCode) return false
        if (couponStatus != other.couponStatus) return false
        if (couponTextDescription != other.couponTextDescription) return false

        return true
    }

    // Mirrors equals with the 31 multiplier and maps each null to 0. tags are hashed by content,
    // so two equal messages holding distinct arrays with the same elements get the same hash.
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + (channelId?.hashCode() ?: 0)
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + (message?.hashCode() ?: 0)
        result = 31 * result + (imageUrl?.hashCode() ?: 0)
        result = 31 * result + (linkUrl?.hashCode() ?: 0)
        result = 31 * result + layout
        result = 31 * result + (tags?.contentHashCode() ?: 0)
        result = 31 * result + isFavorite.hashCode()
        result = 31 * result + timestamp.hashCode()
        result = 31 * result + (dateSection?.hashCode() ?: 0)
        result = 31 * result + (viewType ?: 0)
        result = 31 * result + (couponId?.hashCode() ?: 0)
        result = 31 * result + (couponImageUrl?.hashCode() ?: 0)
        result = 31 * result + (couponTitle?.hashCode() ?: 0)
        result = 31 * result + (couponTextSummary?.hashCode() ?: 0)
        result = 31 * result + (couponTextDetail?.hashCode() ?: 0)
        result = 31 * result + couponDateFrom.hashCode()
        result = 31 * result + couponDateTo.hashCode()
        result = 31 * result + couponAvailableCount
        result = 31 * result + (couponCode?.hashCode() ?: 0)
        result = 31 * result + couponStatus
        result = 31 * result + (couponTextDescription?.hashCode() ?: 0)
        return result
    }

    // Arrays.toString prints the tag elements, or null when there is no array, instead of the
    // array's identity; viewType is left out.
    override fun toString(): String {
        return "ChannelMessage(" +
                "id=$id, " +
                "channelId=$channelId, " +
                "title=$title, " +
                "message=$message, " +
                "imageUrl=$imageUrl, " +
                "linkUrl=$linkUrl, " +
                "layout=$layout, " +
                "tags=${Arrays.toString(tags)}, " +
                "isFavorite=$isFavorite, " +
                "timestamp=$timestamp, " +
                "dateSection=$dateSection, " +
                "couponId=$couponId, " +
                "couponImageUrl=$couponImageUrl, " +
                "couponTitle=$couponTitle, " +
                "couponTextSummary=$couponTextSummary, " +
                "couponTextDetail=$couponTextDetail, " +
                "couponDateFrom=$couponDateFrom, " +
                "couponDateTo=$couponDateTo, " +
                "couponAvailableCount=$couponAvailableCount, " +
                "couponCodeType=$couponCodeType, " +
                "couponCode=$couponCode, " +
                "couponStatus=$couponStatus, " +
                "couponTextDescription=$couponTextDescription" +
                ")"
    }

    // viewType yields VIEW_TYPE_COUPON and VIEW_TYPE_IMAGE_ONLY itself and reaches the text-top
    // and text-bottom values only through layout.
    companion object {
        const val VIEW_TYPE_IMAGE_ONLY = 0
        const val VIEW_TYPE_TEXT_TOP = 1
        const val VIEW_TYPE_TEXT_BOTTOM = 2
        const val VIEW_TYPE_COUPON = 3

        /**
         * Codes for couponStatus, whose constructor default is STATUS_COUPON_UNUSED.
         */
        const val STATUS_COUPON_UNUSED = 0
        const val STATUS_COUPON_USED = 1
        const val STATUS_COUPON_BEFORE_EVENT = 2
        const val STATUS_COUPON_EVENT_FINISH = 3
    }

}
