/*
 * Drives the app's real start path through AppDriver, which each test builds with an edit of a
 * JsonObject (the edits here set services_available and app_start_info.app_least_version). The
 * driver launches activities and settles the main looper, and it exposes the top activity, the
 * visited activity classes, the current fragments, the application and the backend server. The
 * tests check the agreement flow, the tab roots, the update screens chosen from start info, shared
 * text, the logout dialog and a tapped channel push. Calling agreed() before launch() is what
 * skips the agreement screen. The driver is kept in a field so the @After method can close it.
 */
package com.dalratix.q

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import com.dalratix.q.api.entity.api.ForceAppUpdateInfo
import com.dalratix.q.api.entity.api.TermsAndPolicyUpdateInfo
import com.dalratix.q.api.entity.api.channel.AddChannelRequest
import com.dalratix.q.channel.view.fragment.ChannelListFragment
import com.dalratix.q.channel.view.fragment.ChannelMessageListFragment
import com.dalratix.q.common.model.repository.AppPreferenceRepository
import com.dalratix.q.common.view.custom.CommonDialogFragment
import com.dalratix.q.customview.CustomWebView
import com.dalratix.q.di.module.ApplicationModule
import com.dalratix.q.view.UpdateTermsAndPolicyActivity
import com.dalratix.q.view.fragment.agreement.AgreementFragment
import com.dalratix.q.view.fragment.makeqr.MakeQrResultFragment
import com.dalratix.q.view.fragment.top.CameraFragment
import com.dalratix.q.view.fragment.top.MakeQrFragment
import com.dalratix.q.view.fragment.top.MenuFragment
import com.dalratix.q.view.fragment.top.NewsListParentFragment
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.onesignal.OSNotification
import com.onesignal.OSNotificationOpenedResult
import com.onesignal.OneSignal
import okhttp3.OkHttpClient
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The start path through the real QApplication, graph and backend replacement. */
@RunWith(RobolectricTestRunner::class)
class StartPathTest {
    /**
     * Set by driver() so that close() can stop whatever driver a test built; it stays null if a
     * test never built one.
     */
    private var driver: AppDriver? = null

    /** A region where the channel service is not offered: the default navigation stays. */
    private val noChannels: (JsonObject) -> Unit = { it.add("services_available", JsonArray()) }

    /**
     * By default services_available is emptied; passing { } (as the push test does) leaves the
     * JsonObject untouched, so channels are offered.
     */
    private fun driver(edit: (JsonObject) -> Unit = noChannels) = AppDriver(edit).also { driver = it }

    @After
    fun close() {
        // The safe call covers tests that ended before building a driver.
        driver?.close()
    }

    /**
     * The fragment now in the main screen's layoutFragment container, or null if that container is
     * empty.
     */
    private fun shown(main: MainActivity) = main.supportFragmentManager.findFragmentById(R.id.layoutFragment)

    @Test
    fun firstLaunchShowsTheTermsAndAgreeingToBothOpensTheCameraTab() {
        val d = driver()
        assertTrue(d.launch() is AgreementActivity)
        assertEquals(AgreementFragment.Companion.Type.EULA, (d.fragments().single() as AgreementFragment).type)
        d.agree()
        assertEquals(AgreementFragment.Companion.Type.PRIVACY, (d.fragments().single() as AgreementFragment).type)
        d.agree()
        assertTrue(shown(d.top as MainActivity) is CameraFragment)
        assertTrue(AppPreferenceRepository.isAgreementAgreed(d.app))
    }

    @Test
    fun laterLaunchGoesStraightToTheMainScreen() {
        val d = driver()
        // agreed() marks the terms as accepted beforehand, and visited records every activity
        // class that was started, so the agreement screen must be absent from it.
        d.agreed()
        assertTrue(d.launch() is MainActivity)
        assertFalse(AgreementActivity::class.java in d.visited)
    }

    @Test
    fun eachTabOpensItsRoot() {
        val d = driver()
        d.agreed()
        val main = d.launch() as MainActivity
        assertTrue(shown(main) is CameraFragment)
        // Maps each bottom navigation item to the root fragment it must show; settle() runs the
        // looper so the fragment transaction is committed before the check.
        mapOf(
            R.id.navigation_home to MenuFragment::class.java,
            R.id.navigation_channel to ChannelListFragment::class.java,
            R.id.navigation_notice to NewsListParentFragment::class.java,
            R.id.navigation_create to MakeQrFragment::class.java
        ).forEach { (item, root) ->
            main.binding!!.bottomNavigationDefaultView.selectedItemId = item
            d.settle()
            assertEquals(root, shown(main)!!.javaClass)
        }
    }

    @Test
    fun forceUpdateAnswerOpensTheUpdateScreen() {
        // The least version is raised to 9.0.0, which makes the start info call for a force
        // update; the test expects ForceAppUpdateInfo, so the app's own version must compare below
        // 9.0.0.
        val d = driver { noChannels(it); it.getAsJsonObject("app_start_info").addProperty("app_least_version", "9.0.0") }
        d.agreed()
        d.launch()
        val update = d.top as UpdateTermsAndPolicyActivity
        assertTrue(update.updateInfo is ForceAppUpdateInfo)
    }

