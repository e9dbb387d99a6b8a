/*
 * Builds the request that turns a channel's notifications on or off for the current user. It hands
 * the caller an Observable that subscribes on a new thread and delivers results on the Android
 * main thread.
 */
package com.dalratix.q.channel.model.usecase

import android.content.Context
import com.dalratix.q.api.entity.api.BaseResponse
import com.dalratix.q.api.entity.api.channel.UpdateChannelNotificationRequest
import com.dalratix.q.api.model.interfaces.QApi
import com.dalratix.q.common.model.interfaces.PreferenceRepositoryInterface
import com.dalratix.q.common.model.repository.AppPreferenceRepository
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class UpdateChannelNotificationUseCase(
    private val context: Context,
    private val qApi: QApi
) {
    /**
     * Fixed to the AppPreferenceRepository object rather than passed in.
     */
    private val preferenceRepositoryInterface: PreferenceRepositoryInterface = AppPreferenceRepository

    fun updateChannelNotification(channelId: String, isNotification: Boolean): Observable<BaseResponse> {
        return qApi.updateChannelNotificationConfig(
            UpdateChannelNotificationRequest(
                preferenceRepositoryInterface.getUserId(context),
                channelId,
                if (isNotification) 1 else 0
            )
        ).subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
    }
}
