/*
 * Downloads the news list for the device language, stores it in the Room database and reports on
 * hasNewNewsOnServer whether the server holds anything newer than what was stored before.
 */
package com.dalratix.q.model.usecase

import com.dalratix.q.api.model.interfaces.QApi
import com.dalratix.q.common.extension.getAppLanguage
import com.dalratix.q.data.model.repository.db.AppDatabase
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import java.util.Locale

class GetNewsUseCase(private val database: AppDatabase, private val qApi: QApi) {
    val hasNewNewsOnServer: PublishSubject<Boolean> = PublishSubject.create()

    private val compositeDisposable = CompositeDisposable()

    fun getNews() {
        val deviceLanguage = Locale.getDefault().getAppLanguage()
        qApi.getNewsList(deviceLanguage)
            // The response is handled on the request's own thread: Room refuses the main thread
            // for the reads and writes below, and subscribers switch threads themselves.
            .subscribeOn(Schedulers.newThread())
            .subscribeBy(onNext = { response ->
                when(response.isSuccess) {
                    // A failed response or a null list stores nothing and emits nothing.
                    true -> response.newsList?.run {
                        val currentNewest = this.maxByOrNull { it.timestamp }?.timestamp ?: 0L
                        // The stored newest entry must be read before insertAll, since afterwards
                        // it would already include the new items. Example: stored newest 100 and
                        // response newest 150 give true; an empty list gives 0 and so false.
                        val source = database.newsTableRepository().getNewest()
                        val oldNewest = source?.timestamp ?: 0L

                        database.newsTableRepository().insertAll(*this)

                        hasNewNewsOnServer.onNext(oldNewest < currentNewest)
                    }
                    else -> {}
                }
            },
                onError = {
            })
            .addTo(compositeDisposable)
    }
}
