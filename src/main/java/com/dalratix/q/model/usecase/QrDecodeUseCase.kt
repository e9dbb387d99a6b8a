/*
 * Classifies decoded code payloads and turns them into history records. Byte-level helpers find
 * the segment after the last zero byte. When that segment is exactly eight bytes long, they
 * translate it through a lookup table into a secret code, or cut it off to get display text.
 * Prefix and URL checks recognise Wi-Fi, map, vCard, passkey and redirect-URL payloads, while
 * code-mark checks recognise UPC/EAN marks. createHistoryFromDecodeResult combines these checks in
 * a fixed order to choose the type of a ReadQrHistory.
 */
package com.dalratix.q.model.usecase

import android.net.Uri
import com.dalratix.q.common.TextUtility
import com.dalratix.q.data.entity.history.History
import com.dalratix.q.data.entity.history.ReadQrHistory
import com.dalratix.q.extension.getFullName
import com.dalratix.q.extension.hasName
import ezvcard.Ezvcard
import io.reactivex.subjects.PublishSubject
import java.nio.charset.Charset

open class QrDecodeUseCase {

    val onQrWifiServiceIdFound: PublishSubject<String> = PublishSubject.create()

    /**
     * Maps single byte values to the string emitted for each; a byte missing from the keys makes
     * getSecretCode return "" rather than a partial result.
     */
    private val SECRET_CODE_HASH_MAP = HashMap<Int, String>().apply {
        put(1, "a")
        put(2, "b")
        put(3, "c")
        put(4, "d")
        put(5, "e")
        put(6, "f")
        put(7, "g")
        put(8, "h")
        put(14, "i")
        put(15, "j")
        put(16, "k")
        put(17, "l")
        put(18, "m")
        put(19, "n")
        put(20, "o")
        put(21, "p")
        put(22, "1")
        put(23, "2")
        put(24, "3")
        put(25, "4")
        put(26, "5")
        put(28, "6")
        put(29, "7")
        put(30, "8")
        put(31, "9")
    }

    companion object {

        private const val CODE_MARK_FQR = "Q5"
        private const val CODE_MARK_SQRC = "Q3"
        private const val CODE_MARK_SQRC_GS1 = "Q4"

        const val CODE_MARK_UPC_A_NO_ADDON = "A0"
        private const val CODE_MARK_UPC_A_ADDON2 = "A1"
        private const val CODE_MARK_UPC_A_ADDON5 = "A2"

        private const val CODE_MARK_UPC_E_NO_ADDON = "C0"
        private const val CODE_MARK_UPC_E_ADDON2 = "C1"
        private const val CODE_MARK_UPC_E_ADDON5 = "C2"

        /**
         * These share their values with the UPC-A marks above, so isJanCode accepts "A0", "A1" and
         * "A2" under either name.
         */
        private const val CODE_MARK_EAN_13_NO_ADDON = "A0"
        private const val CODE_MARK_EAN_13_ADDON2 = "A1"
        private const val CODE_MARK_EAN_13_ADDON5 = "A2"

        private const val CODE_MARK_EAN_8_NO_ADDON = "B0"
        private const val CODE_MARK_EAN_8_ADDON2 = "B1"
        private const val CODE_MARK_EAN_8_ADDON5 = "B2"

        /**
         * Required count of bytes from just after the last zero byte to the end of the data, as
         * checked by hasSecretCode.
         */
        private const val SECRET_CODE_LENGTH = 8
        private const val CONTACT_INDICATOR_SMALL = "vcard"
        private const val CONTACT_INDICATOR_CAPITAL = "VCARD"

        const val MAP_INDICATOR_ANDROID_TYPE_URL_SCHEME = "https"
        const val MAP_INDICATOR_ANDROID_TYPE_URL_HOST = "www.google.com"
        const val MAP_INDICATOR_ANDROID_TYPE_URL_PATH = "maps"
        const val MAP_INDICATOR_ANDROID_TYPE_GEO = "geo:"
        private const val MAP_INDICATOR_ANDROID_TYPE_URL = "$MAP_INDICATOR_ANDROID_TYPE_URL_SCHEME://$MAP_INDICATOR_ANDROID_TYPE_URL_HOST/$MAP_INDICATOR_ANDROID_TYPE_URL_PATH"
        private const val MAP_INDICATOR_IOS_TYPE_URL = "http://maps.apple.com"
        private const val MAP_INDICATOR_IOS_TYPE_GOOGLE_MAP = "comgooglemaps://"

        const val WIFI_INDICATOR = "WIFI:"

        private const val DISPLAY_FOR_NO_NAME = "No Name"

        const val Q_SERVICE_SYSTEM_REDIRECT_URL_PARAMETER = "scan"
        const val Q_SERVICE_SYSTEM_REDIRECT_URL_VALUE= "qapp"

        const val WIFI_SERVICE_ID_INDICATOR = "srvId"
        private const val WIFI_URL_INDICATOR = ".mobileconfig"

        const val PASSKEY_INDICATOR = "FIDO:/"
    }

