/*
 * Exercises AppDatabase on its file "app_for_v2.db", which is deleted before each test, and
 * AppDatabaseV1 on a hand-built "app.db". Every Room call goes through io, which runs the call on
 * a single worker thread and blocks until it returns. The tests cover the shared instance from
 * getInstance and how insertAll merges news and channels. They also cover newest-first paging of
 * make-history rows and round-tripping of empty link arrays and null coupon ids. The last test
 * opens a version-2 history database through the old database class.
 */
package com.dalratix.q.data.model.repository.db

import android.app.Application
import android.content.Context
import androidx.room.paging.LimitOffsetDataSource
import com.dalratix.q.data.entity.News
import com.dalratix.q.data.entity.channel.Channel
import com.dalratix.q.data.entity.channel.ChannelMessage
import com.dalratix.q.data.entity.history.History
import com.dalratix.q.data.entity.history.MakeQrHistory
import com.dalratix.q.data.model.repository.db.v1.AppDatabaseV1
import com.google.gson.Gson
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.util.concurrent.Callable
import java.util.concurrent.Executors

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AppDatabaseTest {

    private val context: Context = RuntimeEnvironment.getApplication()
    /**
     * A single worker thread runs every io call in order, and close shuts it down.
     */
    private val executor = Executors.newSingleThreadExecutor()
    private lateinit var database: AppDatabase

    // Room refuses queries on the main thread, where Robolectric runs the test.
    private fun <T> io(block: () -> T): T = executor.submit(Callable(block)).get()

    @Before
    fun open() {
        context.deleteDatabase("app_for_v2.db")
        database = AppDatabase.getInstance(context)
    }

    @After
    fun close() {
        database.close()
        executor.shutdown()
    }

    @Test
    fun storesAndReadsNewsThroughItsRepository() {
        val news = News(id = 7, title = "title", content = "body", timestamp = 100)
        io { database.newsTableRepository().insert(news) }
        // Every caller of getInstance shares the one database.
        assertSame(database, AppDatabase.getInstance(context))
        // A read through a second getInstance call sees the row written through the first.
        assertEquals(news, io { AppDatabase.getInstance(context).newsTableRepository().getNewest() })
    }

    @Test
    fun newsInsertAllRewritesStoredNewsButKeepsItsReadFlag() {
        val repository = database.newsTableRepository()
        io { repository.insert(News(id = 1, title = "old", isRead = true, timestamp = 10)) }
        // Id 1 is rewritten with a new title and with isRead left at its default, and id 2 is
        // added with the later timestamp.
        io { repository.insertAll(News(id = 1, title = "new", timestamp = 10), News(id = 2, title = "second", timestamp = 20)) }
        // Id 2, the row with timestamp 20, comes back as the newest.
        assertEquals(News(id = 2, title = "second", timestamp = 20), io { repository.getNewest() })
        // Raw SQL shows the stored columns for id 1: the title was replaced but is_read is still
        // 1, so insertAll kept the old read flag.
        val first = io { database.query("SELECT title, is_read FROM NEWS WHERE id = 1", null) }
        first.moveToFirst()
        assertEquals("new", first.getString(0))
        assertEquals(1, first.getInt(1))
        first.close()
    }

    @Test
    fun historyPagesComeNewestFirstWithTheirType() {
        val repository = database.makeHistoryTableRepository()
        io {
            repository.insert(
                MakeQrHistory(0, 0, "a", "qa", History.Type.URL, 1),
                MakeQrHistory(0, 0, "b", "qb", History.Type.MAP, 2)
            )
        }
        // create() builds Room's paging source, and the cast exposes loadRange for reading a page
        // directly.
        @Suppress("UNCHECKED_CAST")
        val source = repository.getAll().create() as LimitOffsetDataSource<MakeQrHistory>
        // Offset 0 and up to 10 rows, which covers both inserted rows.
        val page = io { source.loadRange(0, 10) }
        // b comes back before a although it was inserted second.
        assertEquals(listOf("b", "a"), page.map { it.displayContent })
        assertEquals(History.Type.MAP, page[0].type)
    }

    @Test
    fun channelInsertAllKeepsTheLocalStateOfStoredChannels() {
        val repository = database.channelTableRepository()
        // c1 starts with local values of lastOpenTime 5 and notifications off.
        io { repository.insert(Channel(id = "c1", name = "old", lastOpenTime = 5, isNotificationOn = false, userTags = arrayOf("t1"))) }
        io {
            repository.insertAll(
                context,
                Channel(id = "c1", name = "new", lastOpenTime = 99, isNotificationOn = true, isOfficial = true,
                    userTags = arrayOf("t1", "t2"), linkUrls = arrayOf("https://a.example/x,y", "http://b.example")),
                Channel(id = "c2", name = "added")
            )
        }
        // Trace for c1: name, isOfficial, userTags and linkUrls take the new values, while
        // lastOpenTime stays 5 rather than 99 and notifications stay off rather than on.
        val stored = io { repository.getChannel("c1") }!!
        assertEquals("new", stored.name)
        assertTrue(stored.isOfficial)
        assertEquals(listOf("t1", "t2"), stored.userTags!!.toList())
        // A URL that contains a comma comes back as one entry, so storing the array does not split
        // it on commas.
        assertEquals(listOf("https://a.example/x,y", "http://b.example"), stored.linkUrls!!.toList())
        assertEquals(5L, stored.lastOpenTime)
        assertFalse(stored.isNotificationOn)
        // c2 is added as a new row alongside the merged c1.
        assertEquals(setOf("c1", "c2"), io { repository.getAllId() }.toSet())
    }

    @Test
    fun channelWithoutLinksAndMessageWithoutCouponReadBackAsStored() {
        io { database.channelTableRepository().insert(Channel(id = "c1", linkUrls = arrayOf())) }
        // An empty link array reads back as an empty array; the !! would throw if it came back
        // null.
        assertEquals(0, io { database.channelTableRepository().getChannel("c1") }!!.linkUrls!!.size)
        // A plain message as the server may send it, with its coupon id null.
        val message = Gson().fromJson(
            """{"notification_id":"m1","channel_id":"c1","detail_title":"Hi","detail_text":"Text","layout":1,"coupon_id":null}""",
            ChannelMessage::class.java
        )
        io { database.channelMessageTableRepository().insert(message) }
        // The message was not hearted, so getFavoriteAll(false) finds it, and single() asserts it
        // is the only such row.
        val loaded = io { database.channelMessageTableRepository().getFavoriteAll(false) }.single()
        assertNull(loaded.couponId)
        // layout 1 in the JSON reads back as VIEW_TYPE_TEXT_TOP.
        assertEquals(ChannelMessage.VIEW_TYPE_TEXT_TOP, loaded.viewType)
    }

    @Test
    fun historyDatabaseOfVersion2OpensAfterItsUpgrade() {
        // Builds the older schema by hand: two tables with _id, content, time and type, and one
        // create_history row.
        context.deleteDatabase("app.db")
        context.openOrCreateDatabase("app.db", Context.MODE_PRIVATE, null).apply {
            execSQL("CREATE TABLE history (_id INTEGER, content TEXT, time INTEGER, type INTEGER, PRIMARY KEY(_id))")
            execSQL("CREATE TABLE create_history (_id INTEGER, content TEXT, time INTEGER, type INTEGER, PRIMARY KEY(_id))")
            execSQL("INSERT INTO create_history (_id, content, time, type) VALUES (1, 'https://a.example/', 1500000000000, 0)")
            // version sets SQLite's user_version, which tells the opener to upgrade from version
            // 2.
            version = 2
            close()
        }
        val old = AppDatabaseV1.getInstance(context)
        // The create_history row comes back through the make-history repository with its content
        // kept and displayContent null, since the old table had no such column.
        val made = io { old.makeHistoryTableRepository().getAll() }.single()
        assertEquals("https://a.example/", made.content)
        assertNull(made.displayContent)
        // The history table held no rows, so the read-history repository returns none.
        assertTrue(io { old.readHistoryTableRepository().getAll() }.isEmpty())
        old.close()
    }
}
