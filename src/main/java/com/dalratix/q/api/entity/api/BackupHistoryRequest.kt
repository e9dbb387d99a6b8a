package com.dalratix.q.api.entity.api

import p4.b_2

data class BackupHistoryRequest(
    @b_2("user_id")
    val userId: String,
    @b_2("type")
    val type: Int,
    @b_2("histories")
    val histories: List<BackupHistory>? = null
)
