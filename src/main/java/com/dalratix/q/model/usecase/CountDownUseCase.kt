/*
 * Emits onCountDownFinished once, after the given number of seconds. clear cancels every pending
 * timer, and a cleared timer never emits.
 */
package com.dalratix.q.model.usecase

import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit

class CountDownUseCase {
  val onCountDownFinished = PublishSubject.create<Any>()

  private val compositeDisposable = CompositeDisposable()

  fun clear() {
    compositeDisposable.clear()
  }

  fun startCountDown(time: Long) {
    Observable
      .timer(time, TimeUnit.SECONDS)
      .subscribe {
        // Observable.timer runs on RxJava's computation scheduler by default, so subscribers
        // receive this on a background thread.
        onCountDownFinished.onNext(Any())
      }
      .addTo(compositeDisposable)
  }
}
