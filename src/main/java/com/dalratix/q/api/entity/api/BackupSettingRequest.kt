package com.dalratix.q.api.entity.api

import com.google.gson.annotations.SerializedName

/**
 * Request body pairing a user ID with the settings to back up.
 */
data class BackupSettingRequest(
    @SerializedName("user_id")
    val userID: String,
    @SerializedName("settings")
    val settings: BackupSetting
)
