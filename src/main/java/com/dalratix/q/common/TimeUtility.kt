/*
 * Provides current epoch time in whole seconds and a fifteen-second channel access difference in
 * milliseconds.
 */
package com.dalratix.q.common

import java.util.concurrent.TimeUnit

class TimeUtility {

    companion object {
        val CHANNEL_ACCESS_TIME_DIFFERENCE_IN_MILLIS = TimeUnit.SECONDS.toMillis(15)

        @JvmStatic
        fun currentTimeSeconds(): Long {
            return System.currentTimeMillis() / 1000
        }
    }
}
