package com.dalratix.q.common

import com.onesignal.OneSignal

class OneSignalUtility {

    companion object {

        /**
         * Returns an empty string instead of null when OneSignal is not initialised or has no
         * player id yet.
         */
        fun getPlayerId(): String {
            return OneSignal.getDeviceState()?.userId.orEmpty()
        }
    }
}
