/*
 * Handles the result of a sign-in request. Kind 0 publishes a SignInResponse wrapping an empty
 * UserInfo with status -1. Every other kind takes the received SignInResponse, stores login state
 * from it, and publishes it on signInSubject.
 */
package app.account

import com.dalratix.q.R
import com.dalratix.q.api.entity.api.BaseResponse
import com.dalratix.q.api.entity.api.SignInResponse
import com.dalratix.q.api.entity.api.UserInfo
import com.dalratix.q.common.model.interfaces.PreferenceRepositoryInterface
import com.onesignal.c1_2

// kind 0 handles a failed request, any other value handles the received response
class SignInHandler(private val repository: SignInRepository, private val kind: Int) : (Any) -> Unit {

    override fun invoke(value: Any) {
        when (kind) {
            0 -> {
                // Publish an empty response carrying the error status
                val response: BaseResponse = SignInResponse(UserInfo())
                response.status.code = -1
                c1_2.o(repository.context, R.string.error_network_description, "getString(...)", response.status)
                repository.signInSubject.onNext(response)
            }
            else -> {
                // Every non-zero kind reaches this branch. The cast throws ClassCastException for
                // anything that is not a SignInResponse.
                val response = value as SignInResponse
                // On success the user id and three tokens are saved. isLocked is only checked when
                // isSuccess is false, and then only the unlock time is saved. A response that is
                // neither changes no preferences.
                if (response.isSuccess) {
                    // Save the access token
                    val preferences: PreferenceRepositoryInterface = repository.preferences
                    preferences.setLoginUserId(repository.context, response.signIn.userId)
                    preferences.setLoginIdToken(repository.context, response.signIn.idToken)
                    preferences.setLoginAccessToken(repository.context, response.signIn.accessToken)
                    preferences.setLoginRefreshToken(repository.context, response.signIn.refreshToken)
                } else if (response.isLocked) {
                    // Save unlock time
                    repository.preferences.setUnlockTime(repository.context, response.signIn.unlockTime)
                }

                // Publishing happens after the preference writes and for every outcome, so
                // subscribers receive successes, lockouts and other failures alike.
                repository.signInSubject.onNext(response)
            }
        }
    }
}
