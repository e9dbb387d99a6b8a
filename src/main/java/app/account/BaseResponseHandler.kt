package app.account

import com.dalratix.q.R
import com.dalratix.q.api.entity.api.BaseResponse
import com.onesignal.c1_2

// kind 0 handles a failed request, any other value relays the received response
class BaseResponseHandler(val repository: BaseApiRepository, private val kind: Int) : (Any) -> Unit {

    /**
     * Kind 0 never reads value; other kinds cast it to BaseResponse and throw ClassCastException
     * on any other type.
     */
    override fun invoke(value: Any) {
        when (kind) {
            0 -> {
                // Publish an empty response carrying the error status
                val response = BaseResponse()
                // -1 marks this locally built failure for subscribers of responseSubject.
                response.status.code = -1
                c1_2.o(repository.context, R.string.error_network_description, "getString(...)", response.status)
                repository.responseSubject.onNext(response)
            }
            else -> {
                val response = value as BaseResponse
                repository.responseSubject.onNext(response)
            }
        }
    }
}
