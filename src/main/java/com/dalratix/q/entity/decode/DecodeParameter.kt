/*
 * Groups integer constants for decoder settings into nested classes, one class per setting.
 * PARAM_INDEX gives each setting's slot: 0 for 2D codes, 1 for barcodes, 2 for UPC add-ons, 3 for
 * scan mode and 4 for combined QR. Most of the other values are single-bit flags to OR together.
 * DecodeConstants holds status codes whose numbers overlap.
 */
package com.dalratix.q.entity.decode

/**
 * デコード設定のパラメーターです。
 */
class DecodeParameter {

    /**
     * 結合QRコードの設定値を表します。
     */
    class DecodeCombinedQR {
        companion object {
            /**
             * Only OFF and ON are defined, so this slot acts as a plain switch rather than a bit
             * set.
             */
            const val PARAM_INDEX = 4 // 設定のインデックス

            /** 結合QRコードモード off */
            const val OFF = 0x00
            /** 結合QRコードモード on */
            const val ON = 0x01
        }
    }

    /**
     * 読取モードの設定値を表します。
     */
    class DecodeScanMode {
        companion object {
            /**
             * Each mode owns one bit, so MULTI | REVERSE_COLOR gives 0x05.
             * REVERSE_COLOR_OR_INVERSION is 0x04 | 0x08, and AND-ing a mode with it tests for
             * either bit.
             */
            const val PARAM_INDEX = 3 // 設定のインデックス

            /** 読取モード：Off */
            const val OFF = 0x00
            /** 読取モード：複数QR */
            const val MULTI = 0x01
            /** 読取モード：ポイント */
            const val POINT = 0x02
            /** 読取モード：逆像 */
            const val REVERSE_COLOR = 0x04
            /** 読取モード：反転 */
            const val INVERSION = 0x08

            /**
             * REVERSE_COLOR または INVERSION を含む。
             */
            const val REVERSE_COLOR_OR_INVERSION = 0x0C
        }
    }

    /**
     * UPCアドオンの設定値を表します。
     */
    class DecodeUpcAddonType {
        companion object {
            /**
             * ALL equals ADDON2 | ADDON5 (0x01 | 0x02), while ADDON_ONLY has its own bit, 0x04.
             */
            const val PARAM_INDEX = 2 // 設定のインデックス

            /** アドオン無し */
            const val NONE = 0x00
            /** アドオン(2桁) */
            const val ADDON2 = 0x01
            /** アドオン(5桁) */
            const val ADDON5 = 0x02
            /** アドオン(2桁+5桁) */
            const val ALL = 0x03
            /** アドオン限定読取 */
            const val ADDON_ONLY = 0x04
        }
    }

    /**
     * バーコード種別の設定値を表します。
     */
    class DecodeBarcodeType {
        companion object {
            /**
             * EAN13 and UPCA share bit 0x0001. ALL is the OR of every flag: 0x0007 + 0x00F0 +
             * 0x0F00 = 0x0FF7. No constant here sets bit 0x0008.
             */
            const val PARAM_INDEX = 1 // 設定のインデックス

            /** 全て無効 */
            const val NONE = 0x00
            /** EAN-13 */
            const val EAN13 = 0x0001
            /** UPC-A */
            const val UPCA = 0x0001
            /** UPC-E */
            const val UPCE = 0x0002
            /** EAN-8 */
            const val EAN8 = 0x0004
            /** NW-7 */
            const val NW7 = 0x0040
            /** CODE-128 */
            const val CODE128 = 0x0010
            /** GS1-128 */
            const val GS1_128 = 0x0020
            /** ITF */
            const val ITF = 0x0200
            /** CODE-93 */
            const val CODE93 = 0x0100
            /** CODE-39 */
            const val CODE39 = 0x0080

            /** GS1 Databar */
            const val GS1_DATABAR = 0x0400
            /** 複合コード */
            const val GS1_COMPOSITE = 0x0800
            /** 全て読み取り */
            const val ALL = 0x0FF7
        }
    }

    /**
     * 2次元コード種別の設定値を表します。
     */
    class DecodeQrType {
        companion object {
            /**
             * ALL is 0x001F (QR through RMQR) plus 0x0F00 (PDF417 through AZTEC), so bits 0x0020
             * to 0x0080 stay clear.
             */
            const val PARAM_INDEX = 0 // 設定のインデックス

            /** 全て無効 */
            const val NONE = 0x0000
            /** QRCODE */
            const val QR = 0x0001
            /** Micro QRCODE */
            const val MICRO_QR = 0x0002
            /** SQRC */
            const val SQRC = 0x0004
            /** FQR */
            const val FQR = 0x0008
            /** RMQR */
            const val RMQR = 0x0010
            /** PDF417 */
            const val PDF417 = 0x0100
            /** DMX */
            const val DMX = 0x0200
            /** MAXICODE */
            const val MAXICODE = 0x0400
            /** AZTEC */
            const val AZTEC = 0x0800
            /** 全て読み取り */
            const val ALL = 0x0F1F
        }
    }

    /**
     * デコード処理の定数です。
     */
    class DecodeConstants {
        /**
         * DCD_EXIST, DCD_FAILURE and DCD_EXPIRED are all 1, so a value means something only next
         * to the field it is compared with.
         */
        companion object {
            /** 存在しない */
            const val DCD_NOTEXIST = 0
            /** 存在する */
            const val DCD_EXIST = 1

            /** デコード実行結果　成功 */
            const val DCD_SUCCESS = 0
            /** デコード実行結果　失敗 */
            const val DCD_FAILURE = 1
            /** デコード実行結果　警告:期限切れ */
            const val DCD_WARNING_EXPIRED = 2

            /** 期限切れ */
            const val DCD_EXPIRED = 1
            /** 期限切れでない */
            const val DCD_NOT_EXPIRED = 0
        }
    }
}
