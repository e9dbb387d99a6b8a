package com.dalratix.q.api.entity.api

import com.google.gson.annotations.SerializedName

/**
 * Request body naming the user and a type, plus an optional list of history entries that defaults
 * to null.
 */
data class BackupHistoryRequest(
    @SerializedName("user_id")
    val userId: String,
    @SerializedName("type")
    val type: Int,
    @SerializedName("histories")
    val histories: List<BackupHistory>? = null
)
