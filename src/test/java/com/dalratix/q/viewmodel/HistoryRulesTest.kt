/*
 * Exercises history rules against the real AppDatabase: day sections and time texts, the cap on
 * made entries, and deleting a large selection of read entries. onWorker runs a block on a new
 * single-thread executor and blocks until it has a result. waitFor repeats a condition there every
 * 20 ms until it holds, for up to 10 s. View model calls finish asynchronously, so their effects
 * are awaited this way.
 */
package com.dalratix.q.viewmodel

import android.app.Application
import android.text.format.DateFormat
import androidx.test.core.app.ApplicationProvider
import com.dalratix.q.data.entity.history.History
import com.dalratix.q.data.entity.history.MakeQrHistory
import com.dalratix.q.data.entity.history.ReadQrHistory
import com.dalratix.q.data.model.repository.db.AppDatabase
import com.dalratix.q.view.fragment.history.HistoryListFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.util.Calendar
import java.util.concurrent.Executors

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HistoryRulesTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val database = AppDatabase.getInstance(app)

    /** Room refuses the main thread, which runs the test. */
    private fun <T> onWorker(block: () -> T): T = Executors.newSingleThreadExecutor().submit(block).get()

    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!onWorker(condition)) {
            // Throws IllegalStateException once 10 s pass without the condition holding.
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(20)
        }
    }

    @Test
    fun entriesOfOneDayShareTheSectionOfThatDaysMidnight() {
        val afternoon = Calendar.getInstance().apply { set(2020, Calendar.FEBRUARY, 3, 15, 4, 5) }
        // The value is in whole seconds; the division drops the milliseconds that Calendar kept
        // from the current time.
        val timestamp = afternoon.timeInMillis / 1000
        val data = History.getHistoryTimeData(timestamp)

        // 15*3600+4*60+5 = 54245 s from the section start puts the section at that day's local
        // midnight.
        assertEquals(15 * 3600L + 4 * 60 + 5, timestamp - data.dateSection)
        // 86399 s later is the day's last second and still in the same section; 86400 s later
        // starts the next one.
        assertEquals(data.dateSection, History.getHistoryTimeData(data.dateSection + 86_399).dateSection)
        assertEquals(data.dateSection + 86_400, History.getHistoryTimeData(data.dateSection + 86_400).dateSection)
        val entry = MakeQrHistory(0, data.dateSection, "a", "a", History.Type.TEXT, timestamp)
        assertEquals("2020/02/03", entry.dateText.toString())
        assertEquals(DateFormat.format("HH:mm:ss", timestamp * 1000).toString(), entry.timeText.toString())
    }

    @Test
    fun makingACodeKeepsTheNewest1000MadeEntries() {
        val repository = database.makeHistoryTableRepository()
        // Inserts 1000 made entries with timestamps 1 to 1000, the oldest at 1 with the text old
        // 1.
        onWorker { repository.insert(*Array(1000) { MakeQrHistory(0, 0, "old ${it + 1}", "old ${it + 1}", History.Type.TEXT, it + 1L) }) }

        MakeQrResultViewModel(app, "new", History.Type.TEXT, null).addToHistory("new", "new", History.Type.TEXT)

        waitFor { repository.getList(2000).any { it.qrCodeData == "new" } && repository.getAllId().size == 1000 }
        val kept = onWorker { repository.getList(2000) }
        // Only the oldest entry, at timestamp 1, gave way to the new one.
        assertFalse(kept.any { it.qrCodeData == "old 1" })
        assertTrue(kept.any { it.qrCodeData == "old 2" })
    }

    @Test
    fun chosenEntriesAreDeletedInChunksAcrossTheWholeSelection() {
        val repository = database.readHistoryTableRepository()
        onWorker { repository.insert(*Array(1205) { ReadQrHistory(0, 0, "${it + 1}", "${it + 1}", History.Type.TEXT, it + 1L) }) }
        // Takes the 1200 lowest ids; the final assertion relies on ids growing in insertion order,
        // so entries 1201 to 1205 remain.
        val chosen = onWorker { repository.getAllId() }.sorted().take(1200)

        HistoryListViewModel(app).deleteHistories(chosen, HistoryListFragment.Type.READ)

        waitFor { repository.getAllId().size == 5 }
        assertEquals(listOf("1201", "1202", "1203", "1204", "1205"), onWorker { repository.getList(10) }.map { it.qrCodeData }.sorted())
    }
}
