/*
 * Runs GetNewsUseCase against a local BackendServer seeded from a JSON file, with the app's Room
 * database for storage. It checks when hasNewNewsOnServer reports news as new, and that a news
 * item marked read stays read after a later fetch. fetch subscribes, starts getNews and pumps the
 * main looper until one answer arrives. Database access goes through onWorker.
 */
package com.dalratix.q.model.usecase

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import backend.BackendServer
import com.dalratix.q.data.model.repository.db.AppDatabase
import com.dalratix.q.di.module.ApplicationModule
import com.dalratix.q.viewmodel.NewsViewModel
import com.google.gson.Gson
import java.nio.file.Paths
import java.util.concurrent.Executors
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NewsRulesTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val database = AppDatabase.getInstance(app)
    private lateinit var server: BackendServer
    private lateinit var useCase: GetNewsUseCase

    @Before
    fun startServer() {
        // The server is started and its settings are published before each test builds the use
        // case on ApplicationModule's providesQApi.
        server = BackendServer.start(Paths.get("stubs/backend/seed.json")).also { it.publishSettings() }
        useCase = GetNewsUseCase(database, ApplicationModule().providesQApi(Gson(), OkHttpClient()))
    }

    @After
    fun stopServer() = server.stop()

    /** Room refuses the main thread, which runs the test. */
    private fun <T> onWorker(block: () -> T): T = Executors.newSingleThreadExecutor().submit(block).get()

    /** Fetches the news and returns what hasNewNewsOnServer said. */
    private fun fetch(): Boolean {
        val answers = mutableListOf<Boolean>()
        val subscription = useCase.hasNewNewsOnServer.subscribe { answers.add(it) }
        useCase.getNews()
        // Waits up to 10 seconds. idle() runs tasks queued on Robolectric's paused main looper,
        // and the 20 ms sleep gives the background work time to progress.
        val end = System.currentTimeMillis() + 10_000
        while (answers.isEmpty()) {
            check(System.currentTimeMillis() < end) { "no answer" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        subscription.dispose()
        // single() fails the test if getNews produced more than one answer.
        return answers.single()
    }

    @Test
    fun newsIsNewOnlyWhenTheServerHasANewerOneThanTheStoredNewest() {
        // The first fetch in this test reports news as new. A second fetch with nothing changed
        // reports false.
        assertTrue(fetch())
        assertEquals(false, fetch())

        onWorker {
            val newest = database.newsTableRepository().getNewest()!!
            // Moving the stored newest back by one makes the server's newest newer than it again,
            // so the next fetch reports true.
            newest.timestamp -= 1
            database.newsTableRepository().update(newest)
        }
        assertTrue(fetch())
    }

    @Test
    fun openedNewsStaysReadWhenTheListIsFetchedAgain() {
        fetch()
        val news = onWorker { database.newsTableRepository().getNewest()!! }

        // updateIsRead does not finish before returning, so the loop polls the database until the
        // flag shows, failing after 10 seconds.
        NewsViewModel(app).updateIsRead(news)
        val end = System.currentTimeMillis() + 10_000
        while (!onWorker { database.newsTableRepository().getNewest()!!.isRead }) {
            check(System.currentTimeMillis() < end) { "not marked read" }
            Thread.sleep(20)
        }
        // The list is fetched again only after the read flag is stored, so the assertion below
        // checks whether the fetch keeps it.
        fetch()

        assertTrue(onWorker { database.newsTableRepository().getNewest()!!.isRead })
    }
}
