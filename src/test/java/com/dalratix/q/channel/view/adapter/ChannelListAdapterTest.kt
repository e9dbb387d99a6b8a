/*
 * Binds ChannelListAdapter to a real RecyclerView fed by a two-row PagedList that loads
 * synchronously. Outside delete mode a tap must emit the channel on channelClicks. In delete mode
 * taps toggle rows in selectedChannels and update selectAll instead of opening anything.
 */
package com.dalratix.q.channel.view.adapter

import android.app.Application
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import androidx.paging.PagedList
import androidx.paging.PositionalDataSource
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dalratix.q.data.entity.channel.Channel
import com.squareup.picasso.PicassoProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.time.Duration
import java.util.concurrent.Executor

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ChannelListAdapterTest {

    @Test
    fun deleteModeSelectsRowsAndTellsWhenAllAreSelected() {
        // The app's manifest starts Picasso's provider, which a row without an icon now asks.
        Robolectric.setupContentProvider(PicassoProvider::class.java, "com.dalratix.q.com.squareup.picasso")
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val channels = listOf(Channel(id = "a", name = "A"), Channel(id = "b", name = "B"))
        // Returns both channels on the first load and nothing for later ranges.
        val source = object : PositionalDataSource<Channel>() {
            override fun loadInitial(params: LoadInitialParams, callback: LoadInitialCallback<Channel>) =
                callback.onResult(channels, 0, channels.size)
            override fun loadRange(params: LoadRangeParams, callback: LoadRangeCallback<Channel>) =
                callback.onResult(emptyList())
        }
        // A direct executor makes paging load and notify on the calling thread, so the list is
        // filled when submitList returns.
        val direct = Executor { it.run() }
        val adapter = ChannelListAdapter(activity, activity)
        adapter.submitList(PagedList.Builder(source, 60).setNotifyExecutor(direct).setFetchExecutor(direct).build())
        val list = RecyclerView(activity).apply { layoutManager = LinearLayoutManager(activity) }
        list.adapter = adapter
        activity.setContentView(list)
        // A tap in delete mode sets the row's bound check state, which reaches the check box with
        // the next frame.
        val frames = { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) }
        frames()
        val rows = (0..1).map { list.getChildAt(it) }
        val opened = adapter.channelClicks.test()
        rows[0].performClick()
        opened.assertValue(channels[0])

        adapter.deleteMode = true
        rows.forEach { it.performClick() }
        frames()
        // With both rows selected selectAll reads false; after one row is cleared it reads true.
        assertEquals(listOf("a", "b"), adapter.selectedChannels.value)
        assertFalse(adapter.selectAll.value!!)
        rows[1].performClick()
        frames()
        assertEquals(listOf("a"), adapter.selectedChannels.value)
        assertTrue(adapter.selectAll.value!!)
        // Taps in delete mode open nothing, so the count stays at the first tap's 1.
        opened.assertValueCount(1)
    }
}
