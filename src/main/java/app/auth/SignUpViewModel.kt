/*
 * Exposes sign-up results to the UI by relaying the use case's signUpResult stream into
 * signUpSubject. The subscription lives until onCleared disposes it.
 */
package app.auth

import androidx.lifecycle.ViewModel
import app.account.SignUpUseCase
import app.account2.IndexedActionConsumer
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.subjects.PublishSubject

class SignUpViewModel(val signUpUseCase: SignUpUseCase) : ViewModel() {
    val signUpSubject = PublishSubject.create<Any>()
    private val disposableContainer = CompositeDisposable()

    init {
        // CallbackRouter kind 1 casts each result to SignUpResponse, so any other value type fails
        // at the cast.
        signUpUseCase.signUpResult
                .subscribe(IndexedActionConsumer(9, CallbackRouter(this, 1)))
                .addTo(disposableContainer)
    }

    override fun onCleared() {
        disposableContainer.dispose()
        super.onCleared()
    }
}
