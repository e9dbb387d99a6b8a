/*
 * Chooses TokenRefresher's reaction by code. Code 2 forwards a received response to
 * responseSubject, code 1 emits a synthetic 500 there, and code 0 covers a failed refresh. Any
 * other code emits a PreSignUpResponse with status -1 on preSignUpSubject.
 */
package app.account

import com.dalratix.q.api.entity.api.BaseResponse
import com.dalratix.q.api.entity.api.PreSignUpInfo
import com.dalratix.q.api.entity.api.PreSignUpResponse
import com.dalratix.q.api.entity.api.Refresh
import com.dalratix.q.api.entity.api.RefreshResponse
import com.dalratix.q.common.AppResources
import com.onesignal.c1_2
import java.net.HttpURLConnection

class TokenRefreshCallback(
        private val refresher: TokenRefresher,
        private val code: Int
) : Function1<Any, Unit> {

    override fun invoke(error: Any) {
        when (code) {
            2 -> {
                val response = error as BaseResponse
                refresher.responseSubject.onNext(response)
            }
            0 -> {  // リフレッシュ通信失敗
                // A failed refresh is reported as status 200 carrying the stored id and access
                // tokens. This matches what TokenRefresher emits when it decides not to refresh,
                // so refreshSubject subscribers keep the current tokens.
                val response = RefreshResponse(Refresh(idToken = refresher.preferences.getLoginIdToken(refresher.context), accessToken = refresher.preferences.getLoginAccessToken(refresher.context)))
                response.status.code = HttpURLConnection.HTTP_OK
                refresher.refreshSubject.onNext(response)
            }
            1 -> {
                val response = BaseResponse()
                response.status.code = HttpURLConnection.HTTP_INTERNAL_ERROR
                c1_2.o(refresher.context, AppResources.string.http_message_other, "getString(...)", response.status)

                refresher.responseSubject.onNext(response)
            }
            else -> {
                val response = PreSignUpResponse(PreSignUpInfo(""))
                response.status.code = -1
                c1_2.o(refresher.context, AppResources.string.http_message_other, "getString(...)", response.status)

                refresher.preSignUpSubject.onNext(response)
            }
        }
    }
}
