/*
 * Wraps the QPlatformApi Retrofit interface so callers pass only cell data, a user id and a token,
 * and each method builds the request body around the platform access key. The decode calls also
 * add a code mark, the default locale's language at call time, the Android release and the device
 * model. The default api is a Retrofit client with Gson bodies and RxJava2 Observables, and a
 * caller can pass another QPlatformApi. Each method returns its Observable without subscribing or
 * choosing a scheduler, so the caller picks threads and handles errors.
 */
package com.dalratix.q.api.model.repository

import android.os.Build
import com.dalratix.q.api.entity.api.LicenseRequest
import com.dalratix.q.api.entity.api.QPlatformJWTRequest
import com.dalratix.q.api.entity.api.ServerDecodeFQRequest
import com.dalratix.q.api.entity.api.ServerDecodeResponse
import com.dalratix.q.api.entity.api.ServerDecodeSQRCRequest
import com.dalratix.q.api.model.interfaces.QPlatformApi
import com.dalratix.q.common.ServerSettings
import io.reactivex.Observable
import okhttp3.ResponseBody
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import java.util.Locale

/**
 * Q Platform API client: decoder JWT, licence download and server decode of FQ / SQ-RC cell data.
 * The base URL comes from ServerSettings.platformBaseUrl.
 */
class QPlatformApiRepository(
    private val api: QPlatformApi = Retrofit.Builder()
        .baseUrl(ServerSettings.platformBaseUrl)
        .addConverterFactory(GsonConverterFactory.create())
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .build()
        .create(QPlatformApi::class.java)
) {

    /**
     * The code mark tells the server which decode applies: Q5 goes with FQ requests and Q3 with
     * SQ-RC requests. The accessKey getter reads the system property again on each call, so a
     * property set after the repository is built still reaches later requests.
     */
    companion object {
        private const val CODE_MARK_FQR = "Q5"
        private const val CODE_MARK_SQRC = "Q3"
        /** The platform access key is not part of the app's sources; it is read from q.platform.access_key. */
        private val accessKey: String
            get() = System.getProperty("q.platform.access_key") ?: ""
    }

    fun getJWT(): Observable<String> = api.getJwtToken(QPlatformJWTRequest(accessKey))

    fun downloadLicense(): Observable<ResponseBody> = api.downloadLicense(LicenseRequest(accessKey))

    /**
     * The token travels as its own argument, apart from the request body, and is never stored
     * here.
     */
    fun decodeFq(cellData: String, userId: String, token: String): Observable<ServerDecodeResponse> =
        api.decodeFq(token, ServerDecodeFQRequest(cellData, accessKey, CODE_MARK_FQR, "", "", userId,
            Locale.getDefault().language, "Android " + Build.VERSION.RELEASE, Build.MODEL))

    fun decodeSqrc(cellData: String, userId: String, token: String): Observable<ServerDecodeResponse> =
        api.decodeSqrc(token, ServerDecodeSQRCRequest(cellData, accessKey, CODE_MARK_SQRC, "", "", userId,
            Locale.getDefault().language, "Android " + Build.VERSION.RELEASE, Build.MODEL))
}
