/*
 * Request body with one field, written by Gson under the JSON key accessKey.
 */
package com.dalratix.q.api.entity.api

import com.google.gson.annotations.SerializedName

data class QPlatformJWTRequest(
        @field:SerializedName("accessKey")
        val accessKey: String
)
