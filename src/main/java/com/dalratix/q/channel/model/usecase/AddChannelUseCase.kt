/*
 * Adds a channel for the current user on the server and reports the outcome through
 * addChannelInfoResponse. addChannel first makes sure the OneSignal player id is registered
 * through preSignUp, which is tracked by a stored player-id status of 1. addNewChannel then calls
 * the add endpoint, and on success getChannelList refetches the full list and writes it to the
 * Room tables before emitting. Each failure along this path becomes an AddChannelResponse with
 * code 500 and a string resource message, so subscribers receive an AddChannelResult instead of an
 * error. Subscribe before calling addChannel, because a PublishSubject replays nothing, and
 * dispose compositeDisposable when done.
 */
package com.dalratix.q.channel.model.usecase

import android.content.Context

import com.dalratix.q.R
import com.dalratix.q.api.entity.api.PreSignUpRequest
import com.dalratix.q.api.entity.api.channel.AddChannelRequest
import com.dalratix.q.api.entity.api.channel.AddChannelResponse
import com.dalratix.q.api.entity.api.channel.AddChannelResult
import com.dalratix.q.api.model.interfaces.QApi
import com.dalratix.q.common.OneSignalUtility
import com.dalratix.q.common.TimeUtility
import com.dalratix.q.common.model.interfaces.PreferenceRepositoryInterface
import com.dalratix.q.data.entity.channel.Channel
import com.dalratix.q.data.model.repository.db.AppDatabase
import com.onesignal.OneSignal

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject

class AddChannelUseCase(val context: Context,
                        val qApi: QApi,
                        val preferenceRepository: PreferenceRepositoryInterface,
                        appDatabase: AppDatabase) {

    /**
     * Holds each request subscription started here; the owner must clear or dispose it to stop
     * in-flight callbacks.
     */
    val compositeDisposable = CompositeDisposable()

    /**
     * Emits on the main thread, except on the successful path through getChannelList, which emits
     * from a background thread.
     */
    val addChannelInfoResponse = PublishSubject.create<AddChannelResult>()
    val appDatabase = appDatabase


    /**
     * Runs only after the player id is registered; a successful add hands over to getChannelList,
     * which emits later, while a rejected add is emitted at once.
     */
    private fun addNewChannel(channel : Channel){
        qApi.addChannel(AddChannelRequest(preferenceRepository.getUserId(context), channel.id))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                        onError = {
                            val result = AddChannelResponse()
                            result.status.code = 500
                            result.status.message = context.getString(R.string.add_channel_error_message)
                            addChannelInfoResponse.onNext(AddChannelResult(result, false, channel))
                        },
                        onNext = {

                                if (it.isSuccess){
                                    getChannelList(channel, it)
                                }else{
                                    // The server's own response is passed through, so its status
                                    // code and message reach the subscriber unchanged.
                                    addChannelInfoResponse.onNext(AddChannelResult(it, it.isSuccess, channel))
                                }
                            preferenceRepository.setOneSignalSubscribe(context, true)
                            OneSignal.disablePush(false)

                        }).addTo(compositeDisposable)
    }

    /**
     * The add response is carried through so the final result describes the add call, not the list
     * call; a list failure still emits it, but with success set false.
     */
    private fun getChannelList(channel: Channel, addChannelResponse: AddChannelResponse){
        qApi.getChannelList(preferenceRepository.getUserId(context))
                .subscribeOn(Schedulers.newThread())
                // The tables are written in onNext, which Room refuses on the main thread.
                .observeOn(Schedulers.newThread())
                .subscribeBy(
                onError = {
                    val result = AddChannelResponse()
                    result.status.code = 500
                    result.status.message = context.getString(R.string.get_channel_list_error_message)

                    addChannelInfoResponse.onNext(AddChannelResult(result, false, channel))
                },
                onNext = {
                    if (it.isSuccess){
                        // first throws when no listed channel matches, and RxJava routes that
                        // throw to onError above, which emits the list error message.
                        val addedChannel = it.channels?.first { channels -> channels.id == channel.id }
                        // A -1 from insert means no row was added, so the existing welcome row
                        // keeps its content and only takes the new timestamp.
                        addedChannel?.channelWelcomeMessage?.let { welcomeMessage ->
                            if (-1L == appDatabase.channelWelcomeMessageTableRepository().insert(welcomeMessage)) {
                                appDatabase.channelWelcomeMessageTableRepository().updateTimestamp(
                                    welcomeMessage.channelId,
                                    welcomeMessage.timestamp
                                )
                            }
                        } ?: run {
                            // Without a welcome message, the channel gets a placeholder subject
                            // stamped with the current time in seconds before it is stored.
                            addedChannel?.latestMessageContent = context.getString(R.string.channel_welcome_message_subject)
                            addedChannel?.latestMessageTimestamp = TimeUtility.currentTimeSeconds()
                        }

                        if (it.channels != null){
                            // The whole refreshed list is written, not only the channel that was
                            // added.
                            appDatabase.channelTableRepository().insertAll(context, *it.channels!!)
                        }
                        addChannelInfoResponse.onNext(AddChannelResult(addChannelResponse, it.isSuccess, channel))
                    }else{
                        addChannelInfoResponse.onNext(AddChannelResult(addChannelResponse, it.isSuccess, channel))
                    }
                }).addTo(compositeDisposable)
    }

    fun addChannel(channel: Channel) {
        // A status of 1 marks the player id as already registered, so preSignUp is skipped.
        if ( preferenceRepository.getPlayerIdStatus(context) == 1 ){
            addNewChannel(channel)
        }else{
            val playerId = OneSignalUtility.getPlayerId()
            // An empty id means OneSignal has none yet, so the add is not attempted and the
            // player-id message is emitted instead.
            if (playerId != ""){
                qApi.preSignUp(
                    PreSignUpRequest(
                        playerId = playerId,
                        setUserId = preferenceRepository.getUserId(context)
                    )
                ).subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeBy(
                    onError = {
                        val result = AddChannelResponse()
                        result.status.code = 500
                        result.status.message = context.getString(R.string.get_channel_list_error_message)

                        addChannelInfoResponse.onNext(AddChannelResult(result, false, channel))
                    },
                    onNext = {
                        if (it.isSuccess){
                            // The status is stored before the add, so later calls go straight to
                            // addNewChannel even if this add fails.
                            preferenceRepository.setPlayerIdStatus(context, 1)
                            addNewChannel(channel)
                        }else{
                            val result = AddChannelResponse()
                            result.status.code = 500
                            result.status.message = context.getString(R.string.get_channel_list_error_message)
                            addChannelInfoResponse.onNext(AddChannelResult(result, false, channel))
                        }
                    }).addTo(compositeDisposable)
            }else{
                val result = AddChannelResponse()
                result.status.code = 500
                result.status.message = context.getString(R.string.get_channel_list_player_id_message)
                addChannelInfoResponse.onNext(AddChannelResult(result, false, channel))
            }
        }
    }
}
