/*
 * Holds shared constants and helpers that open this app's system settings page and convert between
 * dp and pixels.
 */
package com.dalratix.q.common

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings

class SystemUtility {

    companion object {

        const val NOTIFICATION_CHANNEL_ID_GENERAL = "GENERAL"
        const val NOTIFICATION_CHANNEL_ID_CHANNEL = "CHANNEL"

        const val NAVIGATION_DEFAULT = 0
        const val NAVIGATION_CHANNEL = 1

        private const val INTENT_SCHEME = "package"

        const val PUSH_TAP_TO_START = "PUSH_TAP_TO_START"

        @JvmStatic
        fun showSetting(activity: Activity) {
            val intent = Intent()
            intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
            // The "package:<packageName>" URI opens the details screen for this app.
            val uri = Uri.fromParts(INTENT_SCHEME, activity.packageName, null)
            intent.data = uri
            activity.startActivity(intent)
        }

        fun convertDp2Px(dp: Float, context: Context): Float {
            // Example: 16dp at density 2.0 gives 32px.
            return dp * context.resources.displayMetrics.density
        }

        fun convertPx2Dp(px: Int, context: Context): Float {
            // The inverse of convertDp2Px: 48px at density 3.0 gives 16dp.
            return px / context.resources.displayMetrics.density
        }
    }
}
