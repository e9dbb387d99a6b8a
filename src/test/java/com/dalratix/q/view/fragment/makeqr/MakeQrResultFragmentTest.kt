/*
 * Shows MakeQrResultFragment in a bare activity and checks four things. It displays the text and
 * the code image. It writes one entry to the made-code history table. It asks for a detail screen
 * through onFragmentAdd. It writes no second entry when the activity is recreated. History writes
 * happen off the main thread, so the tests poll the table through onWorker inside waitFor.
 */
package com.dalratix.q.view.fragment.makeqr

import android.app.Application
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.test.core.app.ApplicationProvider
import com.dalratix.q.R
import com.dalratix.q.data.entity.history.History
import com.dalratix.q.data.model.repository.db.AppDatabase
import com.dalratix.q.model.usecase.CreateQrUseCase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.Executors

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MakeQrResultFragmentTest {

    /** Room refuses the main thread, which runs the test. */
    private fun <T> onWorker(block: () -> T): T = Executors.newSingleThreadExecutor().submit(block).get()

    /**
     * Polls condition until it holds, failing after 10 seconds. Each round runs the main looper's
     * queued tasks so main-thread callbacks can run, then sleeps 20 ms.
     */
    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
    }

    @Test
    fun theMadeCodeIsShownStoredInTheHistoryAndItsDetailCanBeOpened() {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        // AppTheme is applied before setup() creates the views.
        controller.get().setTheme(R.style.AppTheme)
        val activity = controller.setup().get()
        // The code bitmap is made in advance by CreateQrUseCase and passed in along with the
        // content and type.
        val fragment = MakeQrResultFragment.getInstance("hello", "hello", History.Type.TEXT, CreateQrUseCase().createQr("hello"))
        // Subscribed before the fragment is added, so the detail request is recorded.
        val requests = fragment.onFragmentAdd.test()

        // commitNow attaches the fragment synchronously, so its views exist for the lookups below.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        ShadowLooper.idleMainLooper()
        assertEquals("hello", activity.findViewById<TextView>(R.id.textMakeQrResultContent).text.toString())
        assertNotNull(activity.findViewById<ImageView>(R.id.imageQr).drawable)
        val made = AppDatabase.getInstance(ApplicationProvider.getApplicationContext<Application>()).makeHistoryTableRepository()
        // Waits until the history holds exactly one entry, with hello as its data.
        waitFor { onWorker { made.getList(10) }.map { it.qrCodeData } == listOf("hello") }

        activity.findViewById<android.view.View>(R.id.buttonMakeQrResultViewDetail).performClick()
        waitFor { requests.values().isNotEmpty() }
        // The detail fragment receives the content as its value argument.
        assertEquals("hello", requests.values().single().childFragment.requireArguments().getString("value"))
    }

    @Test
    fun aRecreatedResultScreenDoesNotStoreTheCodeAgain() {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        controller.get().setTheme(R.style.AppTheme)
        val fragment = MakeQrResultFragment.getInstance("hello", "hello", History.Type.TEXT, CreateQrUseCase().createQr("hello"))
        controller.setup().get().supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val made = AppDatabase.getInstance(ApplicationProvider.getApplicationContext<Application>()).makeHistoryTableRepository()
        // The first write must land before recreation, so the final check counts only entries the
        // recreated screen adds.
        waitFor { onWorker { made.getList(10) }.size == 1 }

        // Records the live threads, so threads started by the recreated screen can be picked out
        // afterwards.
        val running = Thread.getAllStackTraces().keys
        // Recreating the activity brings the fragment back from saved state.
        controller.recreate()
        ShadowLooper.idleMainLooper()
        assertEquals("hello", controller.get().findViewById<TextView>(R.id.textMakeQrResultContent).text.toString())
        // History is written on a thread of its own (named Thread-n); any the recreated screen
        // started is let finish.
        (Thread.getAllStackTraces().keys - running).filter { it.name.startsWith("Thread-") }.forEach { it.join(10_000) }
        // Still one entry: the recreated fragment did not store the code again.
        assertEquals(listOf("hello"), onWorker { made.getList(10) }.map { it.qrCodeData })
    }
}
