/*
 * Binds rows of ChannelMessageListAdapter, either by hand through onCreateViewHolder and
 * onBindViewHolder or through a laid-out RecyclerView, and reads the views they produce.
 * pagedListOf builds a PagedList that loads synchronously, so the rows exist as soon as submitList
 * returns. The tests cover the timer coupon countdown and its end event, a reused coupon row that
 * must refresh its heart and terms, and a redraw of an edited message under the error header.
 */
package com.dalratix.q.channel.view.adapter

import android.app.Application
import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.paging.PagedList
import androidx.paging.PositionalDataSource
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dalratix.q.channel.R
import com.dalratix.q.common.TimeUtility
import com.dalratix.q.data.entity.channel.ChannelMessage
import com.squareup.picasso.PicassoProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.util.concurrent.Executor

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ChannelMessageListAdapterTest {

    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

    /**
     * Runs before each test body, because binding a row without an image goes through Picasso's
     * provider.
     */
    init {
        // The app's manifest starts Picasso's provider, which a row without an image asks.
        Robolectric.setupContentProvider(PicassoProvider::class.java, "com.dalratix.q.com.squareup.picasso")
    }

    /**
     * Serves the given messages in one first load; the direct executor keeps loading and notifying
     * on the calling thread.
     */
    private fun pagedListOf(vararg messages: ChannelMessage): PagedList<ChannelMessage> {
        val source = object : PositionalDataSource<ChannelMessage>() {
            override fun loadInitial(params: LoadInitialParams, callback: LoadInitialCallback<ChannelMessage>) =
                callback.onResult(messages.toList(), 0, messages.size)
            override fun loadRange(params: LoadRangeParams, callback: LoadRangeCallback<ChannelMessage>) =
                callback.onResult(emptyList())
        }
        val direct = Executor { it.run() }
        return PagedList.Builder(source, 60).setNotifyExecutor(direct).setFetchExecutor(direct).build()
    }

    /**
     * Creates a holder for the view type of item 0, using a fresh RecyclerView as its parent, and
     * binds position 0 without any layout pass.
     */
    private fun firstRow(adapter: ChannelMessageListAdapter): RecyclerView.ViewHolder {
        val holder = adapter.onCreateViewHolder(RecyclerView(activity).apply { layoutManager = LinearLayoutManager(activity) }, adapter.getItemViewType(0))
        adapter.onBindViewHolder(holder, 0)
        return holder
    }

    private fun bindFirstRow(adapter: ChannelMessageListAdapter): Button = firstRow(adapter).itemView.findViewById(R.id.buttonUseCoupon)

    @Test
    fun timerCouponCountsDownItsWindowInTheList() {
        // A type 4 coupon with a count of 10 runs a countdown.
        val coupon = ChannelMessage(id = "m1", channelId = "c", couponId = "t4", couponCodeType = 4, couponAvailableCount = 10)
        val adapter = ChannelMessageListAdapter()
        adapter.submitList(pagedListOf(coupon))
        // couponOpen maps a coupon id to its first open time in seconds; 100 s ago leaves 900 -
        // 100 = 800 s, or 13:20, and the regex accepts any 13:mm in case the clock ticks.
        adapter.couponOpen = hashMapOf("t4" to TimeUtility.currentTimeSeconds() - 100)
        val running = bindFirstRow(adapter)
        assertFalse(running.isEnabled)
        assertTrue(running.text.toString(), Regex(".* 13:[0-5][0-9]").matches(running.text))

        // Subscribing before the rebind catches the end event that the bind emits.
        val ends = adapter.onCouponTimerEnd!!.test()
        // 901 s is past the 900 s window, so the button shows the expired text and
        // onCouponTimerEnd emits t4.
        adapter.couponOpen = hashMapOf("t4" to TimeUtility.currentTimeSeconds() - 901)
        val ended = bindFirstRow(adapter)
        assertEquals(activity.getString(R.string.button_detail_expired), ended.text.toString())
        ends.assertValue("t4")
    }

    @Test
    fun couponRowReusedForAnotherCouponTakesItsHeartAndTermsAgain() {
        // A coupon with couponTextDescription set shows its heart and terms disabled.
        val stopped = ChannelMessage(id = "m1", channelId = "c", couponId = "tea", couponTextDescription = "The tea ran out.")
        val open = ChannelMessage(id = "m2", channelId = "c", couponId = "cake")
        val adapter = ChannelMessageListAdapter()
        adapter.submitList(pagedListOf(stopped, open))
        val holder = firstRow(adapter)
        val heart = holder.itemView.findViewById<View>(R.id.imageCouponFavorite)
        val terms = holder.itemView.findViewById<View>(R.id.layoutTermsOfUse)
        assertFalse(heart.isEnabled || terms.isEnabled)

        // Scrolled away, the row shows the next coupon, which can be used.
        adapter.onBindViewHolder(holder, 1)
        assertTrue(heart.isEnabled)
        assertTrue(terms.isEnabled)
    }

    @Test
    fun anEditedMessageUnderTheErrorHeaderIsRedrawnInItsOwnRow() {
        val list = RecyclerView(activity).apply { layoutManager = LinearLayoutManager(activity) }
        activity.setContentView(list)
        // isLoadError puts an error header first, so the messages sit at positions 1 and 2.
        val adapter = ChannelMessageListAdapter().apply { isLoadError = true }
        list.adapter = adapter
        // Measures and lays out the list at exactly 1080x1920, so rows are created and bound on
        // demand.
        fun layOut() = list.run { measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY)); layout(0, 0, 1080, 1920) }
        fun message(id: String, title: String) = ChannelMessage(id = id, channelId = "c", title = title, message = "text", layout = ChannelMessage.VIEW_TYPE_TEXT_TOP)
        adapter.submitList(pagedListOf(message("m1", "First"), message("m2", "Second")))
        layOut()

        val edited = pagedListOf(message("m1", "First"), message("m2", "Second, edited"))
        // The new list differs from the old one only in m2's title.
        adapter.submitList(edited)
        // The differ compares the lists on a background thread and hands the result to the main looper.
        val end = System.currentTimeMillis() + 5_000
        // Idles the main looper until the new list is current, for at most 5 s.
        while (adapter.currentList !== edited && System.currentTimeMillis() < end) shadowOf(Looper.getMainLooper()).idle()
        layOut()

        // Positions 1 and 2 skip the header, and each must show its own title.
        val titles = (1..2).map { list.findViewHolderForAdapterPosition(it)!!.itemView.findViewById<TextView>(R.id.textMessageTitle).text.toString() }
        assertEquals(listOf("First", "Second, edited"), titles)
    }
}
