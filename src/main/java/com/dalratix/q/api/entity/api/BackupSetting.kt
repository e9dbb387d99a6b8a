package com.dalratix.q.api.entity.api

import p4.b_2

/**
 * Each setting travels as an Int, not a Boolean or enum.
 */
data class BackupSetting(
    @b_2("show_message")
    val showMessage: Int,
    @b_2("browser_settings")
    val browserSettings: Int,
    @b_2("hide_history_title")
    val hideHistoryTitle: Int,
    @b_2("scope_mode")
    val scopeMode: Int,
    @b_2("vibration")
    val vibration: Int
)
