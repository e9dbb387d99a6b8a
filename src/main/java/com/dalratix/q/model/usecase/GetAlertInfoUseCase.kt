/*
 * Fetches alert info from QApi on a new thread and re-emits each response on the main thread
 * through alertInfoResponse, after forcing buttonType to -1. Errors are ignored, so a failed call
 * emits nothing.
 */
package com.dalratix.q.model.usecase

import com.dalratix.q.api.entity.api.AlertInfoResponse
import com.dalratix.q.api.model.interfaces.QApi
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject

class GetAlertInfoUseCase(private val qApi: QApi) {
    /**
     * A PublishSubject does not replay, so observers must subscribe before getAlertInfo is called.
     */
    val alertInfoResponse: PublishSubject<AlertInfoResponse> = PublishSubject.create()
    private val compositeDisposable = CompositeDisposable()

    fun getAlertInfo() {
        qApi.getAlertResponse()
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = { response ->
                    response?.alertInfo?.buttonType = -1
                    alertInfoResponse.onNext(response)
                },
                onError = {}
            )
            .addTo(compositeDisposable)
    }
}
