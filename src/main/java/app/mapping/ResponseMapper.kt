/*
 * Maps one event to a value chosen by the integer kind fixed at construction, so one Function1
 * class can act as many stream predicates, projections and error handlers. Most branches cast the
 * event to a response type and return its success flag, its negation, or a passed-through Boolean.
 * The logging branches cast the event to Throwable, write it to the error log under the
 * WelcomePageFragment tag and return Unit. Each cast throws ClassCastException if the event has
 * another type.
 */
package app.mapping

import android.util.Log
import com.dalratix.q.api.entity.api.AlertInfoResponse
import com.dalratix.q.api.entity.api.AppStartInfoResponse
import com.dalratix.q.api.entity.api.BaseResponse
import com.dalratix.q.api.entity.api.ForceAppUpdateInfoResponse
import com.dalratix.q.api.entity.api.PreSignUpResponse
import com.dalratix.q.api.entity.api.RefreshResponse
import com.dalratix.q.api.entity.api.TermsAndPolicyUpdateInfoResponse
import com.dalratix.q.api.entity.api.channel.AddChannelResult
import com.dalratix.q.api.entity.api.channel.GetAddChannelInfoResponse
import com.dalratix.q.api.entity.api.channel.UseCouponResponse
import com.dalratix.q.api.model.repository.QServiceSystemApiRepository
import com.dalratix.q.entity.RegisterUserResult
import kotlin.Function1

/**
 * kind selects the branch on every call; for example, ResponseMapper(4) returns true only when an
 * AddChannelResult holds a failed addChannelResponse.
 */
class ResponseMapper(private val kind: Int) : Function1<Any, Any> {
    override fun invoke(event: Any): Any {
        return when (kind) {
            // Negated branches mirror plain success branches (2 and 4, 11 and 13, 18 and 19),
            // giving opposite results for the same event.
            0 -> (event as GetAddChannelInfoResponse).isSuccess.not()
            // Logging branches return Unit, not a Boolean, and need a Throwable event.
            1 -> { Log.e("WelcomePageFragment", "getAddChannelInfoResponse(失敗) の購読でエラーが発生しました", event as Throwable); Unit }
            2 -> (event as AddChannelResult).addChannelResponse.isSuccess
            3 -> { Log.e("WelcomePageFragment", "addChannelResponse(成功) の購読でエラーが発生しました", event as Throwable); Unit }
            4 -> (event as AddChannelResult).addChannelResponse.isSuccess.not()
            5 -> { Log.e("WelcomePageFragment", "addChannelResponse(失敗) の購読でエラーが発生しました", event as Throwable); Unit }
            // Passes the Boolean through: true yields true, while kind 9 returns false for the
            // same input.
            6 -> event as Boolean
            7 -> { Log.e("WelcomePageFragment", "hasChannel(登録済み) の購読でエラーが発生しました", event as Throwable); Unit }
            8 -> (event as BaseResponse).isSuccess
            9 -> (event as Boolean).not()
            10 -> { Log.e("WelcomePageFragment", "hasChannel(未登録) の購読でエラーが発生しました", event as Throwable); Unit }
            11 -> (event as UseCouponResponse).isSuccess
            12 -> { Log.e("WelcomePageFragment", "hasUseCoupon(使用可) の購読でエラーが発生しました", event as Throwable); Unit }
            13 -> (event as UseCouponResponse).isSuccess.not()
            14 -> { Log.e("WelcomePageFragment", "hasUseCoupon(使用不可) の購読でエラーが発生しました", event as Throwable); Unit }
            15 -> { Log.e("WelcomePageFragment", "getCheckCountryResponse(国内) の購読でエラーが発生しました", event as Throwable); Unit }
            16 -> (event as BaseResponse).isSuccess.not()
            17 -> { Log.e("WelcomePageFragment", "getCheckCountryResponse(国外) の購読でエラーが発生しました", event as Throwable); Unit }
            18 -> (event as RegisterUserResult).isSuccess
            19 -> (event as RegisterUserResult).isSuccess.not()
            20 -> (event as AppStartInfoResponse).isSuccess
            21 -> (event as PreSignUpResponse).isSuccess
            // Unlike its neighbours, this branch reads isSignedInOnAnotherDevice rather than a
            // success flag.
            22 -> (event as RefreshResponse).isSignedInOnAnotherDevice
            23 -> (event as BaseResponse).isSuccess
            24 -> event as Boolean
            25 -> (event as ForceAppUpdateInfoResponse).isSuccess
            26 -> (event as TermsAndPolicyUpdateInfoResponse).isSuccess
            27 -> (event as AlertInfoResponse).isSuccess
            // Any other kind, including a negative one, falls to the else branch, which also needs
            // a Throwable.
            28 -> event as Boolean
            else -> QServiceSystemApiRepository.handleError(event as Throwable)
        }
    }
}
