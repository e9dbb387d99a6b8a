package com.dalratix.q.view.fragment.top

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dalratix.q.AppDriver
import com.dalratix.q.MainActivity
import com.dalratix.q.R
import com.dalratix.q.extension.getBadgeView
import com.dalratix.q.view.fragment.news.NewsListFragment
import com.google.gson.JsonArray
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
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

    @Test
    fun aRecreatedScreenWithAnOpenedEntryComesBack() {
        val d = AppDriver { it.add("services_available", JsonArray()) }.also { driver = it }
        d.onTab(3)
        val list = d.fragments().filterIsInstance<NewsListFragment>().single().requireView().findViewById<RecyclerView>(R.id.recyclerView)
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        d.settle()
        val old = d.top
        assertTrue("Coupons from the channels you follow now appear in the message list." in d.texts())

        // The detail screen is made again from its saved state; the main screen then opens its start
        // tab as on any creation.
        old.recreate()
        d.settle()
        assertTrue(d.top is MainActivity && d.top !== old)
    }
}
