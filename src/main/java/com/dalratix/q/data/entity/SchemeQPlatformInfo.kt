package com.dalratix.q.data.entity

import p4.b_2

/**
 * Both ids default to empty, and that is the value every SchemeInfo default uses.
 */
data class SchemeQPlatformInfo(
    @b_2("srvId")
    var srvId: String = "",
    @b_2("appId")
    var appId: String = ""
)
