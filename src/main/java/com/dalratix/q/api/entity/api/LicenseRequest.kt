/*
 * Gson request body whose single key, accessKey, is camelCase, unlike the other requests.
 */
package com.dalratix.q.api.entity.api

import com.google.gson.annotations.SerializedName

data class LicenseRequest(
    @field:SerializedName("accessKey") val accessKey: String
)
