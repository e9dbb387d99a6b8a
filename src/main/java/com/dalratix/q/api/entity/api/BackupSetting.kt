package com.dalratix.q.api.entity.api

import com.google.gson.annotations.SerializedName

/**
 * Gson model of the settings that get backed up, each flag held as an Int under its JSON name.
 */
data class BackupSetting(
    @SerializedName("show_message")
    val showMessage: Int,
    @SerializedName("browser_settings")
    val browserSettings: Int,
    @SerializedName("hide_history_title")
    val hideHistoryTitle: Int,
    @SerializedName("scope_mode")
    val scopeMode: Int,
    @SerializedName("vibration")
    val vibration: Int
)
