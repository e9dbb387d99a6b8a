/*
 * Holds the replacement ID and access tokens read from the new_id_token and new_access_token keys.
 */
package com.dalratix.q.api.entity.api

import com.google.gson.annotations.SerializedName

data class Refresh(
        @field:SerializedName("new_id_token")
        val newIdToken: String,
        @field:SerializedName("new_access_token")
        val newAccessToken: String
)
