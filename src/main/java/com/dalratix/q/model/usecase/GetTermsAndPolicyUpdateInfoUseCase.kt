/*
 * Requests terms-and-policy update info on a new thread and forwards each response unchanged to
 * updateTermsAndPolicyInfoResponse on the main thread. Errors are ignored, so a failed request
 * leaves observers without any event.
 */
package com.dalratix.q.model.usecase

import com.dalratix.q.api.entity.api.TermsAndPolicyUpdateInfoResponse
import com.dalratix.q.api.model.interfaces.QApi
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject

class GetTermsAndPolicyUpdateInfoUseCase(private val qApi: QApi) {
    /**
     * As a PublishSubject it holds no last value, so observers that subscribe after the response
     * miss it.
     */
    val updateTermsAndPolicyInfoResponse: PublishSubject<TermsAndPolicyUpdateInfoResponse> = PublishSubject.create()
    private val compositeDisposable = CompositeDisposable()

    fun getTermsAndPolicyUpdateInfo() {
        qApi.getTermsAndPolicyUpdateInfoResponse()
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = { updateTermsAndPolicyInfoResponse.onNext(it) },
                onError = {}
            )
            .addTo(compositeDisposable)
    }
}
