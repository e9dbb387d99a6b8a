/*
 * Builds and logs analytics events from the constants in FirebaseAnalyticsExtension. Each internal
 * helper puts one string into a new Bundle under the type key, then calls logEvent with the error,
 * make or scan event name. Private mappers first turn a History.Type or a scheme status code into
 * that string. JvmName makes Java callers see these functions in a class named
 * FirebaseAnalyticsExtensionKt rather than one named after this file.
 */
@file:JvmName("FirebaseAnalyticsExtensionKt")

package com.dalratix.q.extension

import android.os.Bundle

import com.dalratix.q.api.entity.api.SchemeInfoResponse
import com.dalratix.q.data.entity.history.History
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * 汎用的なエラーログ.
 * @param type 種類
 */
internal fun FirebaseAnalytics.sendErrorLog(type: String) {
    // A fresh Bundle for each call, holding only the type parameter; any string is accepted and
    // sent as given, not only the EVENT_TYPE_ERROR constants.
    val bundle = Bundle().apply {
        putString(FirebaseAnalyticsExtension.EVENT_PARAMETER_TYPE, type)
    }
    logEvent(FirebaseAnalyticsExtension.EVENT_NAME_ERROR, bundle)
}

/**
 * スキーマ情報取得のエラーログ.
 * @param schemeInfoResponse スキーマ情報のレスポンス
 */
internal fun FirebaseAnalytics.sendErrorLog(schemeInfoResponse: SchemeInfoResponse) {
    // Logs every response passed in, whatever its code: -100 becomes the missing-client-ID type,
    // and any other code, 0 included, becomes the generic scheme failure.
    sendErrorLog(getFirebaseErrorMessage(schemeInfoResponse.status.code))
}

/**
 * FirebaseAnalyticsに送信するエラーメッセージ文字列を取得する.
 * @param errorCode エラーコード
 * @return FirebaseAnalyticsに送信するエラーメッセージ文字列
 */
private fun getFirebaseErrorMessage(errorCode: Int) = when (errorCode) {
    // ClientID未入力
    -100 -> FirebaseAnalyticsExtension.EVENT_TYPE_ERROR_SCHEME_NO_CLIENT_ID
    else -> FirebaseAnalyticsExtension.EVENT_TYPE_ERROR_SCHEME_FAILED
}

/**
 * 作成したタイプとイベントタイプ文字列を対応させる.
 * @param type 作成したタイプ
 * @return イベントタイプ文字列
 */
private fun getMakeEventType(type: History.Type) = when (type) {
    // JAN and WIFI fall through to the else branch, so making either one is logged as a text QR.
    History.Type.TEXT -> FirebaseAnalyticsExtension.EVENT_TYPE_MAKE_TEXT
    History.Type.URL -> FirebaseAnalyticsExtension.EVENT_TYPE_MAKE_URL
    History.Type.ADDRESS -> FirebaseAnalyticsExtension.EVENT_TYPE_MAKE_ADDRESS
    History.Type.MAP -> FirebaseAnalyticsExtension.EVENT_TYPE_MAKE_MAP
    else -> FirebaseAnalyticsExtension.EVENT_TYPE_MAKE_TEXT
}

/**
 * 読み取りタイプとイベントタイプ文字列を対応させる.
 * @param type 読み取りタイプ
 * @return イベントタイプ文字列
 */
private fun getReadEventType(type: History.Type) = when (type) {
    // There is no else branch, so this when must cover every History.Type; adding a new type will
    // not compile until it is mapped here.
    History.Type.TEXT -> FirebaseAnalyticsExtension.EVENT_TYPE_SCAN_TEXT
    History.Type.URL -> FirebaseAnalyticsExtension.EVENT_TYPE_SCAN_URL
    History.Type.ADDRESS -> FirebaseAnalyticsExtension.EVENT_TYPE_SCAN_ADDRESS
    History.Type.MAP -> FirebaseAnalyticsExtension.EVENT_TYPE_SCAN_MAP
    History.Type.JAN -> FirebaseAnalyticsExtension.EVENT_TYPE_SCAN_JAN
    History.Type.WIFI -> FirebaseAnalyticsExtension.EVENT_TYPE_SCAN_WIFI
}

/**
 * QR作成のログ.
 * @param type QRの種類
 */
internal fun FirebaseAnalytics.sendMakeLog(type: History.Type) {
    val bundle = Bundle().apply {
        putString(FirebaseAnalyticsExtension.EVENT_PARAMETER_TYPE, getMakeEventType(type))
    }
    logEvent(FirebaseAnalyticsExtension.EVENT_NAME_MAKE, bundle)
}

/**
 * QR読み取りイベント.
 * @param type QRの種類
 */
internal fun FirebaseAnalytics.sendScanEvent(type: History.Type) {
    val bundle = Bundle().apply {
        putString(FirebaseAnalyticsExtension.EVENT_PARAMETER_TYPE, getReadEventType(type))
    }
    logEvent(FirebaseAnalyticsExtension.EVENT_NAME_SCAN, bundle)
}

/**
 * FQR読み取りのログ.
 */
internal fun FirebaseAnalytics.sendScanFqEvent() {
    // FQR and SQR scans share the scan event name with sendScanEvent and differ from it only in
    // the type value.
    val bundle = Bundle().apply {
        putString(FirebaseAnalyticsExtension.EVENT_PARAMETER_TYPE, FirebaseAnalyticsExtension.EVENT_TYPE_SCAN_FQR)
    }
    logEvent(FirebaseAnalyticsExtension.EVENT_NAME_SCAN, bundle)
}

/**
 * SQR読み取りのログ.
 */
internal fun FirebaseAnalytics.sendScanSqEvent() {
    val bundle = Bundle().apply {
        putString(FirebaseAnalyticsExtension.EVENT_PARAMETER_TYPE, FirebaseAnalyticsExtension.EVENT_TYPE_SCAN_SQR)
    }
    logEvent(FirebaseAnalyticsExtension.EVENT_NAME_SCAN, bundle)
}
