/*
 * Launches MainActivity through AppDriver with an empty services_available list, switches to the
 * notice tab, and checks that the server's three news titles appear newest first.
 */
package com.dalratix.q.view.fragment.news

import com.dalratix.q.AppDriver
import com.dalratix.q.MainActivity
import com.dalratix.q.R
import com.google.gson.JsonArray
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NewsListFragmentTest {
    /**
     * The lambda adds an empty services_available array to the JSON the driver is given.
     */
    private val driver = AppDriver { it.add("services_available", JsonArray()) }

    @After
    fun close() = driver.close()

    @Test
    fun noticeTabListsTheServersNewsNewestFirst() {
        driver.agreed()
        val main = driver.launch() as MainActivity
        // Setting selectedItemId switches tabs as a tap would, and settle() lets the list load.
        main.binding!!.bottomNavigationDefaultView.selectedItemId = R.id.navigation_notice
        driver.settle()
        val titles = listOf("Channels now show coupons", "Back up your history", "Welcome")
        // Filtering the screen's texts down to these titles keeps their on-screen order, so the
        // assertion compares list order.
        assertEquals(titles, driver.texts().filter { it in titles })
    }
}
