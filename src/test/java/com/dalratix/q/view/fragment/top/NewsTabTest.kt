package com.dalratix.q.view.fragment.top

import android.view.View
import com.dalratix.q.AppDriver
import com.dalratix.q.MainActivity
import com.dalratix.q.extension.getBadgeView
import com.google.gson.JsonArray
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The news tab of the default navigation, from the launcher. */
@RunWith(RobolectricTestRunner::class)
class NewsTabTest {
    private var driver: AppDriver? = null

    @After
    fun close() {
        driver?.close()
    }

    private fun MainActivity.badge() = binding!!.bottomNavigationDefaultView.getBadgeView(3)!!.visibility

    @Test
    fun openingTheNewsClearsItsBadgeForGood() {
        val d = AppDriver { it.add("services_available", JsonArray()) }.also { driver = it }
        d.agreed()
        val main = d.launch() as MainActivity
        assertEquals(View.VISIBLE, main.badge())

        main.selectTab(3)
        d.settle()
        assertEquals(View.GONE, main.badge())
        // The next start finds nothing newer on the server.
        assertEquals(View.GONE, (d.launch() as MainActivity).badge())
    }
}