    /**
     * Extract Secret Code at the end of the data.
     */
    fun getSecretCode(data: String): String {
        // Encodes as UTF-8, the same byte view getDisplayString uses, so both find the same start
        // index for the same text.
        return getSecretCode(data.toByteArray(charset = Charset.forName("UTF-8")))
    }

    fun getSecretCode(data: ByteArray): String {
        val startExtractIndex = getSecretCodeStartIndex(data)

        if (!hasSecretCode(startExtractIndex, data.size)) {
            return ""
        }

        val result = StringBuilder()
        // Every byte from the start index to the end must be a key in the table; the first unknown
        // byte discards the whole code.
        for (byteIndex in startExtractIndex until data.size) {
            val char = SECRET_CODE_HASH_MAP[data[byteIndex].toInt()] ?: return ""
            result.append(char)
        }

        return result.toString()
    }

    /**
     * Remove Secret data code from the data.
     */
    fun getDisplayString(string: String): String {
        val byteData = string.toByteArray(charset = Charset.forName("UTF-8"))

        val startExtractIndex = getSecretCodeStartIndex(byteData)

        // Text without a trailing eight-byte segment is returned unchanged, including text with a
        // zero byte followed by any other length.
        if (!hasSecretCode(startExtractIndex, byteData.size)) {
            return string
        }

        // -1は空文字(<Char 0>)を削除するため
        return String(byteData.copyOfRange(0, startExtractIndex - 1), Charsets.UTF_8)
    }

    /**
     * Keeps overwriting result during a full scan, so it returns the position after the last zero
     * byte: zeros at 2 and 5 in 14 bytes give 6. Without a zero byte it returns -1, and a zero as
     * the final byte gives data.size.
     */
    fun getSecretCodeStartIndex(data: ByteArray): Int {
        var result = -1

        data.forEachIndexed { index, byte ->
            if (byte.toInt() == 0) {
                result = index + 1
            }
        }

        return result
    }

    fun hasSecretCode(startIndex: Int, dataSize: Int): Boolean {
        // Zeros at 2 and 5 in 14 bytes give a start of 6 and 14 - 6 = 8, which is true; the same
        // start in 15 bytes gives 9, which is false.
        return startIndex != -1 && dataSize - startIndex == SECRET_CODE_LENGTH
    }

    fun getRedirectUrlIndex(data: String): Int {
        return data.indexOf("https://r.x.example")
    }

    fun getRedirectUrlKey(data: String): String {
        // Only URLs containing the redirect prefix go on, so getRedirectUrlIndex is never -1
        // below.
        if (!isQrMakerUrl(data)) {
            return ""
        }

        // skips the redirect host and the following slash
        val redirectKeyStartIndex = (getRedirectUrlIndex(data) + 20).coerceAtMost(data.length)
        // The coerced start keeps substring in range: data that is exactly the 19-character prefix
        // gives 0 + 20 coerced to 19, and the key is "".
        return data.substring(redirectKeyStartIndex, data.length)
    }

    fun isQrMakerUrl(data: String): Boolean {
        return TextUtility.isUrl(data) && getRedirectUrlIndex(data) != -1
    }

    fun isGeo(data: String?): Boolean {
        data ?: return false
        return data.startsWith(MAP_INDICATOR_ANDROID_TYPE_GEO)
    }

    fun isGoogleMap(data: String?): Boolean {
        data ?: return false
        return data.startsWith(MAP_INDICATOR_ANDROID_TYPE_URL)
    }

    fun isAndroidMap(data: String?): Boolean {
        data ?: return false
        return isGeo(data) || isGoogleMap(data)
    }

    fun isIosMapApp(data: String?): Boolean {
        data ?: return false
        return data.startsWith(MAP_INDICATOR_IOS_TYPE_URL)
    }

    fun isIosGoogleMap(data: String?): Boolean {
        data ?: return false
        return data.startsWith(MAP_INDICATOR_IOS_TYPE_GOOGLE_MAP)
    }

    fun isIosMap(data: String?): Boolean {
        data ?: return false
        return isIosMapApp(data) || isIosGoogleMap(data)
    }

    fun isMap(data: String?) = isAndroidMap(data) || isIosMap(data)

    fun isAddress(data: String?): Boolean {
        data ?: return false

        // The match is case-sensitive and can occur anywhere, so "VCard" is not matched, while a
        // URL containing "vcard" is sent to the vCard parser.
        return data.contains(CONTACT_INDICATOR_SMALL) || data.contains(CONTACT_INDICATOR_CAPITAL)
    }

