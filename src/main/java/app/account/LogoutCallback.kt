/*
 * Completes a logout started by LogoutManager, with code 0 for the error path and any other code
 * for a response. On error it builds a PreSignUpResponse with status -1, hands its status to
 * c1_2.o and emits false. On a response it emits true even when the response is not a success,
 * storing the returned pre-sign-up user id and clearing the three login tokens only on success.
 */
package app.account

import com.dalratix.q.api.entity.api.LogoutResponse
import com.dalratix.q.api.entity.api.PreSignUpInfo
import com.dalratix.q.api.entity.api.PreSignUpResponse
import com.dalratix.q.common.AppResources
import com.onesignal.c1_2

// 端末のログアウト完了
class LogoutCallback(
        private val manager: LogoutManager,
        private val code: Int
) : Function1<Any, Unit> {

    override fun invoke(error: Any) {
        if (code == 0) {
            val response = PreSignUpResponse(PreSignUpInfo(""))
            response.status.code = -1
            c1_2.o(manager.context, AppResources.string.http_message_other, "getString(...)", response.status)

            manager.logoutSubject.onNext(false)
        } else {
            val response = error as LogoutResponse
            if(response.isSuccess) {
                // 本登録以前のユーザーIDを取得
                manager.preferences.setPreLoginUserId(manager.context, response.preSignUpInfo.userId)
                manager.preferences.setLoginIdToken(manager.context, "")
                manager.preferences.setLoginAccessToken(manager.context, "")
                manager.preferences.setLoginRefreshToken(manager.context, "")
            }

            manager.logoutSubject.onNext(true)
        }
    }
}
