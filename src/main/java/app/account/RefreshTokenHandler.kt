/*
 * Routes the result of a token refresh to one of the two subjects of a RefreshTokenRepository,
 * using the kind fixed at construction. Only kind 0 writes to refreshSubject. Every other kind
 * ends on errorSubject.
 */
package app.account

import com.dalratix.q.R
import com.dalratix.q.api.entity.api.BaseResponse
import com.dalratix.q.api.entity.api.Refresh
import com.dalratix.q.api.entity.api.RefreshResponse
import com.onesignal.c1_2

// kind 0 answers a failed refresh with the stored tokens, kind 1 handles a failed request,
// any other value relays the received response
class RefreshTokenHandler(private val repository: RefreshTokenRepository, private val kind: Int) : (Any) -> Unit {

    override fun invoke(value: Any) {
        when (kind) {
            0 -> {
                // The tokens are read from preferences when the handler runs, so the response
                // carries whatever id and access tokens are stored at that moment.
                val response = RefreshResponse(Refresh(
                    repository.preferences.getLoginIdToken(repository.context),
                    repository.preferences.getLoginAccessToken(repository.context)
                ))

                // Code 200 is set explicitly, unlike the -1 used on the error path, so this
                // response carries a success status.
                response.status.code = 200
                repository.refreshSubject.onNext(response)
            }
            1 -> {
                val response = BaseResponse()
                response.status.code = -1
                c1_2.o(repository.context, R.string.error_network_description, "getString(...)", response.status)
                repository.errorSubject.onNext(response)
            }
            else -> {
                // Every kind except 0 and 1 lands here. A value that is not a BaseResponse throws
                // ClassCastException.
                val response = value as BaseResponse
                repository.errorSubject.onNext(response)
            }
        }
    }
}
