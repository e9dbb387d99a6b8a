/*
 * Fetches a page with Jsoup on a new non-daemon thread and emits its URL and title on getUrlResult
 * from that thread; errors emit nothing.
 */
package com.dalratix.q.model.usecase

import com.dalratix.q.entity.LoadUrlEndResult
import io.reactivex.subjects.PublishSubject
import kotlin.concurrent.thread
import org.jsoup.Jsoup

class GetUrlTitleUseCase {
    companion object {
        private const val HTTP = "http://"
    }

    val getUrlResult: PublishSubject<LoadUrlEndResult> = PublishSubject.create()

    fun getUrlTitle(url: String) {
        when(url.startsWith(HTTP)) {
            true -> {}
            else -> thread(isDaemon = false) {
                try {
                    Jsoup.connect(url).get().run {
                        getUrlResult.onNext(LoadUrlEndResult(url, this.title()))
                    }
                } catch (ex: Exception) {
                    // タイトルが取得できない場合は何も通知しない
                }
            }
        }
    }
}
