/*
 * Drives ChannelMessageListFragmentViewModel against a ChannelBackend opened for the channel id
 * "cafe-mori". Its four use cases are built from that backend's preferences, qApi and database.
 * One test stores the channel list, turns notifications off through the view model, and checks
 * both the stored channel and the server's list. The other test opens the same message twice and
 * checks the server's read logs and the local tag click count. JUnit builds a new instance per
 * test, so each test gets a fresh backend, which close releases.
 */
package com.dalratix.q.channel.viewmodel

import android.app.Application
import com.dalratix.q.channel.ChannelBackend
import com.dalratix.q.channel.model.usecase.GetChannelListUseCase
import com.dalratix.q.channel.model.usecase.GetChannelMessageListUseCase
import com.dalratix.q.channel.model.usecase.SendReadLogUseCase
import com.dalratix.q.channel.model.usecase.UpdateChannelNotificationUseCase
import com.dalratix.q.channel.model.usecase.UseCouponUseCase
import com.dalratix.q.data.entity.channel.ChannelMessage
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ChannelMessageListFragmentViewModelTest {

    private val context = RuntimeEnvironment.getApplication()
    private val backend = ChannelBackend(context, "cafe-mori")
    private val viewModel = ChannelMessageListFragmentViewModel(
        context, backend.database,
        GetChannelMessageListUseCase(context, backend.preferences, backend.qApi, backend.database),
        SendReadLogUseCase(context, backend.preferences, backend.qApi, backend.database),
        UseCouponUseCase(context, backend.preferences, backend.qApi),
        UpdateChannelNotificationUseCase(context, backend.qApi)
    )

    @After
    fun close() = backend.close()

    @Test
    fun notificationsTurnOffOnTheServerAndForTheStoredChannel() {
        // Fetches the channel list so the "cafe-mori" row exists in the database, and waits until
        // getChannel returns it before the view model is asked to change it.
        GetChannelListUseCase(context, backend.preferences, backend.qApi, backend.database).getChannelList()
        backend.await { backend.database.channelTableRepository().getChannel("cafe-mori") }
        // Waits for one value from the stream the view model returns, so both checks below run
        // after the update has finished.
        backend.awaitValues(viewModel.setChannelNotificationStatus("cafe-mori", false).test(), 1)
        assertFalse(backend.io { backend.database.channelTableRepository().getChannel("cafe-mori") }!!.isNotificationOn)
        // single() also asserts that the server lists exactly one channel for this user.
        assertFalse(backend.qApi.getChannelList(backend.userId).blockingFirst().channels!!.single().isNotificationOn)
    }

    @Test
    fun openedMessageSendsItsReadLogAndCountsItsTags() {
        val message = ChannelMessage(id = "m-1001", channelId = "cafe-mori", tags = arrayOf("cake"))
        viewModel.sendReadLog(message)
        // The first log has to arrive before the second send, so logs[1] below is the second of
        // two logs for the same message.
        backend.await { backend.server.readLogs().singleOrNull() }
        viewModel.sendReadLog(message)
        val logs = backend.await { backend.server.readLogs().takeIf { it.size == 2 } }
        assertEquals("m-1001", logs[1].get("notification_id").asString)
        // Two opens of a message tagged "cake" give a click count of 2, and single() also asserts
        // that only one row exists for that tag.
        assertEquals(2L, backend.io { backend.database.channelTagTableRepository().getTag("cake") }.single().clickCount)
    }
}
