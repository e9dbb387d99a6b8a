/*
 * Holds Wi-Fi settings along with an expiry instant and a duration, both in seconds. For
 * DEFAULT_FORMAT there is no expiry text and isExpired is false, while QR_WIFI compares expiryDate
 * with the current time and shows the duration in hours. isWifiAlreadyAdded is declared in the
 * body, so equals, hashCode, copy and toString leave it out.
 */
package com.dalratix.q.data.entity.wifi

import android.content.Context
import com.dalratix.q.R
import com.dalratix.q.common.TimeUtility
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * wifi情報
 * ssid:SSID
 * password:wifiパスワード
 * encryption:暗号タイプ
 */
data class WifiInfo(
        var ssid: String = "",
        var password: String = "",
        var encryption: String = "",
        var expiryDate: Long = 0,
        var expiryDuration: Long = 0,
        val type: Type = Type.DEFAULT_FORMAT,
) {


    /**
     * タイプ
     */
    enum class Type {
        DEFAULT_FORMAT,
        QR_WIFI,
    }

    /**
     * wifi追加済みフラグ
     */
    var isWifiAlreadyAdded = false

    /**
     * 有効期間テキスト取得
     * @return 有効期間テキスト
     */
    fun getExpiryDurationText(context: Context): String{
        if (type == Type.DEFAULT_FORMAT){
            return ""
        }
        return if (expiryDuration == 0L) {
            // A zero duration shows a fixed string resource instead of an hour count.
            context.resources.getString(R.string.material_date_picker_input_error_invalid_not_allowed)
        } else {
            // toHours truncates: 5400 seconds gives 1 hour, and anything under 3600 gives 0, which
            // also selects the plural form.
            val hours = TimeUnit.SECONDS.toHours(expiryDuration).toInt()
            context.resources.getQuantityString(R.plurals.expiry_hours, hours, hours)
        }
    }

    /**
     * パスワード有無
     * @return パスワード有無
     */
    val hasPassword: Boolean
        get() = password != ""

    /**
     * SSID有無
     * @return SSID有無
     */
    val hasSsid: Boolean
        get() = ssid != ""

    /**
     * wep暗号有無
     * @return WEP暗号有無
     */
    fun isWep(): Boolean {
        // The comparison ignores case, so "WEP" and "Wep" both match.
        return encryption.lowercase(Locale.getDefault()) == "wep"
    }

    fun isExpired(): Boolean {
        if (type == Type.DEFAULT_FORMAT){
            return false
        }
        // The check is strict, so at exactly expiryDate the entry is not yet expired; an
        // expiryDate of 0 counts as expired.
        return TimeUtility.currentTimeSeconds() > expiryDate
    }
}
