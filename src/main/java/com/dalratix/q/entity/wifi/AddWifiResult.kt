/*
 * Pairs an Int result code with WifiInfo; zero or above counts as success, and the negative
 * constants name failure causes.
 */
package com.dalratix.q.entity.wifi

import com.dalratix.q.data.entity.wifi.WifiInfo

data class AddWifiResult(var result: Int, val wifiInfo: WifiInfo) {
    val isSuccess get() = result >= 0

    companion object {
        const val RESULT_FAILED_INTERNAL = -1
        const val RESULT_FAILED_SUGGESTION_NOT_ALLOW = -2
        const val RESULT_FAILED_CONNECTED_OTHER_SSID = -3
    }
}
