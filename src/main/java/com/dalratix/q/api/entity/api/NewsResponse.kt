package com.dalratix.q.api.entity.api

import com.dalratix.q.data.entity.News
import p4.b_2

/**
 * Defaults to null, not empty. Data-class equals compares this array by reference.
 */
data class NewsResponse(
        @field:b_2("notifications")
        val newsList: Array<News>? = null
) : BaseResponse()
