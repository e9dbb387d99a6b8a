/*
 * Wraps QApi calls for the welcome page and turns each result into an emission on a PublishSubject
 * that callers observe. Every call runs on a new thread, delivers on the Android main thread and
 * is added to compositeDisposable, so disposing that container stops pending calls. Network
 * failures become a response with status code 500 and the server error message. Subscribers
 * therefore get a value rather than an error, and each subject stays usable for later calls.
 * Subscribers must attach before a call is made, since a PublishSubject replays nothing.
 */
package com.dalratix.q.welcomepage.model.usecase

import android.content.Context
import com.dalratix.q.R
import com.dalratix.q.api.entity.api.BaseResponse
import com.dalratix.q.api.entity.api.channel.AddChannelResponse
import com.dalratix.q.api.entity.api.channel.AddChannelResult
import com.dalratix.q.api.entity.api.channel.ChannelCommonRequest
import com.dalratix.q.api.entity.api.channel.GetAddChannelInfoResponse
import com.dalratix.q.api.entity.api.channel.GetChannelListResponse
import com.dalratix.q.api.model.interfaces.QApi
import com.dalratix.q.common.TimeUtility
import com.dalratix.q.common.model.interfaces.PreferenceRepositoryInterface
import com.dalratix.q.data.entity.channel.Channel
import com.dalratix.q.data.model.repository.db.AppDatabase
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject

/**
 * Context supplies string resources and the user id lookup, and appDatabase receives the channel
 * data fetched in getChannelList.
 */
class WelcomePageUseCase constructor(
    val context: Context,
    val qApi: QApi,
    val preferenceRepository: PreferenceRepositoryInterface,
    val appDatabase: AppDatabase
) {
    val compositeDisposable = CompositeDisposable()
    /**
     * Carries getAddChannelInfo results, including the made-up 500 response on failure.
     */
    val getAddChannelInfoResponse = PublishSubject.create<GetAddChannelInfoResponse>()
    val getCheckCountryResponse = PublishSubject.create<BaseResponse>()
    /**
     * Carries one AddChannelResult per getChannelList outcome, paired with the channel and the add
     * response it was called with.
     */
    val addChannelInfoResponse = PublishSubject.create<AddChannelResult>()

    /**
     * Get AddChannel Info
     * @param id channel id
     */
    fun getAddChannelInfo(id: String) {
        // Errors are mapped by onGetAddChannelInfoError instead of being forwarded, so the subject
        // never gets onError and keeps working for later ids.
        qApi
            .getAddChannelInfo(id)
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = { e -> onGetAddChannelInfoError(e) },
                onNext = { response -> onGetAddChannelInfoSuccess(response) }
            )
            .addTo(compositeDisposable)
    }

    fun checkCountryJapan() {
        // The fixed argument "channel" is the only input, and the outcome arrives on
        // getCheckCountryResponse.
        qApi
            .checkCountry("channel")
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = { e -> onCheckCountryError(e) },
                onNext = { response -> onCheckCountrySuccess(response) }
            )
            .addTo(compositeDisposable)
    }

    private fun onGetAddChannelInfoError(e: Throwable) {
        // The fresh response's status is overwritten, so a caller sees code 500 whatever the
        // exception was; e itself is not passed on.
        val errorResponse = GetAddChannelInfoResponse()
        errorResponse.status.code = 500
        errorResponse.status.message = context.getString(R.string.base_server_error_message)
        getAddChannelInfoResponse.onNext(errorResponse)
    }

    private fun onGetAddChannelInfoSuccess(response: GetAddChannelInfoResponse) {
        getAddChannelInfoResponse.onNext(response)
    }

    private fun onCheckCountrySuccess(response: BaseResponse) {
        getCheckCountryResponse.onNext(response)
    }

    private fun onCheckCountryError(e: Throwable) {
        val errorResponse = BaseResponse()
        errorResponse.status.code = 500
        errorResponse.status.message = context.getString(R.string.base_server_error_message)
        getCheckCountryResponse.onNext(errorResponse)
    }

    fun sendWifiReadLog(wifiId: String) {
        // The user id stored in preferenceRepository is sent in a ChannelCommonRequest, and
        // neither the result nor a failure reaches any subject.
        qApi
            .sendWifiReadLog(wifiId, ChannelCommonRequest(preferenceRepository.getUserId(context)))
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onError = { e -> onSendWifiReadLogError(e) },
                onNext = { response -> onSendWifiReadLogSuccess(response) })
            .addTo(compositeDisposable)
    }

    private fun onSendWifiReadLogSuccess(response: BaseResponse) {
    }

    private fun onSendWifiReadLogError(e: Throwable) {
    }

    /**
     * Get Channel List
     * @param addChannelResponse check add user result response data
     */
    private fun getChannelList(channel: Channel, addChannelResponse: AddChannelResponse) {
        // The handlers run on the main thread, so the database writes below happen there too. Each
        // path emits an AddChannelResult: false from onError, and response.isSuccess from the
        // success handler.
        qApi
            .getChannelList(preferenceRepository.getUserId(context))
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onError = { e ->
                /**
                 * Add channel result response
                 * @param addChannelResponse check add user result response data
                 * @param isGetChannelListSuccess is channel search success
                 * @param channel channel data
                 */
                addChannelInfoResponse.onNext(
                    AddChannelResult(
                        addChannelResponse,
                        isGetChannelListSuccess = false,
                        channel = channel
                    )
                )
            }) { response: GetChannelListResponse ->
                if (response.isSuccess) {
                    // first throws if no channel matches, since ?. only guards a null list. Rx
                    // passes that throw to the onError handler above, which reports
                    // isGetChannelListSuccess = false.
                    val addChannel = response.channels?.first { it.id == channel.id }
                    // This is null when the list is null; otherwise it is the matched channel's
                    // welcome message, which may itself be null.
                    val welcomeMessageData = addChannel?.channelWelcomeMessage
                    //Channels Welcome Message data is inserted
                    if (addChannel != null && welcomeMessageData != null) {
                        // With a welcome message, the message row is stored and the channel's
                        // latest message fields are left as fetched.
                        appDatabase.channelWelcomeMessageTableRepository()
                            .insert(welcomeMessageData)
                    } else {
                        // addChannel is the same object held in response.channels, so these
                        // preview values are written by insertAll below; these edits must stay
                        // before that insert to be stored.
                        addChannel?.latestMessageContent =
                            context.getString(R.string.working_message_preparing)
                        addChannel?.latestMessageTimestamp =
                            TimeUtility.currentTimeSeconds()
                    }
                    //Channels account data is inserted
                    response.channels?.let { channels ->
                        appDatabase.channelTableRepository().insertAll(
                            context,
                            *channels
                        )
                    }
                    // Inside this branch isSuccess is true, so this reports a successful list
                    // fetch.
                    addChannelInfoResponse.onNext(
                        AddChannelResult(
                            addChannelResponse,
                            isGetChannelListSuccess = response.isSuccess,
                            channel = channel
                        )
                    )
                } else {
                    // A failed list response writes nothing to the database and reports
                    // isGetChannelListSuccess as false.
                    addChannelInfoResponse.onNext(
                        AddChannelResult(
                            addChannelResponse,
                            isGetChannelListSuccess = response.isSuccess,
                            channel = channel
                        )
                    )
                }
            }.addTo(compositeDisposable)
    }
}
