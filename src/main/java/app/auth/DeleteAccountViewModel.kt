/*
 * Bridges account deletion and pre-sign-up results into subjects that the UI observes, while the
 * logout stream and the pre-sign-up result stream are exposed straight from the injected objects.
 * Both relays are created in init and are disposed together in onCleared.
 */
package app.auth

import androidx.lifecycle.ViewModel
import app.account.AccountRepository
import app.account.LogoutManager
import app.account.TokenRefresher
import app.account2.IndexedActionConsumer
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.subjects.PublishSubject

class DeleteAccountViewModel(
    val deleteAccountUseCase: AccountRepository,
    val preSignUpUseCase: TokenRefresher,
    val logoutUseCase: LogoutManager
) : ViewModel() {
    val deleteAccountSubject = PublishSubject.create<Any>()
    val preSignUpSubject = PublishSubject.create<Any>()
    val preSignUpResultSubject = preSignUpUseCase.refreshSubject
    val logoutSubject = logoutUseCase.logoutSubject
    private val disposableContainer = CompositeDisposable()

    init {
        // ResponseRouter kind 0 forwards each deletion result to deleteAccountSubject as a
        // BaseResponse.
        deleteAccountUseCase.deleteAccountResult
                .subscribe(IndexedActionConsumer(10, ResponseRouter(this, 0)))
                .addTo(disposableContainer)
        // Kind 1 selects ResponseRouter's other branch, which casts each value to
        // PreSignUpResponse for preSignUpSubject.
        preSignUpUseCase.preSignUpSubject.subscribe(IndexedActionConsumer(11, ResponseRouter(this, 1))).addTo(disposableContainer)
    }

    /**
     * One dispose call ends both relays, since both were added to the same container.
     */
    override fun onCleared() {
        disposableContainer.dispose()
        super.onCleared()
    }
}
