/*
 * Runs two API requests, a country check and a channel info lookup, and republishes each result
 * through its own PublishSubject. Each request runs on a new thread and delivers on the Android
 * main thread. A failure becomes an empty response with status code 500, so observers get one
 * result per call and the subjects never terminate.
 */
package com.dalratix.q.model.usecase.channel

import com.dalratix.q.api.entity.api.BaseResponse
import com.dalratix.q.api.entity.api.channel.GetAddChannelInfoResponse
import com.dalratix.q.api.model.interfaces.QApi
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject

class GetAddChannelUseCase(val qApi: QApi) {
    /**
     * Holds every request subscription; clearing or disposing it cancels requests still in flight.
     */
    val compositeDisposable = CompositeDisposable()
    /**
     * A PublishSubject replays nothing, so observers must subscribe before the matching request
     * method is called or they miss its result.
     */
    val getAddChannelInfoResponse: PublishSubject<GetAddChannelInfoResponse> = PublishSubject.create()
    val getCheckCountryResponse: PublishSubject<BaseResponse> = PublishSubject.create()

    fun checkCountryJapan() {
        qApi.checkCountry("channel")
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = ::onCheckCountryError,
                onNext = ::onCheckCountrySuccess
            )
            .addTo(compositeDisposable)
    }

    private fun onCheckCountryError(error: Throwable) {
        // The Throwable is not passed on, so observers can tell a failure apart only by code 500.
        val checkCountryResponse = BaseResponse()
        checkCountryResponse.status.code = 500
        this.getCheckCountryResponse.onNext(checkCountryResponse)
    }

    private fun onCheckCountrySuccess(checkCountryResponse: BaseResponse) {
        this.getCheckCountryResponse.onNext(checkCountryResponse)
    }

    fun getAddChannelInfo(id: String) {
        qApi.getAddChannelInfo(id)
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = ::onAddChannelInfoError,
                onNext = ::onAddChannelInfoSuccess
            )
            .addTo(compositeDisposable)
    }

    private fun onAddChannelInfoError(error: Throwable) {
        val addChannelInfoResponse = GetAddChannelInfoResponse()
        addChannelInfoResponse.status.code = 500
        this.getAddChannelInfoResponse.onNext(addChannelInfoResponse)
    }

    private fun onAddChannelInfoSuccess(addChannelInfoResponse: GetAddChannelInfoResponse) {
        this.getAddChannelInfoResponse.onNext(addChannelInfoResponse)
    }
}
