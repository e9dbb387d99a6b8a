/*
 * Performs the same routing as RefreshTokenHandler but against a TokenRefreshRepository. Kind 0
 * publishes the saved tokens with status 200 on refreshSubject, and every other kind publishes to
 * errorSubject.
 */
package app.account

import com.dalratix.q.R
import com.dalratix.q.api.entity.api.BaseResponse
import com.dalratix.q.api.entity.api.Refresh
import com.dalratix.q.api.entity.api.RefreshResponse
import com.onesignal.c1_2

// kind 0 answers a failed refresh with the stored tokens, kind 1 handles a failed request,
// any other value relays the received response
class RefreshTokenRetryHandler(private val repository: TokenRefreshRepository, private val kind: Int) : (Any) -> Unit {

    override fun invoke(value: Any) {
        when (kind) {
            0 -> {
                // Both tokens are read from preferences at call time, so the response reflects
                // whatever the sign-in or registration handlers last stored.
                val response = RefreshResponse(Refresh(repository.preferences.getLoginIdToken(repository.context), repository.preferences.getLoginAccessToken(repository.context)))
                response.status.code = 200
                repository.refreshSubject.onNext(response)
            }
            1 -> {
                val response = BaseResponse()
                c1_2.o(repository.context, R.string.error_network_description, "getString(...)", response.status)
                repository.errorSubject.onNext(response)
            }
            else -> {
                // Kinds other than 0 and 1 reach this branch. The cast throws ClassCastException
                // for anything that is not a BaseResponse.
                val response = value as BaseResponse
                repository.errorSubject.onNext(response)
            }
        }
    }
}
