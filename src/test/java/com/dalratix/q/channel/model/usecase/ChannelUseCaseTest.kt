/*
 * Runs the channel use cases against ChannelBackend, a backend replacement with a fresh database
 * and a user following cafe-mori and city-library. Each test builds a use case, triggers it, and
 * then polls with await or awaitValues, because the use cases finish on their own threads.
 * Database reads go through backend.io, since Room refuses queries on the main thread. The tests
 * cover the 15 s fetch throttle, new-message flags, the welcome message, replacing the first
 * message page, and adding and deleting channels together with the push subscription. The plain
 * Application in @Config keeps the app's own Application class from starting.
 */
package com.dalratix.q.channel.model.usecase

import android.app.Application
import com.dalratix.q.api.entity.api.PreSignUpInfo
import com.dalratix.q.api.entity.api.PreSignUpRequest
import com.dalratix.q.api.entity.api.PreSignUpResponse
import com.dalratix.q.api.entity.api.Status
import com.dalratix.q.api.entity.api.channel.DeleteChannelsRequest
import com.dalratix.q.api.model.interfaces.QApi
import com.dalratix.q.channel.ChannelBackend
import com.dalratix.q.data.entity.channel.ChannelMessage
import com.dalratix.q.data.entity.channel.CouponFavorite
import com.onesignal.OneSignal
import io.reactivex.Observable
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ChannelUseCaseTest {

    private val context = RuntimeEnvironment.getApplication()
    /**
     * Created per test instance; JUnit 4 makes a new instance for each test method, so every test
     * gets its own server and database.
     */
    private val backend = ChannelBackend(context, "cafe-mori", "city-library")

    /**
     * Closes the database, the executor and the server after each test.
     */
    @After
    fun close() = backend.close()

    private fun getChannelListUseCase() =
        GetChannelListUseCase(context, backend.preferences, backend.qApi, backend.database)

    @Test
    fun channelListIsFetchedAtMostEvery15Seconds() {
        val useCase = getChannelListUseCase()
        // A fetch 14 s ago is inside the 15 s window, so getChannelList starts no subscription
        // (size 0) and stores no channels.
        backend.preferences.setLastGetChannelListTime(context, System.currentTimeMillis() - 14_000)
        useCase.getChannelList()
        assertEquals(0, useCase.compositeDisposable.size())
        assertTrue(backend.io { backend.database.channelTableRepository().getAllId() }.isEmpty())

        // 16 s ago is past the window, so this call fetches.
        val longAgo = System.currentTimeMillis() - 16_000
        backend.preferences.setLastGetChannelListTime(context, longAgo)
        useCase.getChannelList()
        // A successful fetch stores the channels and starts the next 15 s.
        backend.await { backend.preferences.getLastGetChannelListTime(context).takeIf { it > longAgo } }
        assertEquals(setOf("cafe-mori", "city-library"), backend.io { backend.database.channelTableRepository().getAllId() }.toSet())
        // The fetch just stored a new time, so this call is throttled again and the count stays at
        // the one disposable from the earlier fetch.
        useCase.getChannelList()
        assertEquals(1, useCase.compositeDisposable.size())
    }

    @Test
    fun aStoredLatestMessageClearsOnlyItsOwnChannelsNewMessageFlag() {
        // city-library's latest message is already here; cafe-mori's is not.
        backend.io { backend.database.channelMessageTableRepository().insert(ChannelMessage(id = "m-2002", channelId = "city-library")) }
        getChannelListUseCase().getChannelList()
        backend.await { backend.preferences.getLastGetChannelListTime(context).takeIf { it > 0 } }
        val channels = backend.database.channelTableRepository()
        assertTrue(backend.io { channels.getChannel("cafe-mori") }!!.hasNewMessage)
        assertFalse(backend.io { channels.getChannel("city-library") }!!.hasNewMessage)
    }

    @Test
    fun welcomeMessageBecomesTheChannelsFirstMessage() {
        getChannelListUseCase().getChannelList()
        // The welcome message is stored under "0_" plus the channel id; getFavoriteAll(false)
        // reads the non-favourite messages, and await polls until it appears.
        val message = backend.await { backend.database.channelMessageTableRepository().getFavoriteAll(false).firstOrNull { it.id == "0_cafe-mori" } }
        assertEquals("cafe-mori", message.channelId)
        assertEquals("Welcome to Cafe Mori", message.title)
        assertEquals("Thank you for following us. Show the coupons at the counter.", message.message)
        assertEquals(ChannelMessage.VIEW_TYPE_TEXT_TOP, message.viewType)
        // The welcome table dates the welcome at the channel's registration.
        val channel = backend.io { backend.database.channelTableRepository().getChannel("cafe-mori") }!!
        val welcome = backend.await { backend.database.channelWelcomeMessageTableRepository().getChannelWelcomeMessageByChannelId("cafe-mori") }
        // The channel's registeredDate, taken as a Long, must equal the welcome row's timestamp.
        assertEquals(channel.registeredDate.toLong(), welcome.timestamp)
    }

    @Test
    fun firstMessagePageReplacesTheStoredOneAndKeepsFavourites() {
        val messages = backend.database.channelMessageTableRepository()
        // Seeds a stale message "gone" and a favourite record for m-1002, so the first page can be
        // seen both replacing rows and keeping favourites.
        backend.io {
            messages.insert(ChannelMessage(id = "gone", channelId = "cafe-mori"))
            backend.database.couponFavoriteTableRepository().insert(CouponFavorite(messageId = "m-1002", channelId = "cafe-mori", couponId = "cp-coffee", isFavorite = true))
        }
        val useCase = GetChannelMessageListUseCase(context, backend.preferences, backend.qApi, backend.database)
        // Subscribing before the call ensures the end event is not missed.
        val ends = useCase.onGetMessageListEnd.test()
        // A null second argument asks for the first page.
        useCase.getChannelMessageList("cafe-mori", null)
        ends.awaitCount(1)
        assertTrue(ends.values()[0].isSuccess)
        // Favourite and non-favourite reads together cover every stored message, keyed by id.
        val stored = backend.io { messages.getFavoriteAll(true) + messages.getFavoriteAll(false) }.associateBy { it.id }
        assertNull(stored["gone"])
        assertTrue(stored.getValue("m-1002").isFavorite)
        assertFalse(stored.getValue("m-1003").isFavorite)
    }

    @Test
    fun addingAChannelSignsThePlayerUpFirstAndTurnsPushOn() {
        // OneSignal is initialised because adding a channel turns push on.
        OneSignal.initWithContext(context)
        // Unfollowing city-library first makes the add below a new follow.
        backend.qApi.deleteChannels(DeleteChannelsRequest(backend.userId, arrayOf("city-library"))).blockingFirst()
        val channel = backend.qApi.getAddChannelInfo("city-library").blockingFirst().channel!!
        val useCase = AddChannelUseCase(context, backend.qApi, backend.preferences, backend.database)
        val results = useCase.addChannelInfoResponse.test()
        useCase.addChannel(channel)
        val result = backend.awaitValues(results, 1)[0]
        assertTrue(result.addChannelResponse.isSuccess && result.isGetChannelListSuccess)
        // After the player sign-up, the player id status is 1 and the subscription flag is on.
        assertEquals(1, backend.preferences.getPlayerIdStatus(context))
        assertTrue(backend.preferences.getOneSignalScribe(context))
        assertNotNull(backend.io { backend.database.channelTableRepository().getChannel("city-library") })
    }

    @Test
    fun deletingTheLastChannelTurnsPushOff() {
        getChannelListUseCase().getChannelList()
        backend.await { backend.database.channelTableRepository().getAllId().takeIf { it.size == 2 } }
        // The subscription is forced on so that each delete can be seen keeping it or turning it
        // off.
        backend.preferences.setOneSignalSubscribe(context, true)
        val useCase = DeleteChannelUseCase(context, backend.preferences, backend.qApi, backend.database)
        val answers = useCase.onDeleteChannel.test()

        useCase.deleteChannels(arrayOf("city-library"))
        assertTrue(backend.awaitValues(answers, 1)[0].isSuccess)
        // cafe-mori is still followed, so push stays on.
        assertTrue(backend.preferences.getOneSignalScribe(context))

        useCase.deleteChannels(arrayOf("cafe-mori"))
        assertTrue(backend.awaitValues(answers, 2)[1].isSuccess)
        // With the last channel gone, push is off and both the database and the server list are
        // empty.
        assertFalse(backend.preferences.getOneSignalScribe(context))
        assertTrue(backend.io { backend.database.channelTableRepository().getAllId() }.isEmpty())
        assertTrue(backend.qApi.getChannelList(backend.userId).blockingFirst().channels!!.isEmpty())
    }

    @Test
    fun addingAChannelReportsAFailedPlayerSignUp() {
        OneSignal.initWithContext(context)
        // Delegates every call to the real QApi except preSignUp, which answers status 400 with an
        // empty user id.
        val refusing = object : QApi by backend.qApi {
            override fun preSignUp(request: PreSignUpRequest) =
                Observable.just(PreSignUpResponse(PreSignUpInfo("")).apply { status = Status(400, "Bad request") })
        }
        val channel = backend.qApi.getAddChannelInfo("city-library").blockingFirst().channel!!
        val useCase = AddChannelUseCase(context, refusing, backend.preferences, backend.database)
        val results = useCase.addChannelInfoResponse.test()
        useCase.addChannel(channel)
        val result = backend.awaitValues(results, 1).single()
        assertFalse(result.addChannelResponse.isSuccess || result.isGetChannelListSuccess)
        // The failed sign-up leaves the player id status at 0, and both result flags are false.
        assertEquals(0, backend.preferences.getPlayerIdStatus(context))
    }
}
