/*
 * Holds one scheme's settings and derives the decisions made at scan time from them: whether the
 * scheme has expired, whether validation must run again, whether history is saved, and the decoder
 * type parameters. The companion's constants give meaning to the numeric and string settings. Its
 * factory builds a fixed scheme that validates offline, reads every mode and has expiryDate set to
 * Long.MAX_VALUE.
 */
package com.dalratix.q.data.entity

import com.dalratix.q.common.TimeUtility

data class SchemeInfo(
    var id: String = "",
    var vendorName: String = "",
    var appName: String = "",
    var callbackUrl: String = "",
    var cancelUrl: String = "",
    var validationType: Int = 0,
    var saveHistory: Int = 0,
    var readMode: Array<String> = emptyArray(),
    var expiryDate: Long = 0L,
    var expiryMessage: String = "",
    var image: String = "",
    var qPlatformInfo: SchemeQPlatformInfo = SchemeQPlatformInfo(),
    var lastScanTime: Long = 0
) {
    /**
     * Expiry is compared in seconds, so expiryDate must use the same seconds scale as
     * TimeUtility.currentTimeSeconds() to line up with the current time.
     */
    val isExpired: Boolean
        get() = expiryDate < TimeUtility.currentTimeSeconds()

    /**
     * スキャン時に該当スキーマの代行処理を実行する必要があるか否か
     * オフライン許容時間を経過した場合、値はtrueとなる
     */
    fun isValidationNecessary(): Boolean {
        // オフライン検証設定の場合、判定は無条件にFalseとする
        if (validationType == VALIDATION_OFFLINE) {
            return false
        }
        if (validationType == VALIDATION_ALWAYS) {
            return true
        }
        // 参照日 + 許容時間経過後の場合に、true(代行の必要有り)となる
        // 例.) 現在時刻 > 参照日時 + (許容時間(サーバ側単位：時) * 1時間の秒数)
        val currentSec = TimeUtility.currentTimeSeconds()
        // A positive validationType counts hours. For example, 2 hours gives 7200 seconds, so with
        // lastScanTime 1000 a scan at 8300 (7300 elapsed) needs validation, but one at 8200 does
        // not.
        return currentSec - lastScanTime > validationType * ONE_HOUR_IN_SECONDS
    }

    /**
     * 履歴保存する必要があるか否か
     *
     * @return true:履歴保存する/false:履歴保存しない
     */
    fun isSaveHistory(): Boolean {
        return saveHistory == SAVE_HISTORY
    }

    /**
     * バーコード検出対象タイプ
     */
    fun getDecoderBarcodeTypeParameter(): Int {
        if (readMode.contains(READ_MODE_BARCODE)) {
            // The barcode value is a fixed parameter, returned whole when BAR is present; without
            // BAR, barcode detection gets 0.
            return 4087
        }
        return 0
    }

    /**
     * QRコード検出対象タイプ（ビットフラグ）
     */
    fun getDecoderQrTypeParameter(): Int {
        // Flags are combined with or, so duplicates in readMode change nothing. For example, QR
        // plus SQRC gives 1 or 4 = 5, and an empty readMode gives 0.
        var qrType = if (readMode.contains(READ_MODE_QR)) 1 else 0
        if (readMode.contains(READ_MODE_FQR)) {
            qrType = qrType or 8
        }
        if (readMode.contains(READ_MODE_SQRC)) {
            qrType = qrType or 4
        }
        return qrType
    }

    companion object {

        private const val ONE_HOUR_IN_SECONDS = 3600

        private const val VALIDATION_OFFLINE = -1
        private const val VALIDATION_ALWAYS = 0
        private const val SAVE_HISTORY = 1
        private const val SAVE_HISTORY_UNNECESSARY = 1

        private const val READ_MODE_QR = "QR"
        private const val READ_MODE_FQR = "FQR"
        private const val READ_MODE_SQRC = "SQRC"
        private const val READ_MODE_BARCODE = "BAR"

        /**
         * D証スキーマの生成
         */
        @JvmStatic
        fun createDensoSchemeInfo(callbackUrl: String): SchemeInfo {
            return SchemeInfo(
                id = "0",
                vendorName = "",
                appName = "",
                callbackUrl = callbackUrl,
                cancelUrl = callbackUrl,
                // オフライン検証設定
                validationType = VALIDATION_OFFLINE,
                // ON
                saveHistory = SAVE_HISTORY,
                readMode = arrayOf(
                    READ_MODE_QR,
                    READ_MODE_FQR,
                    READ_MODE_SQRC,
                    READ_MODE_BARCODE
                ),
                // 無制限
                expiryDate = Long.MAX_VALUE,
                expiryMessage = "",
                image = "",
                qPlatformInfo = SchemeQPlatformInfo(),
                lastScanTime = 0L
            )
        }
    }

}
