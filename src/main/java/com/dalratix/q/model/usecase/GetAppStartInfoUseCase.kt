/*
 * Sends two independent requests at app start: one for start info, whose response is re-emitted on
 * the main thread through appStartInfoResponse, and one reporting the device language, stored user
 * id, player id and notification state. Neither waits for the other, errors from both are ignored,
 * and the second call's result is discarded.
 */
package com.dalratix.q.model.usecase

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.app.NotificationManagerCompat
import com.dalratix.q.api.entity.api.AppStartInfoResponse
import com.dalratix.q.api.entity.api.channel.UpdatePlayerIdRequest
import com.dalratix.q.api.model.interfaces.QApi
import com.dalratix.q.common.OneSignalUtility
import com.dalratix.q.common.extension.getAppLanguage
import com.dalratix.q.common.model.interfaces.PreferenceRepositoryInterface
import com.dalratix.q.common.model.repository.AppPreferenceRepository
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import java.util.Locale

class GetAppStartInfoUseCase(private val context: Context, private val qApi: QApi) {
    /**
     * Emits only to observers already subscribed when the response arrives.
     */
    val appStartInfoResponse: PublishSubject<AppStartInfoResponse> = PublishSubject.create()
    private val compositeDisposable = CompositeDisposable()
    private val preferenceRepositoryInterface: PreferenceRepositoryInterface = AppPreferenceRepository

    fun getAppStartInfo() {
        val deviceLanguage = Locale.getDefault().getAppLanguage()
        qApi.getAppStartInfo(deviceLanguage)
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = { appStartInfoResponse.onNext(it) },
                onError = {}
            )
            .addTo(compositeDisposable)

        // The state is sent as an integer, true as 1 and false as 0, so on API 33 with
        // POST_NOTIFICATIONS denied the request carries 0 whatever areNotificationsEnabled would
        // report.
        val notificationsEnabled = if (33 <= Build.VERSION.SDK_INT) {
            // API 33 以上：POST_NOTIFICATIONS の実行時パーミッションで判定する
            context.checkSelfPermission(Manifest.permission.POST_NOTIFICATIONS)
                .let { it == PackageManager.PERMISSION_GRANTED }
        } else {
            // API 32 以下：NotificationManager の通知設定で判定する
            NotificationManagerCompat.from(context).areNotificationsEnabled()
        }.let { if (it) 1 else 0 }

        // These values are read each time getAppStartInfo runs, so the request carries whatever
        // they hold at that moment.
        val userId = preferenceRepositoryInterface.getUserId(context)
        val playerId = OneSignalUtility.getPlayerId()

        qApi.updatePlayerId(UpdatePlayerIdRequest(deviceLanguage, userId, playerId, notificationsEnabled))
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = {},
                onError = {}
            )
            .addTo(compositeDisposable)
    }
}
