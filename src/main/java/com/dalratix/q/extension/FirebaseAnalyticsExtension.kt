/*
 * Holds only string constants for analytics: three event names, the single parameter key "type",
 * and the values sent under that key, grouped as error, make and scan types. The helpers in
 * FirebaseAnalyticsExtensionKt put one of these values into a Bundle under EVENT_PARAMETER_TYPE
 * and log it under one of the event names. A value is therefore read together with the event it
 * was logged under. These strings are what reach analytics, so editing one means new events no
 * longer match ones already recorded.
 */
package com.dalratix.q.extension

/**
 * Has no instance members; every value is reached through the companion, as
 * FirebaseAnalyticsExtension.NAME.
 */
class FirebaseAnalyticsExtension {

    /**
     * Each const val is a compile-time constant copied into the code that uses it and exposed to
     * Java as a static field of the outer class. EVENT_TYPE_ERROR_QR has the same text as
     * EVENT_NAME_SCAN, which causes no clash because event names and type values are sent in
     * separate places.
     */
    companion object {
        /** イベント名：アプリエラー */
        const val EVENT_NAME_ERROR = "アプリエラー"
        /** イベント名：QR作成 */
        const val EVENT_NAME_MAKE = "QR作成"
        /** イベント名：QR読み取り */
        const val EVENT_NAME_SCAN = "QR読み取り"


        /** イベントパラメータ名：種類 */
        const val EVENT_PARAMETER_TYPE = "type"


        /** イベントタイプ：エラー QR読み取り */
        const val EVENT_TYPE_ERROR_QR = "QR読み取り"
        /** イベントタイプ：カメラ権限非許可 */
        const val EVENT_TYPE_ERROR_CAMERA = "カメラ権限非許可"
        /** イベントタイプ：エラー エンコード失敗 */
        const val EVENT_TYPE_ERROR_MAKE = "エンコード失敗"
        /** イベントタイプ：エラー 連絡先QRエンコード失敗 */
        const val EVENT_TYPE_ERROR_MAKE_ADDRESS = "連絡先QRエンコード失敗"
        /** イベントタイプ：エラー 場所QRエンコード失敗 */
        const val EVENT_TYPE_ERROR_MAKE_PLACE = "場所QRエンコード失敗"
        /** イベントタイプ：エラー 空文字QR作成 */
        const val EVENT_TYPE_ERROR_MAKE_EMPTY_STRING = "空文字QR作成"
        /** イベントタイプ：エラー 画像保存権限非許可 */
        const val EVENT_TYPE_ERROR_MAKE_SAVE_NOT_ALLOWED = "画像保存権限非許可"

        /** イベントタイプ：QRコード無し */
        const val EVENT_TYPE_ERROR_NO_QR = "QRコード無し"


        /** イベントタイプ：Wi-fi汎用 */
        const val EVENT_TYPE_ERROR_WIFI = "QWi-fi_汎用"
        /** イベントタイプ：Wi-fi情報無し */
        const val EVENT_TYPE_ERROR_WIFI_NO_INFO = "QWi-fi_Wi-fi情報無"
        /** イベントタイプ：SSID未設定 */
        const val EVENT_TYPE_ERROR_WIFI_NO_SSID = "QWi-fi_SSID未設定"
        /** イベントタイプ：パスワード無し未対応 */
        const val EVENT_TYPE_ERROR_WIFI_NO_PASSWORD = "QWi-fi_パスワード無し未対応"
        /** イベントタイプ：期限切れ */
        const val EVENT_TYPE_ERROR_WIFI_EXPIRED = "QWi-fi_期限切れ"
        /** イベントタイプ：WEP形式未対応 */
        const val EVENT_TYPE_ERROR_WIFI_WEP = "QWi-fi_WEP形式未対応"
        /** イベントタイプ：接続済 */
        const val EVENT_TYPE_ERROR_WIFI_ALREADY_CONNECTED = "QWi-fi_接続済"

        /** イベントタイプ：FQR読み取り */
        const val EVENT_TYPE_ERROR_FQR = "FQR読み取り"
        /** イベントタイプ：ネットワーク未接続 */
        const val EVENT_TYPE_ERROR_NO_NETWORK = "ネットワーク未接続"

        /** イベントタイプ：Scheme情報取得失敗 */
        const val EVENT_TYPE_ERROR_SCHEME_FAILED = "Scheme_スキーマ情報取得失敗"
        /** イベントタイプ：Scheme ClientID未入力 */
        const val EVENT_TYPE_ERROR_SCHEME_NO_CLIENT_ID = "Scheme_ClientID未入力"



        /** イベントタイプ：作成 テキスト */
        const val EVENT_TYPE_MAKE_TEXT = "テキストQR"
        /** イベントタイプ：作成 URL */
        const val EVENT_TYPE_MAKE_URL = "URLQR"
        /** イベントタイプ：作成 連絡先 */
        const val EVENT_TYPE_MAKE_ADDRESS = "連絡先QR"
        /** イベントタイプ：作成 地図 */
        const val EVENT_TYPE_MAKE_MAP = "場所QR"

        /** イベントタイプ：読み取り テキスト */
        const val EVENT_TYPE_SCAN_TEXT = "テキスト"
        /** イベントタイプ：読み取り URL */
        const val EVENT_TYPE_SCAN_URL = "URL"
        /** イベントタイプ：読み取り 連絡先 */
        const val EVENT_TYPE_SCAN_ADDRESS = "連絡先"
        /** イベントタイプ：読み取り 地図 */
        const val EVENT_TYPE_SCAN_MAP = "場所"
        /** イベントタイプ：読み取り JAN */
        const val EVENT_TYPE_SCAN_JAN = "JAN"
        /** イベントタイプ：読み取り Wifi */
        const val EVENT_TYPE_SCAN_WIFI = "Wifi"

        /** イベントタイプ：読み取り FQR */
        const val EVENT_TYPE_SCAN_FQR = "FQR"
        /** イベントタイプ：読み取り SQR */
        const val EVENT_TYPE_SCAN_SQR = "SQR"

    }

}
