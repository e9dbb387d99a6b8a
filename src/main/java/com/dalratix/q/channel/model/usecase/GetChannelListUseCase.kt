/*
 * Refreshes the local channel list from the server at most once per
 * CHANNEL_ACCESS_TIME_DIFFERENCE_IN_MILLIS, measured from a stored timestamp. On success it writes
 * the channels and stores each welcome message both as a channel message and in its own table. It
 * then prunes every table to the ids the server returned. The request and its callbacks run on new
 * threads, so Room can be written directly. Only failures are emitted on getChannelListResponse,
 * with code -1 for request errors; a success just updates the tables and the fetch timestamp.
 */
package com.dalratix.q.channel.model.usecase

import android.content.Context

import com.dalratix.q.R
import com.dalratix.q.api.entity.api.channel.GetChannelListResponse
import com.dalratix.q.api.model.interfaces.QApi
import com.dalratix.q.common.TimeUtility
import com.dalratix.q.common.model.interfaces.PreferenceRepositoryInterface
import com.dalratix.q.data.model.repository.db.AppDatabase
import com.dalratix.q.data.model.repository.db.ChannelMessageTableRepository
import com.dalratix.q.data.model.repository.db.ChannelTableRepository
import com.dalratix.q.data.model.repository.db.ChannelWelcomeMessageTableRepository
import com.dalratix.q.data.model.repository.db.CouponFavoriteTableRepository

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject

class GetChannelListUseCase(private val context: Context,
                            private val preferenceRepository: PreferenceRepositoryInterface,
                            private val qApi: QApi,
                            appDatabase: AppDatabase) {

    val compositeDisposable = CompositeDisposable()
    private val channelTableRepository: ChannelTableRepository = appDatabase.channelTableRepository()
    private val channelMessageTableRepository : ChannelMessageTableRepository = appDatabase.channelMessageTableRepository()
    private val channelMessageFavoriteCouponTableRepository : CouponFavoriteTableRepository = appDatabase.couponFavoriteTableRepository()
    private val channelWelcomeMessageTableRepository : ChannelWelcomeMessageTableRepository = appDatabase.channelWelcomeMessageTableRepository()

    val getChannelListResponse = PublishSubject.create<GetChannelListResponse>()

    fun getChannelList() {
        // The lock covers the time check and the start of the request, not the asynchronous
        // callbacks.
        synchronized(this) {
            val lastTime = preferenceRepository.getLastGetChannelListTime(context)

            // If the stored time is 0, the difference is the whole current time in milliseconds; a
            // call made within the limit after a success returns without any request or emission.
            if(System.currentTimeMillis() - lastTime > TimeUtility.CHANNEL_ACCESS_TIME_DIFFERENCE_IN_MILLIS) {
                qApi.getChannelList(preferenceRepository.getUserId(context))
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(Schedulers.newThread())
                    .subscribeBy(
                        onError = {
                            it.printStackTrace()
                            val response = GetChannelListResponse()
                            response.status.code = -1
                            response.status.message = context.getString(R.string.add_channel_error_message)
                            getChannelListResponse.onNext(response)
                        },
                        onNext = {
                            if (it.isSuccess) {
                                // A null channel array skips all writes and pruning, but the fetch
                                // time is still updated.
                                it.channels?.let { channel ->
                                    val channelIdList = ArrayList<String>()
                                    val channelHasNewMessageIdList = ArrayList<String>()
                                    channelTableRepository.insertAll(context, *channel)
                                    channel.forEach { ch ->
                                        ch.latestMessageId?.let { messageId ->
                                            if (channelMessageTableRepository.getMessageIdCount(messageId) > 0) {
                                                // The latest message is already stored locally, so
                                                // the channel's new-message icon is cleared.
                                                channelTableRepository.updateNewMessageIcon(ch.id, false)
                                            }
                                        }
                                        ch.channelWelcomeMessage?.let { channelWelcomeMessage ->
                                            channelMessageTableRepository.insert(channelWelcomeMessage.convertToChannelMessage())

                                            // Only the welcome-table copy gets the registered
                                            // date; the message-table copy was inserted before
                                            // this change.
                                            channelWelcomeMessage.timestamp = ch.registeredDate.toLong()
                                            channelWelcomeMessageTableRepository.insert(channelWelcomeMessage)
                                            channelIdList.add(ch.id)
                                            // Welcome messages are kept under the id 0_ plus the
                                            // channel id, so for channel abc both abc and 0_abc
                                            // must survive pruning.
                                            channelIdList.add("0_${ch.id}")
                                            channelHasNewMessageIdList.add("0_${ch.id}")
                                        } ?: run {
                                            channelIdList.add(ch.id)
                                        }
                                    }
                                    // Pruning removes rows whose ids are missing from the list,
                                    // which drops channels the server no longer returns along with
                                    // their messages and favourites.
                                    channelTableRepository.deleteByNotIdList(channelIdList)
                                    channelMessageTableRepository.deleteByNotIdList(channelIdList)
                                    channelMessageTableRepository.deleteByNotIdList(channelIdList)
                                    channelMessageFavoriteCouponTableRepository.deleteByNotIdList(channelIdList)
                                    channelWelcomeMessageTableRepository.deleteByNotIdList(channelIdList)
                                }

                                // The timestamp is written only on success, so a failed fetch can
                                // be retried at once.
                                preferenceRepository.setLastGetChannelListTime(context, System.currentTimeMillis())
                            } else {
                                getChannelListResponse.onNext(it)
                            }
                        }).addTo(compositeDisposable)
            }
        }
    }
}
