package com.dalratix.q.view.fragment.history

import android.app.Application
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.dalratix.q.R
import com.dalratix.q.data.entity.history.History
import com.dalratix.q.data.entity.history.ReadQrHistory
import com.dalratix.q.data.model.repository.db.AppDatabase
import com.dalratix.q.view.fragment.top.HistoryFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.Executors

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HistoryFragmentTest {

    /** Room refuses the main thread, which runs the test. */
    private fun <T> onWorker(block: () -> T): T = Executors.newSingleThreadExecutor().submit(block).get()

    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
    }

    @Test
    fun readEntriesAreListedWithDayHeadersAndOpeningOneRequestsItsResultScreen() {
        val day = History.getHistoryTimeData(1_600_000_000).dateSection
        val table = AppDatabase.getInstance(ApplicationProvider.getApplicationContext<Application>()).readHistoryTableRepository()
        onWorker {
            table.insert(ReadQrHistory(0, day, "first", "first", History.Type.TEXT, day + 60))
            table.insert(ReadQrHistory(0, day, "second", "second", History.Type.TEXT, day + 120))
            table.insert(ReadQrHistory(0, day + 86_400, "next day", "next day", History.Type.TEXT, day + 86_460))
        }
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        controller.get().setTheme(R.style.AppTheme)
        val activity = controller.setup().get()
        val fragment = HistoryFragment()
        val requests = fragment.onFragmentAdd.test()

        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val list = { activity.findViewById<RecyclerView>(R.id.recyclerView) }
        waitFor { list()?.childCount == 3 }
        val rows = (0 until 3).map { list().getChildAt(it) }
        assertEquals(listOf("next day", "second", "first"), rows.map { it.findViewById<TextView>(R.id.textHistoryLabel).text.toString() })
        assertEquals(listOf(true, true, false), rows.map { it.getTag(R.id.tag_show_date_header) })
        assertEquals(View.GONE, activity.findViewById<View>(R.id.textHistoryListNoData).visibility)

        rows[1].performClick()
        waitFor { requests.values().isNotEmpty() }
    }
}
