package com.dalratix.q.common

import com.onesignal.OSDeviceState
import com.onesignal.OneSignal
import com.onesignal.r_2

class OneSignalUtility {

    companion object {

        /**
         * Returns an empty string instead of null when OneSignal.b is null or the state holds no b
         * value.
         */
        fun getPlayerId(): String {
            val oSDeviceState = if (OneSignal.b == null) {
                r_2.e("OneSignal.initWithContext has not been called. Could not get OSDeviceState")
                null
            } else
                OSDeviceState(OneSignal.o(OneSignal.b),
                    OneSignal.m(OneSignal.b),
                    OneSignal.l(OneSignal.b),
                    OneSignal.n(OneSignal.b))

            return (oSDeviceState?.b as String?).orEmpty()
        }
    }
}
