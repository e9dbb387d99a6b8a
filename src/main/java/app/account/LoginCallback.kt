/*
 * Finishes a login for a LoginSession. Code 0 takes the error path and ignores its argument: it
 * builds a LoginMagicResponse with empty user info and status -1 and passes that status to c1_2.o.
 * Any other code casts the argument to the response and stores the user id and three tokens only
 * when the response succeeded. Either way the result is emitted on loginSubject.
 */
package app.account

import com.dalratix.q.api.entity.api.LoginMagicResponse
import com.dalratix.q.api.entity.api.UserInfo
import com.dalratix.q.common.AppResources
import com.onesignal.c1_2

class LoginCallback(
        private val session: LoginSession,
        private val code: Int
) : Function1<Any, Unit> {

    override fun invoke(error: Any) {
        if (code == 0) {
            val response = LoginMagicResponse(UserInfo("", "", "", ""))
            response.status.code = -1
            c1_2.o(session.context, AppResources.string.http_message_other, "getString(...)", response.status)
            session.loginSubject.onNext(response)
        } else {
            val response = error as LoginMagicResponse

            if (response.isSuccess) {
                session.preferences.setLoginUserId(session.context, response.loginMagic.userId)
                session.preferences.setLoginIdToken(session.context, response.loginMagic.idToken)
                session.preferences.setLoginAccessToken(session.context, response.loginMagic.accessToken)
                session.preferences.setLoginRefreshToken(session.context, response.loginMagic.refreshToken)
            }

            session.loginSubject.onNext(response)
        }
    }
}
