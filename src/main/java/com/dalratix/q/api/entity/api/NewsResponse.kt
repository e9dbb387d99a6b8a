/*
 * Reads the "notifications" array into newsList, which may be null, such as when the reply has no
 * such key.
 */
package com.dalratix.q.api.entity.api

import com.dalratix.q.data.entity.News
import com.google.gson.annotations.SerializedName

data class NewsResponse(
        @field:SerializedName("notifications")
        val newsList: Array<News>? = null
) : BaseResponse()
