package com.dalratix.q.api.model.repository

import com.dalratix.q.api.entity.api.QServiceSystemRequest
import com.dalratix.q.api.model.interfaces.QServiceSystemApi
import com.dalratix.q.common.ServerSettings
import io.reactivex.schedulers.Schedulers
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Q service system client: reports redirect keys, secret codes and Q Wi-Fi service ids read from
 * codes (fire and forget; a failed report is dropped). The base URL comes from
 * ServerSettings.serviceSystemBaseUrl.
 */
class QServiceSystemApiRepository(
    private val api: QServiceSystemApi = Retrofit.Builder()
        .baseUrl(ServerSettings.serviceSystemBaseUrl)
        .addConverterFactory(GsonConverterFactory.create())
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .build()
        .create(QServiceSystemApi::class.java)
) {

    fun sendRedirectKey(userId: String, redirectUrlKey: String) =
        send(QServiceSystemRequest(userId, redirectUrlKey = redirectUrlKey))

    fun sendSecretCode(userId: String, secretCode: String) =
        send(QServiceSystemRequest(userId, secretCode = secretCode))

    fun sendQrWifiServiceId(userId: String, qrWifiServiceId: String) =
        send(QServiceSystemRequest(userId, qrWifiServiceId = qrWifiServiceId))

    private fun send(request: QServiceSystemRequest) {
        api.sendLog(request).subscribeOn(Schedulers.io()).subscribe({}, {})
    }
}
