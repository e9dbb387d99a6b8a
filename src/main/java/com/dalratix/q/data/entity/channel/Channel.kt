/*
 * Holds one channel as Gson maps it from JSON and as Java serialization stores it, along with the
 * latest-message fields used for display. Constructor properties carry the data, while
 * channelWelcomeMessage sits in the class body, so equals and hashCode are written by hand to
 * include it and to compare the three string arrays by content rather than by reference. Small
 * helpers answer display questions. LinkArrayConverter turns a link array into one comma-joined
 * string and back.
 */
package com.dalratix.q.data.entity.channel

import android.content.Context
import com.dalratix.q.common.TextUtility
import com.dalratix.q.common.TimeUtility
import com.dalratix.q.common.extension.getTimeInSeconds
import com.dalratix.q.common.extension.setTimeInSeconds
import com.dalratix.q.data.entity.adapter.IntToBooleanTypeAdapter
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.Calendar

data class Channel(
    @SerializedName("channel_id")
    val id: String = "",
    @SerializedName("channel_name")
    var name: String? = "",
    @SerializedName("icon_image_url")
    var iconUrl: String? = "",
    var registeredDate: Int = 0,
    var userTags: Array<String>? = null,
    var backgroundImageUrl: String? = "",
    var descriptionShort: String? = "",
    var descriptionLong: String? = "",
    var latitude: Float = 0.0f,
    var longitude: Float = 0.0f,
    var address: String? = "",
    var descriptionRoute: String? = "",
    var linkUrls: Array<String>? = null,
    var linkTexts: Array<String>? = null,
    var expirationTime: Long? = null,
    var lastOpenTime: Long = TimeUtility.currentTimeSeconds(),

    @JsonAdapter(IntToBooleanTypeAdapter::class)
    @SerializedName("is_notified_on")
    var isNotificationOn: Boolean = true,
    var hasNewMessage: Boolean = false,

    var latestMessageId: String? = "",
    var latestMessageContent: String? = "",
    var latestMessageTimestamp: Long = TimeUtility.currentTimeSeconds(),
    
    @JsonAdapter(IntToBooleanTypeAdapter::class)
    @SerializedName("is_official")
    var isOfficial: Boolean = false

) : Serializable {
    /**
     * Checks the same properties that hashCode folds in, with arrays compared element by element.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as Channel

        if (id != other.id) return false
        if (name != other.name) return false
        if (iconUrl != other.iconUrl) return false
        // A null array equals only another null array, and two non-null arrays match when they
        // hold equal strings in the same order.
        if (userTags != null) {
            if (other.userTags == null) return false
            if (!userTags!!.contentEquals(other.userTags!!)) return false
        } else if (other.userTags != null)
            return false
        if (backgroundImageUrl != other.backgroundImageUrl) return false
        if (descriptionShort != other.descriptionShort) return false
        if (descriptionLong != other.descriptionLong) return false
        if (latitude != other.latitude) return false
        if (longitude != other.longitude) return false
        if (address != other.address) return false
        if (descriptionRoute != other.descriptionRoute) return false
        if (linkUrls != null) {
            if (other.linkUrls == null) return false
            if (!linkUrls!!.contentEquals(other.linkUrls!!)) return false
        } else if (other.linkUrls != null)
            return false
        if (linkTexts != null) {
            if (other.linkTexts == null) return false
            if (!linkTexts!!.contentEquals(other.linkTexts!!)) return false
        } else if (other.linkTexts != null)
            return false
        if (expirationTime != other.expirationTime) return false
        if (lastOpenTime != other.lastOpenTime) return false
        if (isNotificationOn != other.isNotificationOn) return false

        if (hasNewMessage != other.hasNewMessage) return false
        if (latestMessageId != other.latestMessageId) return false
        if (latestMessageContent != other.latestMessageContent) return false
        if (latestMessageTimestamp != other.latestMessageTimestamp) return false

        // channelWelcomeMessage is a body property, so only this explicit check brings it into
        // equality.
        if (channelWelcomeMessage != other.channelWelcomeMessage) return false

        if (isOfficial != other.isOfficial) return false

        return true
    }

    /**
     * Folds each property into a running value with multiplier 31, using contentHashCode for
     * arrays and 0 for null.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (iconUrl?.hashCode() ?: 0)
        result = 31 * result + (userTags?.contentHashCode() ?: 0)
        result = 31 * result + (backgroundImageUrl?.hashCode() ?: 0)
        result = 31 * result + (descriptionShort?.hashCode() ?: 0)
        result = 31 * result + (descriptionLong?.hashCode() ?: 0)
        result = 31 * result + latitude.hashCode()
        result = 31 * result + longitude.hashCode()
        result = 31 * result + (address?.hashCode() ?: 0)
        result = 31 * result + (descriptionRoute?.hashCode() ?: 0)
        result = 31 * result + (linkUrls?.contentHashCode() ?: 0)
        result = 31 * result + (linkTexts?.contentHashCode() ?: 0)
        result = 31 * result + (expirationTime?.hashCode() ?: 0)
        result = 31 * result + lastOpenTime.hashCode()
        result = 31 * result + isNotificationOn.hashCode()
        result = 31 * result + hasNewMessage.hashCode()
        result = 31 * result + (latestMessageId?.hashCode() ?: 0)
        result = 31 * result + (latestMessageContent?.hashCode() ?: 0)
        result = 31 * result + latestMessageTimestamp.hashCode()
        result = 31 * result + (channelWelcomeMessage?.hashCode() ?: 0)
        result = 31 * result + isOfficial.hashCode()
        return result
    }

    /**
     * Declared outside the constructor, so copy() and the generated toString and componentN
     * functions leave it out, and a copy starts with null here.
     */
    var channelWelcomeMessage: ChannelWelcomeMessage? = null

    fun getTimeText(context: Context): CharSequence {
        val calendar = Calendar.getInstance()
        // A zero latestMessageTimestamp falls back to registeredDate, so a channel with no message
        // time shows its registration time.
        if (latestMessageTimestamp == 0L) {
            calendar.setTimeInSeconds(registeredDate.toLong())
        } else {
            calendar.setTimeInSeconds(latestMessageTimestamp)
        }

        val textTime = TextUtility.getCommonDateFormatText(context, calendar.getTimeInSeconds())
        return textTime
    }

    fun hasAddress(): Boolean {
        // Null and the empty string both return false.
        return (address?.length ?: 0) > 0
    }

    fun hasDescriptionRoute(): Boolean {
        return (descriptionRoute?.length ?: 0) > 0
    }

    /**
     * Both coordinates must be non-zero, so latitude 0.0 with longitude 30.5 returns false.
     */
    fun hasLatitudeLongitude(): Boolean {
        return latitude != 0.0f && longitude != 0.0f
    }

    class LinkArrayConverter {
        // Splits on ",http" and puts back the "http" prefix the split removed
        fun fromString(value: String?): Array<String> {
            return value?.takeIf { it.isNotEmpty() }?.split(",http")?.map {
                if (!it.startsWith("http")) {
                    "http$it"
                } else {
                    it
                }
            }?.toTypedArray() ?: arrayOf()
        }

        fun toString(array: Array<String>?): String? {
            // Joins with a plain comma, which fromString splits only where the comma comes before
            // "http". A null array gives null, and an empty array gives the empty string, which
            // fromString maps back to an empty array.
            return array?.joinToString(",")
        }
    }
}
