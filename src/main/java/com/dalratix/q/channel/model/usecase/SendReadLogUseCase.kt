/*
 * Reports to QApi that the user has read a channel message, sending the user id, the message's
 * channel id and its message id. Before the request, it looks up each of the message's tags in the
 * local tag table and collects one tag-id to click-count map per stored row into body. Responses
 * are ignored, and errors are only printed.
 */
package com.dalratix.q.channel.model.usecase

import android.content.Context
import com.dalratix.q.api.entity.api.channel.SendReadLogRequest
import com.dalratix.q.api.entity.api.channel.SendReadLogResponse
import com.dalratix.q.api.model.interfaces.QApi
import com.dalratix.q.common.model.interfaces.PreferenceRepositoryInterface
import com.dalratix.q.data.entity.channel.ChannelMessage
import com.dalratix.q.data.model.repository.db.AppDatabase
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers

class SendReadLogUseCase(private val context: Context, private val preferenceRepository: PreferenceRepositoryInterface, private val qApi: QApi, private val appDatabase: AppDatabase) {
    val compositeDisposable = CompositeDisposable()

    private fun handleSendReadLogError(e: Throwable) {
        e.printStackTrace()
    }
    private fun handleSendReadLogResponse(response: SendReadLogResponse) {}

    fun sendReadLog(channelMessage: ChannelMessage) {
        // Builds a tag-id to click-count map for each tag of the message
        val body = mutableListOf<Map<String, String>>()
        // A null tag list skips all lookups, and a tag with no stored rows adds nothing.
        channelMessage.tags?.let {
            for (tag in it) {
                // These table lookups run synchronously on the calling thread.
                val tagList = appDatabase.channelTagTableRepository().getTag(tag)
                if (tagList != null) {
                    for (tagItem in tagList) {
                        val map: HashMap<String, String> = hashMapOf(Pair(tagItem.tagId, tagItem.clickCount.toString()))
                        body.add(map)
                    }
                }
            }
        }
        // channelId must be set, because a null value throws here before any request is made.
        qApi.sendReadLog(channelMessage.id, SendReadLogRequest(preferenceRepository.getUserId(context), channelMessage.channelId!!, channelMessage.id))
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onError = ::handleSendReadLogError, onNext = ::handleSendReadLogResponse).addTo(compositeDisposable)
    }
}
