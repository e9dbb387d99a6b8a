/*
 * Opens WelcomePageActivity with a FirebaseWifiInfo naming welcome page 7001 in the
 * welcomePageInfo extra. It lets the main looper run for about a second and then checks that four
 * buttons carry non-blank text. The driver is kept in a field so that close() shuts it down after
 * the test.
 */
package com.dalratix.q.welcomepage.view

import android.content.Intent
import android.os.Looper
import android.widget.Button
import com.dalratix.q.AppDriver
import com.dalratix.q.R
import com.dalratix.q.common.entity.wifi.FirebaseWifiInfo
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The welcome page of a joined Wi-Fi, opened as the camera opens it. */
@RunWith(RobolectricTestRunner::class)
class WelcomePageActivityTest {
    private var driver: AppDriver? = null

    @After
    fun close() {
        driver?.close()
    }

    @Test
    fun theCouponAndChannelButtonsCarryTheirWords() {
        val d = AppDriver().also { driver = it }
        val info = FirebaseWifiInfo(name = "Cafe Mori free Wi-Fi", ssid = "cafe-mori-guest", welcome_page_id = "7001")
        val page = Robolectric.buildActivity(WelcomePageActivity::class.java,
            Intent(d.app, WelcomePageActivity::class.java).putExtra("welcomePageInfo", info)).setup().get()
        // The coupon's countdown keeps the looper busy: the page has loaded within a second.
        repeat(50) {
            // 50 rounds of idling, each followed by a 20 ms sleep, give the page about 1000 ms.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        // The booleans follow this id order, so a failure shows which button is blank.
        val words = listOf(R.id.buttonTapUseCoupon, R.id.buttonTextShowAll, R.id.buttonUseCoupon, R.id.buttonAddChannel)
            .map { page.findViewById<Button>(it).text.isNotBlank() }
        assertEquals(listOf(true, true, true, true), words)
    }
}
