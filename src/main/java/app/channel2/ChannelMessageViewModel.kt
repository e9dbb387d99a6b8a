/*
 * Holds what a channel message screen reads: a paged message list assigned from outside, the use
 * case's list-end stream, and subjects for channel and update events. Coupon-use responses are
 * forwarded into updateSubject from construction until onCleared. appDatabase and the notification
 * use case stay public so ChannelNotifyCallback and NotificationSubscribe can reach them.
 */
package app.channel2

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.dalratix.q.channel.model.usecase.GetChannelMessageListUseCase
import com.dalratix.q.channel.model.usecase.SendReadLogUseCase
import com.dalratix.q.channel.model.usecase.UpdateChannelNotificationUseCase
import com.dalratix.q.channel.model.usecase.UseCouponUseCase
import com.dalratix.q.data.entity.channel.ChannelMessage
import com.dalratix.q.data.model.repository.db.AppDatabase
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.subjects.PublishSubject
import kotlin.concurrent.thread
import paging.G_2

/**
 * 채널 메시지 리스트
 * @param getChannelMessageListUseCase GetChannelMessageListUseCase
 * @param sendReadLogUseCase SendReadLogUseCase
 * @param useCouponUseCase UseCouponUseCase
 * @param updateChannelNotificationUseCase UpdateChannelNotificationUseCase
 */
class ChannelMessageViewModel(
    application: Application,
    val appDatabase: AppDatabase,
    private val getChannelMessageListUseCase: GetChannelMessageListUseCase,
    private val sendReadLogUseCase: SendReadLogUseCase,
    private val useCouponUseCase: UseCouponUseCase,
    val updateChannelNotificationUseCase: UpdateChannelNotificationUseCase
) : AndroidViewModel(application) {

    /** 메시지 리스트 데이터 */
    var messageList: G_2<*>? = null

    /**
     * Obtained from the use case once at construction; this view model never pushes into it.
     */
    val onMessageListEnd = getChannelMessageListUseCase.getOnGetMessageListEnd()

    /** 메시지 PublishSubject */
    val messageSubject = PublishSubject.create<Any>()

    /** 업데이트 PublishSubject */
    val updateSubject = PublishSubject.create<Any>()

    /**
     * Owns the coupon subscription made in init; onCleared disposes it for good, so anything added
     * later is disposed at once.
     */
    private val disposables = CompositeDisposable()

    init {
        disposables.apply {
            // 쿠폰 사용
            useCouponUseCase
                .getUseCouponResponse()
                .subscribe { updateSubject.onNext(it) }
                .addTo(this)
        }
    }

    /**
     * 메시지 읽음 로그
     * @param message ChannelMessage
     */
    fun sendReadLog(message: ChannelMessage) {
        // Starts a new thread for each call so the send does not block the caller; nothing tracks
        // or cancels these threads.
        thread(start = true) {
            sendReadLogUseCase.sendReadLog(message)
        }
    }

    override fun onCleared() {
        disposables.dispose()
        super.onCleared()
    }

}