    fun createHistoryFromDecodeResult(data: String?, codeMark: String?): ReadQrHistory {
        val history = History.getHistoryTimeData()
        var displayText = getDisplayString(data ?: "")

        var type = History.Type.TEXT

        // Checks run in this order and the first match wins. Data starting with "WIFI:" is WIFI
        // even with a UPC/EAN code mark, and a vCard whose text starts with "geo:" becomes MAP.
        if (this.isWifi(data)) {
            type = History.Type.WIFI
        }
        else if (isJanCode(codeMark)) {
            type = History.Type.JAN
        }
        else if (isMap(data)) {
            type = History.Type.MAP
        }
        else if (isAddress(data)) {
            // first() is null when nothing parses; the URL test on displayText then decides
            // between URL and TEXT.
            val vcard = Ezvcard.parse(data).first()

            if (vcard == null) {
                if (TextUtility.isUrl(displayText)) {
                    type = History.Type.URL
                }
            }
            else {
                type = History.Type.ADDRESS
                displayText = if (vcard.hasName()) {
                    vcard.getFullName()
                }
                else {
                    DISPLAY_FOR_NO_NAME
                }
            }
        }
        else {
            // Same value as displayText here, because only the vCard branch replaces it.
            if (TextUtility.isUrl(getDisplayString(data ?: ""))) {
                type = History.Type.URL
            }
        }

        return ReadQrHistory(
            id = 0,
            dateSection = history.dateSection,
            timestamp = history.timestamp,
            displayContent = displayText,
            qrCodeData = data!!,
            type = type
        )
    }

    fun isJanCode(codeMark: String?): Boolean {
        // Each term falls back to false, so a null codeMark is never a JAN code.
        return codeMark?.equals(CODE_MARK_UPC_A_NO_ADDON) ?: false
            || codeMark?.equals(CODE_MARK_UPC_A_ADDON2) ?: false
            || codeMark?.equals(CODE_MARK_UPC_A_ADDON5) ?: false
            || codeMark?.equals(CODE_MARK_UPC_E_NO_ADDON) ?: false
            || codeMark?.equals(CODE_MARK_UPC_E_ADDON2) ?: false
            || codeMark?.equals(CODE_MARK_UPC_E_ADDON5) ?: false
            || codeMark?.equals(CODE_MARK_EAN_13_NO_ADDON) ?: false
            || codeMark?.equals(CODE_MARK_EAN_13_ADDON2) ?: false
            || codeMark?.equals(CODE_MARK_EAN_13_ADDON5) ?: false
            || codeMark?.equals(CODE_MARK_EAN_8_NO_ADDON) ?: false
            || codeMark?.equals(CODE_MARK_EAN_8_ADDON2) ?: false
            || codeMark?.equals(CODE_MARK_EAN_8_ADDON5) ?: false
    }

    fun isSq(codeMark: String?): Boolean {
        return codeMark?.equals(CODE_MARK_SQRC) ?: false || codeMark?.equals(CODE_MARK_SQRC_GS1) ?: false
    }

    fun isFq(codeMark: String?): Boolean {
        return codeMark?.equals(CODE_MARK_FQR) ?: false
    }

    fun isDefaultFormatWifi(data: String?): Boolean {
        data ?: return false
        return data.startsWith(WIFI_INDICATOR)
    }

    /**
     * Returns "" when the srvId query parameter is absent.
     */
    fun getQrWifiServiceId(data: String): String {
        val uri = Uri.parse(data)

        return if (uri.queryParameterNames.contains(WIFI_SERVICE_ID_INDICATOR)) {
            uri.getQueryParameter(WIFI_SERVICE_ID_INDICATOR) ?: ""
        } else {
            ""
        }
    }

    fun isQrWifi(data: String?): Boolean {
        if (!TextUtility.isUrl(data)) return false

        val uri = Uri.parse(data)

        if (uri.queryParameterNames.contains(WIFI_SERVICE_ID_INDICATOR)) {
            return uri.lastPathSegment?.endsWith(WIFI_URL_INDICATOR) ?: false
        }

        return false
    }

    /**
     * Accepts either the "WIFI:" text form or the URL form checked by isQrWifi.
     */
    fun isWifi(data: String?): Boolean {
        if (this.isDefaultFormatWifi(data)) {
            return true
        }

        return this.isQrWifi(data)
    }

    /**
     * The prefix match is case-sensitive; null gives false.
     */
    fun isPasskey(data: String?): Boolean {
        data ?: return false
        return data.startsWith(PASSKEY_INDICATOR)
    }
}
