package com.dalratix.q.api.entity.api

import p4.b_2

/**
 * Pairs one user ID with a complete settings snapshot.
 */
data class BackupSettingRequest(
    @b_2("user_id")
    val userID: String,
    @b_2("settings")
    val settings: BackupSetting
)
