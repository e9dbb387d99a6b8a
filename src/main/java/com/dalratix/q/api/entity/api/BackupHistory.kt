package com.dalratix.q.api.entity.api

import p4.b_2

/**
 * Shared by BackupHistoryRequest and BackupHistoryResponse as one stored history entry.
 */
data class BackupHistory(
    @b_2("date_section")
    val dateSection: Long,
    @b_2("display_content")
    val displayContent: String,
    @b_2("qrcode_data")
    val qrcodeData: String,
    @b_2("type")
    val type: Int,
    @b_2("timestamp")
    val timeStamp: Long,
)
