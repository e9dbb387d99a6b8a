package com.dalratix.q.view.fragment.news

import android.app.Application
import android.graphics.Typeface
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.dalratix.q.R
import com.dalratix.q.data.entity.News
import com.dalratix.q.data.model.repository.db.AppDatabase
import com.dalratix.q.view.fragment.top.NewsListParentFragment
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
class NewsListFragmentTest {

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
    fun storedNewsIsListedNewestFirstAndOpeningOneShowsItAndMarksItRead() {
        val newsTable = AppDatabase.getInstance(ApplicationProvider.getApplicationContext<Application>()).newsTableRepository()
        onWorker { newsTable.insertAll(News(1, "", "Older", "first", false, 100), News(2, "", "Newer", "second", false, 200)) }
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        controller.get().setTheme(R.style.AppTheme)
        val activity = controller.setup().get()

        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, NewsListParentFragment()).commitNow()
        val list = activity.findViewById<RecyclerView>(R.id.recyclerView)
        waitFor { list.childCount == 2 }
        val firstTitle = list.getChildAt(0).findViewById<TextView>(R.id.textNewsTitle)
        assertEquals("Newer", firstTitle.text.toString())
        assertEquals(Typeface.BOLD, firstTitle.typeface?.style ?: Typeface.NORMAL)

        list.getChildAt(0).performClick()
        waitFor { activity.findViewById<TextView>(R.id.fragment_news_detail_content) != null }
        assertEquals("second", activity.findViewById<TextView>(R.id.fragment_news_detail_content).text.toString())
        waitFor { onWorker { newsTable.getNewest()!!.isRead } }
    }
}
