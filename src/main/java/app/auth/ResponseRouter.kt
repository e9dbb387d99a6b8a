/*
 * Relays a stream value into DeleteAccountViewModel. Kind 0 pushes a BaseResponse to
 * deleteAccountSubject, and any other kind pushes a PreSignUpResponse to preSignUpSubject.
 */
package app.auth

import com.dalratix.q.api.entity.api.BaseResponse
import com.dalratix.q.api.entity.api.PreSignUpResponse

class ResponseRouter(val viewModel: DeleteAccountViewModel, val kind: Int) : (Any?) -> Any? {
    override operator fun invoke(p1: Any?): Any? = when (kind) {
        0 -> viewModel.deleteAccountSubject.onNext(p1 as BaseResponse)
        else -> viewModel.preSignUpSubject.onNext(p1 as PreSignUpResponse)
    }
}
