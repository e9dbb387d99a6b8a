/*
 * Fetches force-update info on a new thread and passes each response to forceAppUpdateInfoResponse
 * on the main thread; failures are dropped without any notice.
 */
package com.dalratix.q.model.usecase

import com.dalratix.q.api.entity.api.ForceAppUpdateInfoResponse
import com.dalratix.q.api.model.interfaces.QApi
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject

class GetForceUpdateInfoUseCase(private val apiRepository: QApi) {
    /**
     * Subscribe before calling getForceAppUpdateInfo, because a PublishSubject delivers nothing
     * emitted earlier.
     */
    val forceAppUpdateInfoResponse: PublishSubject<ForceAppUpdateInfoResponse> = PublishSubject.create()
    private val compositeDisposable = CompositeDisposable()

    fun getForceAppUpdateInfo() {
        apiRepository.getForceAppUpdateInfoResponse()
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = { response ->
                    response.forceAppUpdateInfo.buttonType = -1
                    forceAppUpdateInfoResponse.onNext(response)
                },
                onError = {}
            )
            .addTo(compositeDisposable)
    }
}
