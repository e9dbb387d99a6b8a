package com.dalratix.q.api.entity.api

import android.os.Build

/**
 * Unlike the other requests, these fields carry no SerializedName annotations. device joins manufacturer and
 * model, e.g. "acme X1".
 */
data class QServiceSystemRequest(
        val userId: String,
        val secretCode: String? = null,
        val device: String = Build.MANUFACTURER + " " + Build.MODEL,
        val redirectUrlKey: String? = null,
        val qrWifiServiceId: String? = null
)
