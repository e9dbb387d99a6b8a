/*
 * Routes start-up events into AppStartActivity according to the integer `action` given at
 * construction, always ending with `openMainActivity`. Only action 0 hands its value, a referrer,
 * straight to that call. Actions 1 to 6 first store their value (referrer, login info, scheme
 * info, code-load result, pending URL or last scheme) on the application object and then open the
 * main activity with null. The value is written before `openMainActivity` runs, so it is already
 * in place by then. The fallback expects Unit and only opens the main activity.
 */
package app.dispatch2

import com.dalratix.q.AppStartActivity
import com.dalratix.q.api.entity.api.SchemeInfoResponse
import com.dalratix.q.extension.qApplication
import model.CodeLoadResult
import model.LoginInfo

class AppStartEventHandler(
    private val activity: AppStartActivity,
    private val action: Int
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (action) {
            /*---------------------------------------------------------------------*/
            0 -> {
                var referrer = p1 as String

                // Here the referrer travels as the call argument instead of through the
                // application object.
                activity.openMainActivity(referrer)
            }
            /*---------------------------------------------------------------------*/
            1 -> {
                var referrer = p1 as String

                activity.qApplication.referrer = referrer

                activity.openMainActivity(null)
            }
            /*---------------------------------------------------------------------*/
            2 -> {
                var loginInfo = p1 as LoginInfo

                activity.qApplication.loginInfo = loginInfo

                activity.openMainActivity(null)
            }
            /*---------------------------------------------------------------------*/
            3 -> {
                var scheme = p1 as SchemeInfoResponse

                activity.qApplication.schemeInfo = scheme

                activity.openMainActivity(null)
            }
            /*---------------------------------------------------------------------*/
            4 -> {
                var res = p1 as CodeLoadResult

                activity.qApplication.codeLoadResult = res

                activity.openMainActivity(null)
            }
            /*---------------------------------------------------------------------*/
            5 -> {
                var url = p1 as String

                activity.qApplication.pendingUrl = url

                activity.openMainActivity(null)
            }
            /*---------------------------------------------------------------------*/
            6 -> {
                var scheme = p1 as String

                // Clearing first means an empty string leaves `lastScheme` null, so no earlier
                // scheme survives; for example "" gives null and "abc" gives "abc".
                activity.qApplication.lastScheme = null
                if (scheme.isNotEmpty()) activity.qApplication.lastScheme = scheme

                activity.openMainActivity(null)
            }
            /*---------------------------------------------------------------------*/
            else -> {
                // Any action number beyond 6 lands here and requires a Unit argument.
                var it = p1 as Unit

                activity.openMainActivity(null)
            }
            /*---------------------------------------------------------------------*/
        }
        return Unit
    }
}
