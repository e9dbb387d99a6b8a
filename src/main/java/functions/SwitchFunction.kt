/*
 * Maps one input to one output by a kind fixed at construction, letting a single class stand in
 * for many lambdas. Kinds 0 to 6 cast the input and forward it to repository or read-log handlers,
 * with kinds 0 to 4 alternating k_2 and Throwable inputs; kinds 7 and above reduce a response to
 * its success flag or its negation.
 */
package functions

import com.dalratix.q.api.entity.api.BaseResponse
import com.dalratix.q.api.entity.api.channel.AddChannelResult
import com.dalratix.q.api.entity.api.channel.GetChannelListResponse
import com.dalratix.q.api.entity.api.channel.SendReadLogResponse
import com.dalratix.q.api.entity.api.channel.UseCouponResponse
import com.dalratix.q.api.model.repository.QServiceSystemApiRepository
import com.dalratix.q.channel.model.usecase.SendReadLogUseCase
import x5.k_2

class SwitchFunction(@JvmField val kind: Int) : Function1<Any?, Any?> {
    /**
     * Inputs are cast unchecked, so a value of the wrong type for the kind throws
     * ClassCastException.
     */
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val p1 = p1 as k_2
                return QServiceSystemApiRepository.handleResponse(p1)
            }

            1 -> {
                val p1 = p1 as Throwable
                return QServiceSystemApiRepository.handleResponseError(p1)
            }

            2 -> {
                val p1 = p1 as k_2
                return QServiceSystemApiRepository.handleResult(p1)
            }

            3 -> {
                val p1 = p1 as Throwable
                return QServiceSystemApiRepository.handleResultError(p1)
            }

            4 -> {
                val p1 = p1 as k_2
                return QServiceSystemApiRepository.handleValue(p1)
            }

            5 -> {
                val p1 = p1 as Throwable
                return SendReadLogUseCase.handleSendReadLogError(p1)
            }

            6 -> {
                val p1 = p1 as SendReadLogResponse
                return SendReadLogUseCase.handleSendReadLogResponse(p1)
            }

            7 -> {
                val p1 = p1 as AddChannelResult
                // Kinds 7, 10, 12 and 13 return isSuccess unchanged, while 8, 9, 11, 14 and the
                // default negate it, giving Booleans that DispatchHandler.test can use as a
                // predicate.
                return p1.addChannelResponse.isSuccess
            }

            8 -> {
                val p1 = p1 as AddChannelResult
                return !p1.addChannelResponse.isSuccess
            }

            9 -> {
                val p1 = p1 as BaseResponse
                return !p1.isSuccess
            }

            10 -> {
                val p1 = p1 as BaseResponse
                return p1.isSuccess
            }

            11 -> {
                val p1 = p1 as UseCouponResponse
                return !p1.isSuccess
            }

            12 -> {
                val p1 = p1 as UseCouponResponse
                return p1.isSuccess
            }

            13 -> {
                val p1 = p1 as UseCouponResponse
                return p1.isSuccess
            }

            14 -> {
                val p1 = p1 as UseCouponResponse
                return !p1.isSuccess
            }

            else -> {
                // Any kind outside 0 to 14, negative ones included, lands here.
                val p1 = p1 as GetChannelListResponse
                return !p1.isSuccess
            }
        }
    }
}
