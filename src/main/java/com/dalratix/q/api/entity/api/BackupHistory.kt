package com.dalratix.q.api.entity.api

import com.google.gson.annotations.SerializedName

/**
 * Gson model of one history entry for backup: its date section, display text, QR code data, type
 * and timestamp.
 */
data class BackupHistory(
    @SerializedName("date_section")
    val dateSection: Long,
    @SerializedName("display_content")
    val displayContent: String,
    @SerializedName("qrcode_data")
    val qrcodeData: String,
    @SerializedName("type")
    val type: Int,
    @SerializedName("timestamp")
    val timeStamp: Long,
)
