/*
 * Collects responses from four repositories and fans each into its own result subject through a
 * ResponseDispatcher tagged with a kind number. All four subscriptions are made in init and share
 * one container that is disposed in onCleared, so the subjects stop receiving once the ViewModel
 * is cleared. changeEmailRequest is the change-email repository's refreshSubject, exposed
 * unchanged.
 */
package app.auth

import app.account.BaseApiRepository
import app.account.RefreshTokenRepository
import app.ui.binding.ComponentStore
import androidx.lifecycle.ViewModel
import com.dalratix.q.api.entity.api.BaseResponse
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.subjects.PublishSubject

class SendEmailViewModel(
    private val sendMagicUseCase: BaseApiRepository,
    private val sendCreateAccountEmailUseCase: ComponentStore,
    private val sendChangeEmailUseCase: RefreshTokenRepository,
    private val sendResetPasswordUseCase: BaseApiRepository
) : ViewModel() {

    val magicEmailResult = PublishSubject.create<Any>()
    val createAccountEmailResult = PublishSubject.create<Any>()
    val changeEmailResult = PublishSubject.create<Any>()
    val resetPasswordEmailResult = PublishSubject.create<Any>()
    val changeEmailRequest = sendChangeEmailUseCase.refreshSubject

    private val subscriptions = CompositeDisposable()

    init {

        // At runtime the cast checks only the PublishSubject class, because the element type is
        // erased, so an item of the wrong type fails with a ClassCastException only when it
        // reaches the dispatcher.
        val createAccountEmailResponses = sendCreateAccountEmailUseCase.fourth as PublishSubject<BaseResponse>
        createAccountEmailResponses.subscribe(ResponseDispatcher(this, 0))
            .addTo(subscriptions)

        // Change-email results come from errorSubject, not refreshSubject, and are routed as kind
        // 1.
        var changeEmailResponses = sendChangeEmailUseCase.errorSubject
        changeEmailResponses.subscribe(ResponseDispatcher(this, 1))
            .addTo(subscriptions)

        var magicEmailResponses = sendMagicUseCase.responseSubject
        magicEmailResponses.subscribe(ResponseDispatcher(this, 2))
            .addTo(subscriptions)

        var resetPasswordEmailResponses = sendResetPasswordUseCase.responseSubject
        resetPasswordEmailResponses.subscribe(ResponseDispatcher(this, 3))
            .addTo(subscriptions)
    }

    override fun onCleared() {
        subscriptions.dispose()
        super.onCleared()
    }
}
