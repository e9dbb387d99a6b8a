/*
 * Pairs a tag ID with its click count, read through Gson key names and made Serializable so it can
 * be passed whole.
 */
package com.dalratix.q.data.entity.channel

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ChannelTag(
    @SerializedName("tag_id")
    val tagId: String = "",
    @SerializedName("click_count")
    var clickCount: Long = 0
) : Serializable {

    /**
     * clickCount is a var and part of both equality and hash, so incrementing it changes both.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ChannelTag) return false

        if (tagId != other.tagId) return false
        if (clickCount != other.clickCount) return false

        return true
    }

    override fun hashCode(): Int {
        var result = tagId.hashCode()
        result = 31 * result + clickCount.hashCode()
        return result
    }

    override fun toString(): String {
        return "ChannelTag(tagId=$tagId, clickCount=$clickCount)"
    }


}
