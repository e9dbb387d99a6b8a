/*
 * Forwards each item from the repository's responseSubject to resetResult, keeping the
 * subscription alive only for the ViewModel's lifetime.
 */
package app.auth

import app.account.BaseApiRepository
import androidx.lifecycle.ViewModel
import io.reactivex.rxkotlin.addTo
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.PublishSubject

class ResetPasswordViewModel(private val resetPasswordUseCase: BaseApiRepository) : ViewModel() {

    val resetResult = PublishSubject.create<Any>()

    private val subscriptions = CompositeDisposable()

    init {
        resetPasswordUseCase.responseSubject
            .subscribe(resetResult::onNext)
            .addTo(subscriptions)
    }

    override fun onCleared() {
        // After dispose(), the container also disposes anything added to it later, so this must
        // run only at final teardown.
        subscriptions.dispose()
        super.onCleared()
    }
}