    @Test
    fun mainScreenOpenedAgainInTheSameProcessChecksTheStartInfoAgain() {
        val d = driver()
        d.agreed()
        assertTrue(d.launch() is MainActivity)
        // Back closes the main screen and, once the process pause delay has passed, the app is in
        // the background.
        d.finishTop()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(800))
        // The terms on the server are now newer than the ones agreed to.
        AppPreferenceRepository.setLastTermsVersion(d.app, "0.9")
        // The second launch in the same process must run the start info check again, and with
        // stored terms at 0.9 the update screen gets TermsAndPolicyUpdateInfo.
        d.launch()
        val update = d.top as UpdateTermsAndPolicyActivity
        assertTrue(update.updateInfo is TermsAndPolicyUpdateInfo)
    }

    @Test
    fun httpErrorOfAPartOfTheTermsPageLeavesThemAgreeable() {
        // No agreed() call here, so launch shows the terms page with its web view.
        val d = driver()
        d.launch()
        val page = d.top.findViewById<CustomWebView>(R.id.webView)
        // A hand-built request for a sub-resource (isForMainFrame is false), used to feed the web
        // view client an error for one image.
        val image = object : WebResourceRequest {
            override fun getUrl(): Uri = Uri.parse("https://terms.example/logo.png")
            override fun isForMainFrame() = false
            override fun isRedirect() = false
            override fun hasGesture() = false
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        }
        // A 404 on an image must not block agreement; setting hasScrollEnded then stands for
        // reading to the end, which should enable btnAgree.
        page.webViewClient.onReceivedHttpError(page, image, WebResourceResponse("image/png", null, 404, "Not Found", emptyMap(), null))
        page.hasScrollEnded.value = true
        assertTrue(d.top.findViewById<View>(R.id.btnAgree).isEnabled)
        d.agree()
        assertEquals(AgreementFragment.Companion.Type.PRIVACY, (d.fragments().single() as AgreementFragment).type)
    }

    @Test
    fun sharedTextOpensTheCodeMadeFromIt() {
        val d = driver()
        d.agreed()
        // An ACTION_SEND with text/plain "hello" should open MakeQrResultFragment and select the
        // create tab.
        val main = d.launch(Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, "hello")) as MainActivity
        assertTrue(shown(main) is MakeQrResultFragment)
        assertEquals(R.id.navigation_create, main.binding!!.bottomNavigationDefaultView.selectedItemId)
    }

    @Test
    fun refreshRefusedAsSignedInElsewhereLogsTheUserOut() {
        val d = driver()
        d.agreed()
        // A stored refresh token "stale" is refused at start, so the main screen shows exactly one
        // CommonDialogFragment; emitting on onPositiveClickFinished stands for its OK tap, after
        // which the token reads back as "".
        AppPreferenceRepository.setLoginRefreshToken(d.app, "stale")
        val main = d.launch() as MainActivity
        val dialog = main.supportFragmentManager.fragments.filterIsInstance<CommonDialogFragment>().single()
        dialog.onPositiveClickFinished.onNext(Unit)
        d.settle()
        assertEquals("", AppPreferenceRepository.getLoginRefreshToken(d.app))
    }

    @Test
    fun tappedChannelPushOpensThatChannelsMessagesAndLogsTheRead() {
        val d = driver { }
        d.agreed()
        d.launch()
        // The user the first start signed up follows a channel; the channel tab of the next start
        // stores it.
        ApplicationModule().providesQApi(Gson(), OkHttpClient())
            .addChannel(AddChannelRequest(AppPreferenceRepository.getUserId(d.app), "cafe-mori")).blockingFirst()
        // Zeroing the last fetch time makes the next channel list fetch due, so the launch below
        // stores the followed channel.
        AppPreferenceRepository.setLastGetChannelListTime(d.app, 0)
        (d.launch() as MainActivity).selectTab(3)
        d.settle()
        // Reflection reads OneSignal's static openedHandler, the handler the app registered, to
        // deliver a tap on a push for message m-1001 of cafe-mori.
        val handler = OneSignal::class.java.getDeclaredField("openedHandler").apply { isAccessible = true }.get(null)
        (handler as OneSignal.OSNotificationOpenedHandler).notificationOpened(OSNotificationOpenedResult(OSNotification(
            JSONObject("""{"notification_id": "m-1001", "channel_id": "cafe-mori", "tag_ids": ["cake"]}"""))))
        // The coupons' one-second countdown keeps the messages screen busy; 5 s is enough.
        d.launch(maxMillis = 5000)
        // The messages fragment must carry channelId cafe-mori, and the server must have logged
        // exactly one read, for m-1001.
        val messages = d.fragments().filterIsInstance<ChannelMessageListFragment>().single()
        assertEquals("cafe-mori", messages.requireArguments().getString("channelId"))
        assertEquals(listOf("m-1001"), d.server.readLogs().map { it.get("notification_id").asString })
    }
}
