/*
 * Serializable news item parsed by Gson. The JSON keys news_id and public_time map to id and
 * timestamp, and the other fields use their own property names.
 */
package com.dalratix.q.data.entity

import android.content.Context
import com.dalratix.q.common.TextUtility
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class News(
    @SerializedName("news_id")
    var id: Int = 0,
    var id_hash: String = "",
    var title: String = "",
    var content: String = "",
    var isRead: Boolean = false,
    @SerializedName("public_time")
    var timestamp: Long = 0
) : Serializable {
    /**
     * Formatting of the raw timestamp is delegated entirely to TextUtility.
     */
    fun getTimeText(context: Context): CharSequence? {
        return TextUtility.getCommonDateFormatText(context, timestamp)
    }
}
