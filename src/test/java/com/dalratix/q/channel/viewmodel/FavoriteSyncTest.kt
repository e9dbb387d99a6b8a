/*
 * Seeds three messages and three favourite rows in one channel. It then runs updateMessageFavorite
 * of the message-list view model and deleteFavorite of the favourite-list view model in turn, each
 * with a map from coupon id to heart state. favoriteMessages and favoriteCoupons read the two
 * tables back as sets of coupon ids. await holds each step until its write is visible, so the
 * second view model starts from the first one's result.
 */
package com.dalratix.q.channel.viewmodel

import android.app.Application
import com.dalratix.q.channel.ChannelBackend
import com.dalratix.q.channel.model.usecase.GetChannelMessageListUseCase
import com.dalratix.q.channel.model.usecase.SendReadLogUseCase
import com.dalratix.q.channel.model.usecase.UpdateChannelNotificationUseCase
import com.dalratix.q.channel.model.usecase.UseCouponUseCase
import com.dalratix.q.data.entity.channel.ChannelMessage
import com.dalratix.q.data.entity.channel.CouponFavorite
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** What the message list and the favourite list write back when they pause. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FavoriteSyncTest {

    private val context = RuntimeEnvironment.getApplication()
    private val backend = ChannelBackend(context)
    private val messages = backend.database.channelMessageTableRepository()
    private val favorites = backend.database.couponFavoriteTableRepository()

    @After
    fun close() = backend.close()

    /**
     * Both helpers run their query through backend.io and compare as sets, so row order does not
     * matter.
     */
    private fun favoriteCoupons() = backend.io { favorites.getAll().map { it.couponId } }.toSet()
    private fun favoriteMessages() = backend.io { messages.getFavoriteAll(true).map { it.couponId } }.toSet()

    @Test
    fun pausedListsWriteTheHeartsBack() {
        backend.io {
            listOf("a", "b", "c").forEach {
                // Messages a and b start hearted and c does not, while all three coupons start in
                // the favourite table.
                messages.insert(ChannelMessage(id = "m-$it", channelId = "ch", couponId = it, isFavorite = it != "c"))
                favorites.insert(CouponFavorite(messageId = "m-$it", channelId = "ch", couponId = it, isFavorite = true))
            }
        }
        val useCoupon = UseCouponUseCase(context, backend.preferences, backend.qApi)

        // The message list stores the hearts as they were left.
        ChannelMessageListFragmentViewModel(
            context, backend.database,
            GetChannelMessageListUseCase(context, backend.preferences, backend.qApi, backend.database),
            SendReadLogUseCase(context, backend.preferences, backend.qApi, backend.database),
            useCoupon, UpdateChannelNotificationUseCase(context, backend.qApi)
        ).updateMessageFavorite(hashMapOf("c" to true, "a" to false))
        // Trace: a flips to false and c to true, and b is not in the map so it stays hearted,
        // which leaves the hearted messages as {b, c}.
        backend.await { favoriteMessages().takeIf { it == setOf("b", "c") } }

        // The favourite list drops the coupons un-hearted there, from both tables.
        FavoriteFragmentViewModel(context, backend.database, useCoupon).deleteFavorite(hashMapOf("b" to false, "c" to true))
        // Only b maps to false, so b's message loses its heart and {c} remains; c maps to true and
        // is kept.
        backend.await { favoriteMessages().takeIf { it == setOf("c") } }
        // b has left the favourite table. a is still there although its message was un-hearted in
        // the first step, so updateMessageFavorite did not change this table.
        assertEquals(setOf("a", "c"), favoriteCoupons())
    }
}
