/*
 * Refreshes the login tokens through the API when a refresh token is stored and the last recorded
 * refresh time lies before now; otherwise it reports the stored tokens unchanged on
 * refreshSubject. The other two subjects are fed by callbacks for other requests: preSignUpSubject
 * by CallbackDispatcher and TokenRefreshCallback, and responseSubject by TokenRefreshCallback.
 */
package app.account

import android.content.Context
import com.dalratix.q.api.entity.api.BaseResponse
import com.dalratix.q.api.entity.api.Refresh
import com.dalratix.q.api.entity.api.RefreshResponse
import com.dalratix.q.api.entity.api.TokenRefreshRequest
import com.dalratix.q.api.model.interfaces.QApi
import com.dalratix.q.common.TimeUtility
import com.dalratix.q.common.model.repository.AppPreferenceRepository
import com.onesignal.c1_2
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import java.net.HttpURLConnection

class TokenRefresher(
        val context: Context,
        val api: QApi
) {
    val preferences = AppPreferenceRepository
    val preSignUpSubject = PublishSubject.create<BaseResponse>()
    val refreshSubject = PublishSubject.create<BaseResponse>()
    val responseSubject = PublishSubject.create<BaseResponse>()
    val disposables = CompositeDisposable()

    fun refreshToken() {
        val idToken = preferences.getLoginIdToken(context)
        val refreshToken = preferences.getLoginRefreshToken(context)
        val lastTime = preferences.getLastGetRefreshTokenTime(context)
        val nowTime = TimeUtility.currentTimeSeconds()

        // Both conditions must hold, so an empty refresh token skips the request whatever the
        // times. The time check is strict, so lastTime 1000 with nowTime 1000 also skips it.
        if(refreshToken.isNotEmpty() && lastTime < nowTime) {
            val request = TokenRefreshRequest(idToken, refreshToken)
            c1_2.g(api.tokenRefresh(request)
                    .subscribeOn(Schedulers.newThread()), "observeOn(...)")
                    .subscribeBy(
                            onError = TokenRefreshCallback(this, 0),
                            onNext = CallbackConsumer(this, 0, nowTime))
                    .addTo(disposables)
        } else {
            // Status 200 gives the unchanged tokens the same form TokenRefreshCallback emits after
            // a failed refresh.
            val response = RefreshResponse(Refresh(idToken = preferences.getLoginIdToken(context), accessToken = preferences.getLoginAccessToken(context)))
            response.status.code = HttpURLConnection.HTTP_OK
            refreshSubject.onNext(response)
        }
    }
}
