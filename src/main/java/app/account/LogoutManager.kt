/*
 * Logs the device out in a fixed order: it resets message, browser, history, scope, vibration and
 * coupon settings, starts database work on a separate thread, clears the stored user id, and then
 * sends a logout request. LogoutCallback reports the result of that request on logoutSubject. All
 * local resets run before the network call, so they stay in effect even if the request fails.
 */
package app.account

import android.content.Context
import app.database.DispatchCallable
import com.dalratix.q.api.entity.api.LogoutRequest
import com.dalratix.q.api.model.interfaces.QApi
import com.dalratix.q.common.AppResources
import com.dalratix.q.common.OneSignalUtility
import com.dalratix.q.common.model.repository.AppPreferenceRepository
import com.dalratix.q.data.model.repository.db.AppDatabase
import com.onesignal.c1_2
import com.onesignal.q1_2
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import kotlin.concurrent.thread

class LogoutManager(val context: Context, val api: QApi) {
    val disposables = CompositeDisposable()
    val preferences = AppPreferenceRepository
    val database: AppDatabase = AppDatabase.getInstance(context)
    val logoutSubject = PublishSubject.create<Boolean>()

    fun logout() {
        // Read before clearUserId runs below, so the request still carries the user id that is
        // being logged out.
        val token = preferences.getUserId(context)

        q1_2.g(true)
        preferences.setOneSignalSubscribe(context, false)

        // 受信設定→お知らせ
        preferences.setIsShowMessage(context, false)
        // 受信設定→ブラウザ設定
        preferences.setBrowserSetting(context, context.getString(AppResources.string.menu_browse_type_external))
        // 受信設定→履歴非表示設定
        preferences.setIsHideHistoryTitle(context, false)
        // 受信設定→読み取り範囲設定
        preferences.setIsScopeMode(context, false)
        // 受信設定→読み取り時バイブレーション
        preferences.setIsVibrationOn(context, true)
        // クーポン関連
        preferences.setCouponUseTime(context, "")  // クーポンの使用日付日
        // The thread is started without a join, so the rest of logout and the request run while it
        // may still be working.
        thread(block = DispatchCallable(this, 1))
        // ユーザーID
        preferences.clearUserId(context)

        val request = LogoutRequest(OneSignalUtility.getPlayerId(), token)
        c1_2.g(api.logout(request)
                .subscribeOn(Schedulers.newThread()), "observeOn(...)")
                .subscribeBy(onError = LogoutCallback(this, 0),
                        onNext = LogoutCallback(this, 1))
                .addTo(disposables)
    }
}
