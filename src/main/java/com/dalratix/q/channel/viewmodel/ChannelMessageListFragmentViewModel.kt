/*
 * Backs a channel's message screen: a paged list of the channel's stored messages comes from the
 * local database, while server fetches, coupon actions and notification changes go to the injected
 * use cases. Writes for favorites, tag click counts, read status and channel status run on new
 * background threads and report nothing back. Channel rows read in getChannel or after a
 * notification change are pushed to the channel subject, and coupon-use responses are relayed into
 * hasUseCoupon. The relay subscription lives in compositeDisposable until onCleared disposes it.
 */
package com.dalratix.q.channel.viewmodel

import android.app.Application
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import com.dalratix.q.api.entity.api.channel.GetChannelMessageListResponse
import com.dalratix.q.api.entity.api.channel.UseCouponResponse
import com.dalratix.q.channel.model.usecase.GetChannelMessageListUseCase
import com.dalratix.q.channel.model.usecase.SendReadLogUseCase
import com.dalratix.q.channel.model.usecase.UpdateChannelNotificationUseCase
import com.dalratix.q.channel.model.usecase.UseCouponUseCase
import com.dalratix.q.common.TimeUtility
import com.dalratix.q.data.entity.channel.Channel
import com.dalratix.q.data.entity.channel.ChannelMessage
import com.dalratix.q.data.entity.channel.ChannelTag
import com.dalratix.q.data.entity.channel.CouponFavorite
import com.dalratix.q.data.model.repository.db.AppDatabase
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject

class ChannelMessageListFragmentViewModel @Inject constructor(
    application: Application,
    private val appDatabase: AppDatabase,
    private val getChannelMessageListUseCase: GetChannelMessageListUseCase,
    private val sendReadLogUseCase: SendReadLogUseCase,
    private val useCouponUseCase: UseCouponUseCase,
    private val updateChannelNotificationUseCase: UpdateChannelNotificationUseCase
): AndroidViewModel(application) {
    /**
     * Holds the coupon-use relay subscribed in init; it is disposed in onCleared, so nothing added
     * after that stays subscribed.
     */
    val compositeDisposable = CompositeDisposable()

    /**
     * Built by the first getChannelMessageList call and returned unchanged by every later call,
     * whatever channelId those calls pass.
     */
    private var channelMessageList: LiveData<PagedList<ChannelMessage>>? = null
    /**
     * Emits from background threads: getChannel's thread or the new thread used in
     * setChannelNotificationStatus. Subscribers get only values emitted after they subscribe.
     */
    val channel = PublishSubject.create<Channel>()
    /**
     * The same subject instance the use case owns, so completions of
     * getChannelMessageListFromServer reach subscribers here directly.
     */
    val onGetMessageListEnd: PublishSubject<GetChannelMessageListResponse>
        = getChannelMessageListUseCase.onGetMessageListEnd
    val hasUseCoupon = PublishSubject.create<UseCouponResponse>()

    init {
        // Forwards each response unchanged, on whatever thread the use case emits it.
        useCouponUseCase.useCouponResponse
            .subscribe {
                hasUseCoupon.onNext(it)
            }
            .addTo(compositeDisposable)
    }

    fun getChannel(channelId: String) {
        // A missing channel row emits nothing.
        Thread {
            // Read on a new thread so the database query stays off the caller's thread.
            val tempChannel = appDatabase.channelTableRepository().getChannel(channelId)
            tempChannel?.let { channel.onNext(it) }
        }.start()
    }

    /**
     * The message's current isFavorite flag is the state to store: true saves a favorite row and
     * false deletes it by coupon id. A null message or a null couponId does nothing.
     */
    fun changeFavorite(message: ChannelMessage?) {
        message?.let { channelMessage ->
            channelMessage.couponId?.let { couponId ->
                if (channelMessage.isFavorite) {
                    // Snapshot of the message's coupon fields with the favorite flag set to true,
                    // so later changes to the message do not change the saved row.
                    val couponFavorite = CouponFavorite(
                        channelMessage.id,
                        channelMessage.channelId,
                        channelMessage.couponId,
                        channelMessage.couponImageUrl,
                        channelMessage.couponTitle,
                        channelMessage.couponTextSummary,
                        channelMessage.couponTextDetail,
                        channelMessage.couponTextDescription,
                        channelMessage.couponDateFrom,
                        channelMessage.couponDateTo,
                        channelMessage.couponAvailableCount,
                        channelMessage.couponCode,
                        channelMessage.couponCodeType,
                        channelMessage.couponStatus,
                        true,
                        channelMessage.tags,
                        channelMessage.timestamp,
                        channelMessage.dateSection,
                        channelMessage.title,
                        channelMessage.message
                    )
                    Thread {
                        appDatabase.couponFavoriteTableRepository()
                            .insert(couponFavorite)
                    }.start()
                } else {
                    Thread {
                        appDatabase.couponFavoriteTableRepository()
                            .deleteCouponFavorite(couponId)
                    }.start()
                }
            }
        }
    }

    fun couponDialog(
        fragment: FragmentManager,
        requestCode: Int,
        resultCode: Int,
        couponId: String,
        clientName: String?,
        couponCode: String
    ) {
        useCouponUseCase.couponDialog(
            fragment,
            requestCode,
            resultCode,
            couponId,
            clientName,
            couponCode
        )
    }

    fun couponStartUseTime(couponId: String) {
        useCouponUseCase.setCouponStartTime(couponId, TimeUtility.currentTimeSeconds())
    }

    /**
     * Runs database calls on the caller's thread; sendReadLog calls it from its background thread.
     * For each tag, every stored row returned for it gets its click count bumped, and a tag with
     * an empty result is inserted with count 1. For example, tags ["a","b"] with only "a" stored
     * bump a's row and insert ("b", 1). A null result for a tag is skipped.
     */
    fun countReadTag(channel: ChannelMessage) {
        channel.tags?.let { channelTags ->
            channelTags.forEach { tag ->
                val tags = appDatabase.channelTagTableRepository().getTag(tag)
                tags?.let {
                    if (it.isNotEmpty()) {
                        it.forEach { channelTag ->
                            appDatabase.channelTagTableRepository().updateClickCount(channelTag.tagId)
                        }
                    } else {
                        appDatabase.channelTagTableRepository().insert(ChannelTag(tag, 1L))
                    }
                }
            }
        }
    }

    fun deleteCoupon() {
        useCouponUseCase.deleteDialog()
    }

    // Builds the paged list once, loading on the IO executor and notifying on the main executor.
    fun getChannelMessageList(channelId: String): LiveData<PagedList<ChannelMessage>> {
        // Only the first call's channelId is used to build the list.
        if (channelMessageList == null) {
            val dataSourceFactory =
                appDatabase.channelMessageTableRepository().getChannelMessageByChannelId(channelId)
            // Loads 60 items per page. With placeholders off, the list size equals the number of
            // items loaded so far.
            val config = PagedList.Config.Builder().setPageSize(60).setEnablePlaceholders(false).build()
            channelMessageList = LivePagedListBuilder(dataSourceFactory, config).build()
        }
        // Non-null here because the branch above assigns it on the first call.
        return channelMessageList!!
    }

    fun getChannelMessageListFromServer(channelId: String, endDate: String?) {
        getChannelMessageListUseCase.getChannelMessageList(channelId, endDate)
    }

    fun loadCouponOpen(): HashMap<String, Long> {
        return useCouponUseCase.loadCouponOpen()
    }

    fun removeCouponStartTime(couponId: String) {
        useCouponUseCase.removeCouponStartTime(couponId)
    }

    /**
     * Mutates the passed Channel on the background thread, so the caller's object also changes.
     * The open time is in seconds.
     */
    fun saveStatus(channel: Channel) {
        Thread {
            channel.hasNewMessage = false
            channel.lastOpenTime = TimeUtility.currentTimeSeconds()
            appDatabase.channelTableRepository().update(channel)
        }.start()
    }

    /**
     * Tags are counted before the read log is sent, both on the same new thread. A null message
     * starts a thread that does nothing.
     */
    fun sendReadLog(message: ChannelMessage?) {
        Thread {
            message?.let { item ->
                countReadTag(item)
                sendReadLogUseCase.sendReadLog(item)
            }
        }.start()
    }

    /**
     * The use-case call is subscribed on a new thread, its results are handled on another new
     * thread, and the returned Observable delivers to the main thread. Any error becomes a new
     * bare Throwable, so the original cause is not passed on. setDisposable ties the inner
     * subscription to the returned Observable, so disposing the outer one also cancels the inner
     * call.
     */
    fun setChannelNotificationStatus(channelId: String, state: Boolean): Observable<Unit> {
        return Observable.create<Unit> { emitter ->
            emitter.setDisposable(updateChannelNotificationUseCase.updateChannelNotification(channelId, state)
                // The table is written in onNext, which Room refuses on the main thread.
                .observeOn(Schedulers.newThread())
                .subscribeBy(
                    onError = { emitter.onError(Throwable()) },
                    onNext = {
                        appDatabase.channelTableRepository().setChannelStatus(channelId, state)

                        val newChannel = appDatabase.channelTableRepository().getChannel(channelId)
                        channel.onNext(newChannel!!)
                        emitter.onNext(Unit)
                    }
                ))
        }.subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Issues one database update per entry, setting the flag for each key to its value.
     */
    fun updateMessageFavorite(list: HashMap<String, Boolean>) {
        Thread {
            for (message in list) {
                appDatabase.channelMessageTableRepository().updateIsFavorite(message.key, message.value)
            }
        }.start()
    }

    fun useCoupon(channelId: String, couponId: String) {
        useCouponUseCase.useCoupon(channelId, couponId)
    }

    companion object {
        private const val WAIT_COUNT: Int = 5
        private const val WAIT_TIME_BASE: Int = 1000
    }

    /**
     * The relay is disposed before the superclass clean-up runs.
     */
    override fun onCleared() {
        compositeDisposable.dispose()
        super.onCleared()
    }
}
