package com.dalratix.q.common.extension

import java.util.Calendar

/**
 * Sets the time from seconds since the epoch.
 */
fun Calendar.setTimeInSeconds(seconds: Long) {
    timeInMillis = seconds * 1000
}

/**
 * Seconds since the epoch; milliseconds are dropped.
 */
fun Calendar.getTimeInSeconds(): Long = timeInMillis / 1000

/**
 * Sets the time of day to midnight, keeping the date.
 */
fun Calendar.resetTime() {
    set(Calendar.HOUR_OF_DAY, 0)
    set(Calendar.MINUTE, 0)
    set(Calendar.SECOND, 0)
    set(Calendar.MILLISECOND, 0)
}
