/*
 * Copies shared content from an incoming intent to the intent that starts an activity.
 */
package com.dalratix.q.common

import android.content.Intent

class IntentUtility {

    companion object {

        /**
         * Copies the shared text or data, together with flags and action, from [intent] to [intentActivity].
         */
        fun setSendIntentData(intentActivity: Intent, intent: Intent) {
            val data = intent.getStringExtra(Intent.EXTRA_TEXT)
            if (data != null) {
                intentActivity.putExtra(Intent.EXTRA_TEXT, data)
                // Flags and action are copied only when text or data is present. If both are
                // present, both branches write the same values.
                intentActivity.flags = intent.flags
                intentActivity.action = intent.action
            }
            val uri = intent.data
            if (uri != null) {
                intentActivity.data = uri
                intentActivity.flags = intent.flags
                intentActivity.action = intent.action
            }
        }
    }
}
