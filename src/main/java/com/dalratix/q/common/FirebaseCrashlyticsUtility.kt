/*
 * Sets the user id that Firebase Crashlytics attaches to crash reports.
 */
package com.dalratix.q.common

import com.google.firebase.crashlytics.FirebaseCrashlytics

class FirebaseCrashlyticsUtility {

    companion object {
        fun setUserId(id: String) {
            FirebaseCrashlytics.getInstance().setUserId(id)
        }
    }
}
