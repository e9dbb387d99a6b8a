/*
 * Handles the sign-up result using a ComponentStore whose slots are read by position: first as
 * Context, third as AppPreferenceRepository and fourth as PublishSubject<BaseResponse>. On failure
 * it publishes a status -1 response. On a received SignUpResponse it stores the new user id as the
 * create-account id when successful, then publishes the response.
 */
package app.account

import android.content.Context
import com.dalratix.q.R
import com.dalratix.q.api.entity.api.BaseResponse
import com.dalratix.q.api.entity.api.SignUpResponse
import com.dalratix.q.common.model.repository.AppPreferenceRepository
import com.onesignal.c1_2
import app.ui.binding.ComponentStore
import io.reactivex.subjects.PublishSubject

// kind 0 handles a failed request, any other value handles the received response
class SignUpHandler(private val repository: ComponentStore, private val kind: Int) : (Any) -> Unit {

    /**
     * The cast to PublishSubject<BaseResponse> checks only the PublishSubject part at runtime,
     * hence the suppression. The element type is not checked.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any) {
        when (kind) {
            0 -> {
                val response = BaseResponse()
                response.status.code = -1
                c1_2.o(repository.first as Context, R.string.error_network_description, "getString(...)", response.status)
                (repository.fourth as PublishSubject<BaseResponse>).onNext(response)
            }
            else -> {
                val response = value as SignUpResponse
                // The create-account id saved here is the one RegisterPasswordHandler clears after
                // a successful password registration.
                if (response.isSuccess) {
                    (repository.third as AppPreferenceRepository).setCreateAccountUserId(repository.first as Context, response.signUp.userId)
                }

                (repository.fourth as PublishSubject<BaseResponse>).onNext(response)
            }
        }
    }
}
