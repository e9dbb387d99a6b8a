/*
 * Relays every item from the repository's registerSubject into registerResult for observers, and
 * holds that one subscription until the ViewModel is cleared.
 */
package app.auth

import app.account.RegisterRepository
import androidx.lifecycle.ViewModel
import io.reactivex.rxkotlin.addTo
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.PublishSubject

class RegisterPasswordViewModel(private val registerPasswordUseCase: RegisterRepository) : ViewModel() {

    val registerResult = PublishSubject.create<Any>()

    private val subscriptions = CompositeDisposable()

    init {
        registerPasswordUseCase.registerSubject
            .subscribe(registerResult::onNext)
            .addTo(subscriptions)
    }

    override fun onCleared() {
        // clear() disposes the subscription but leaves the container usable afterwards, unlike
        // dispose().
        subscriptions.clear()
        super.onCleared()
    }
}
