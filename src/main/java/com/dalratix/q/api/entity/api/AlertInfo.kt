/*
 * Gson model of an alert: its version string, with -1 passed as DisplayMessageInfo's third
 * argument.
 */
package com.dalratix.q.api.entity.api

import com.google.gson.annotations.SerializedName

class AlertInfo(
    idHash: String,
    message: String,
    @SerializedName("alert_version")
    val alertVersion: String
) : DisplayMessageInfo(idHash, message, -1)
