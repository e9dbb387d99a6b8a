/*
 * Typed shortcuts for system services looked up from a Context; each call looks the service up
 * again and casts it.
 */
package com.dalratix.q.common.extension

import android.content.ClipboardManager
import android.content.Context
import android.net.wifi.WifiManager
import android.os.Vibrator
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager

/**
 * If the service is unavailable, getSystemService yields null, and the non-null cast then throws
 * instead of returning null.
 */
fun Context.getInputMethodManager() = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

fun Context.getClipboardManager() = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager

/**
 * Taken from the application context, which WifiManager needs to avoid leaking an activity.
 */
fun Context.getWifiManager() = applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager

fun Context.getWindowManager() = getSystemService(Context.WINDOW_SERVICE) as WindowManager

val Context.vibrator: Vibrator
    get() = getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
