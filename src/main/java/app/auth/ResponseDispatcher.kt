/*
 * Routes a BaseResponse to one of SendEmailViewModel's four result subjects, chosen by the fixed
 * responseKind given at construction.
 */
package app.auth

import com.dalratix.q.api.entity.api.BaseResponse

class ResponseDispatcher(
    private val viewModel: SendEmailViewModel,
    private val responseKind: Int
) : Function1<BaseResponse, Unit> {

    override fun invoke(response: BaseResponse) {
        // 0, 1 and 2 pick a subject explicitly; every other value, such as 3, lands in
        // resetPasswordEmailResult.
        when (responseKind) {
            0 -> viewModel.createAccountEmailResult.onNext(response)
            1 -> viewModel.changeEmailResult.onNext(response)
            2 -> viewModel.magicEmailResult.onNext(response)
            else -> viewModel.resetPasswordEmailResult.onNext(response)
        }
    }
}
