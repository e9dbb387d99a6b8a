/*
 * Binds to the Chrome Custom Tabs service and reports each page it finishes loading.
 * connectToCustomChromeTabService starts the binding, and the connection callback then stores the
 * client and opens a session with a navigation callback. launchCustomTabWithSession records the
 * URL and opens the tab with whatever session exists at that moment. When navigation finishes, the
 * recorded URL is pushed to onPageLoaded. unbindCustomChromeTabService releases the binding.
 */
package com.dalratix.q.model.usecase

import android.content.ComponentName
import android.content.Context
import android.os.Bundle
import androidx.browser.customtabs.CustomTabsCallback
import androidx.browser.customtabs.CustomTabsClient
import androidx.browser.customtabs.CustomTabsServiceConnection
import androidx.browser.customtabs.CustomTabsSession
import com.dalratix.q.common.ChromeTabUtility
import io.reactivex.subjects.PublishSubject

class ManageChromeTabServiceUseCase constructor(private val context: Context){

    private var chromeTabClient: CustomTabsClient? = null
    var customTabSession: CustomTabsSession? = null
    private var lastUrl: String? = null
    private var isBound = false

    private val connection = object : CustomTabsServiceConnection() {
        override fun onCustomTabsServiceConnected(name: ComponentName, client: CustomTabsClient) {

            chromeTabClient = client
            chromeTabClient?.let {
                val callback = object : CustomTabsCallback() {

                    override fun onNavigationEvent(navigationEvent: Int, extras: Bundle?) {
                        when (navigationEvent) {
                            CustomTabsCallback.NAVIGATION_FINISHED -> {
                                lastUrl?.let { onPageLoaded.onNext(it) }
                                // Clearing the URL means each launch emits at most once, even when
                                // later navigations in the same tab finish.
                                lastUrl = null
                            }
                        }
                    }
                }
                customTabSession = it.newSession(callback)
            }
        }

        override fun onServiceDisconnected(name: ComponentName) {
        }
    }

    val onPageLoaded = PublishSubject.create<String>()

    fun connectToCustomChromeTabService() {
        if(chromeTabClient == null) {
            // The OR keeps isBound true if an earlier bind succeeded but this one fails, and no
            // bind is attempted while a client is held.
            isBound = CustomTabsClient.bindCustomTabsService(context, CUSTOM_TAB_PACKAGE_NAME, connection) || isBound
        }
    }

    fun launchCustomTabWithSession(context: Context, url: String) {
        lastUrl = url
        // customTabSession stays null until the service connects, so a launch before then passes
        // null here.
        ChromeTabUtility.launchChromeTab(context, url, customTabSession)
    }

    fun unbindCustomChromeTabService() {
        if(isBound) {
            context.unbindService(connection)
            isBound = false
            // Clearing the client lets the next connect call bind again.
            chromeTabClient = null
        }
    }

    companion object {
        private const val CUSTOM_TAB_PACKAGE_NAME = "com.android.chrome"
    }
}
