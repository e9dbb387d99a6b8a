/*
 * Holds the change-password streams for the UI. Values from the use case's errorSubject are
 * relayed into changePasswordSubject, while the error and logout streams are exposed directly from
 * the injected objects. Subscriptions made in init stay in disposableContainer until onCleared.
 */
package app.auth

import androidx.lifecycle.ViewModel
import app.account.LogoutManager
import app.account.TokenRefreshRepository
import app.account2.IndexedActionConsumer
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.subjects.PublishSubject

class ChangePasswordViewModel(
    val sendChangePasswordUseCase: TokenRefreshRepository,
    val logoutUseCase: LogoutManager
) : ViewModel() {
    val changePasswordSubject = PublishSubject.create<Any>()
    val changePasswordErrorSubject = sendChangePasswordUseCase.refreshSubject
    val logoutSubject = logoutUseCase.logoutSubject

    private val disposableContainer = CompositeDisposable()

    init {
        // CallbackRouter kind 0 casts each value to BaseResponse and passes it to
        // changePasswordSubject.
        sendChangePasswordUseCase.errorSubject
                .subscribe(IndexedActionConsumer(8, CallbackRouter(this, 0)))
                .addTo(disposableContainer)
    }

    /**
     * Disposing before super.onCleared stops the relay so it no longer pushes into this cleared
     * view model.
     */
    override fun onCleared() {
        disposableContainer.dispose()
        super.onCleared()
    }
}
