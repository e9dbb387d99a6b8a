/*
 * Handles the result of a password registration request for a RegisterRepository. On failure it
 * publishes a RegisterPasswordResponse built from four empty strings with status -1. For a
 * received response it saves the login credentials when the call succeeded, then publishes the
 * response either way on registerSubject.
 */
package app.account

import com.dalratix.q.R
import com.dalratix.q.api.entity.api.BaseResponse
import com.dalratix.q.api.entity.api.RegisterPassword
import com.dalratix.q.api.entity.api.RegisterPasswordResponse
import com.dalratix.q.common.model.interfaces.PreferenceRepositoryInterface
import com.onesignal.c1_2

// kind 0 handles a failed request, any other value handles the received response
class RegisterPasswordHandler(private val repository: RegisterRepository, private val kind: Int) : (Any) -> Unit {

    override fun invoke(value: Any) {
        when (kind) {
            0 -> {
                // Publish an empty response carrying the error status
                val response: BaseResponse = RegisterPasswordResponse(RegisterPassword("", "", "", ""))
                response.status.code = -1
                c1_2.o(repository.context, R.string.error_network_description, "getString(...)", response.status)
                repository.registerSubject.onNext(response)
            }
            else -> {
                // Every non-zero kind, negative ones included, takes this branch. A value of
                // another type throws ClassCastException.
                val response = value as RegisterPasswordResponse
                // Credentials are stored only when isSuccess holds. A failed response is still
                // published, so the subscriber sees it.
                if (response.isSuccess) {
                    // Save the access token
                    val preferences: PreferenceRepositoryInterface = repository.preferences
                    // The user id and the three tokens are written before onNext, so anything the
                    // subscriber reads from preferences on receipt is already updated.
                    preferences.setLoginUserId(repository.context, response.registerPassword.userId)
                    preferences.setLoginIdToken(repository.context, response.registerPassword.idToken)
                    preferences.setLoginAccessToken(repository.context, response.registerPassword.accessToken)
                    preferences.setLoginRefreshToken(repository.context, response.registerPassword.refreshToken)
                    // Clears the create-account user id that SignUpHandler stores after a
                    // successful sign-up, so it does not outlive a completed registration.
                    preferences.setCreateAccountUserId(repository.context, "")
                }
                repository.registerSubject.onNext(response)
            }
        }
    }
}
