/*
 * Opens a URL in a Custom Tab, optionally linked to an existing CustomTabsSession, and starts it
 * with the tab's start animation.
 */
package com.dalratix.q.common

import android.content.Context
import android.net.Uri
import androidx.browser.customtabs.CustomTabsIntent
import androidx.browser.customtabs.CustomTabsSession
import androidx.core.content.ContextCompat

class ChromeTabUtility {

    companion object {
        fun launchChromeTab(context: Context, url: String) {
            // A null session builds a tab that is not linked to any session.
            this.launchChromeTab(context, url, null)
        }

        fun launchChromeTab(context: Context, url: String, session: CustomTabsSession?) {
            val upperCasesFixedUrl = url.replace("HTTPS://", "https://").replace("HTTP://", "http://")
            val customTabsIntent = CustomTabsIntent.Builder(session).build()
            val browserConnectionIntent = customTabsIntent.intent
            browserConnectionIntent.data = Uri.parse(upperCasesFixedUrl)
            ContextCompat.startActivity(context, browserConnectionIntent, customTabsIntent.startAnimationBundle)
        }
    }
}
