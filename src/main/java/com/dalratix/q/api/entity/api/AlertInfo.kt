package com.dalratix.q.api.entity.api

import p4.b_2

/**
 * Alert text with its own version; the third argument is always -1.
 */
class AlertInfo(
    idHash: String,
    message: String,
    @b_2("alert_version")
    val alertVersion: String
) : DisplayMessageInfo(idHash, message, -1)
