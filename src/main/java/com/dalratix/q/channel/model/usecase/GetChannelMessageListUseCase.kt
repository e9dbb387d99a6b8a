/*
 * Fetches one channel's message list from QApi, writes it into the local message table and reports
 * the outcome through onGetMessageListEnd. getChannelMessageList starts a request only when none
 * is running. The isCalling flag it sets is cleared by whichever handler finishes, so calls made
 * meanwhile are dropped, not queued. Both handlers run on a new background thread, so the database
 * writes happen off the caller's thread, and subscribers also receive the response on that thread.
 */
package com.dalratix.q.channel.model.usecase

import android.content.Context
import com.dalratix.q.api.entity.api.channel.GetChannelMessageListResponse
import com.dalratix.q.api.model.interfaces.QApi
import com.dalratix.q.common.model.interfaces.PreferenceRepositoryInterface
import com.dalratix.q.data.model.repository.db.AppDatabase
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject

class GetChannelMessageListUseCase(private val context: Context, private val preferenceRepository: PreferenceRepositoryInterface, private val qApi: QApi, appDatabase: AppDatabase) {
    /**
     * Emits the server response for each answer, or a built response with status code -1 when the
     * request fails.
     */
    val onGetMessageListEnd: PublishSubject<GetChannelMessageListResponse> = PublishSubject.create<GetChannelMessageListResponse>()

    /**
     * Volatile so the reset made on a handler thread is seen by later callers; the check-and-set
     * itself is guarded by synchronized.
     */
    @Volatile
    private var isCalling = false

    private val compositeDisposable = CompositeDisposable()

    private val channelMessageTableRepository = appDatabase.channelMessageTableRepository()
    private val couponFavoriteTableRepository = appDatabase.couponFavoriteTableRepository()
    private val channelWelcomeMessageTableRepository = appDatabase.channelWelcomeMessageTableRepository()

    private fun handleMessageListResponse(messageId: String?, channelId: String, response: GetChannelMessageListResponse) {
        if (response.isSuccess) {
            response.messages?.let {
                // A null messageId is passed here as true, the same case in which the request
                // sends an empty message id.
                channelMessageTableRepository.deleteAndInsertAll(couponFavoriteTableRepository.getAll(), it.toList(), messageId == null, channelId)
            }

            if (response.messages != null) {
                // 全データを取得した場合
                if (response.messages!!.size < 100) {
                    // Example: 42 returned messages mean the list has ended, so the channel's
                    // stored welcome message, if there is one, is added as a message; 100 returned
                    // messages skip this step.
                    val welcomeMessage = channelWelcomeMessageTableRepository.getChannelWelcomeMessageByChannelId(channelId)
                    welcomeMessage?.let {
                        channelMessageTableRepository.insert(it.convertToChannelMessage())
                    }
                }
            }
        }
        onGetMessageListEnd.onNext(response)
        isCalling = false
    }
    private fun handleMessageListError(e: Throwable) {
        val errorResponse = GetChannelMessageListResponse()
        errorResponse.status.code = -1
        onGetMessageListEnd.onNext(errorResponse)
        e.printStackTrace()
        isCalling = false
    }

    fun getChannelMessageList(channelId: String, messageId: String?) {
        synchronized(this) {
            if (!isCalling) {
                isCalling = true
                qApi.getChannelMessageList(preferenceRepository.getUserId(context), channelId, messageId ?: "")
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(Schedulers.newThread())
                    .subscribeBy(onError = { handleMessageListError(it) }, onNext = { handleMessageListResponse(messageId, channelId, it) }).addTo(compositeDisposable)
            }
        }
    }
}
