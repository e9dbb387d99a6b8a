/*
 * Declares the Retrofit endpoints for one server: fetching a token, downloading a license file as
 * a stream, and two decode calls that each post a request body with an Authorization header. Each
 * method returns an RxJava Observable, and its HTTP call runs when that Observable is subscribed.
 * Paths come from the private constants in Companion and resolve against the base URL of whichever
 * Retrofit instance creates this interface. The interface keeps no token, so callers pass the
 * header value on every decode call.
 */
package com.dalratix.q.api.model.interfaces;

import com.dalratix.q.api.entity.api.LicenseRequest;
import com.dalratix.q.api.entity.api.QPlatformJWTRequest;
import com.dalratix.q.api.entity.api.ServerDecodeFQRequest;
import com.dalratix.q.api.entity.api.ServerDecodeResponse;
import com.dalratix.q.api.entity.api.ServerDecodeSQRCRequest;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Streaming;

/**
 * A接続共通リクエスト
 *
 */
public interface QPlatformApi {

    /* ****************************************************************************
     * CONST
     * *************************************************************************** */
    final class Companion {
        /**
         * None of these paths has a leading slash, so Retrofit appends them to the base URL's path
         * instead of replacing that path.
         */
        private final static String URL_AUTH = "cert/api/token";
        private final static String URL_FQ = "v3/FQRdecode";
        private final static String URL_LICENSE = "license";
        private final static String URL_SQRC = "v3/SQRCdecode";

        /**
         * The private constructor keeps Companion a holder of constants only.
         */
        private Companion() {
        }
    }

    /* ****************************************************************************
     * API インターフェース
     * *************************************************************************** */
    // JWT取得
    @POST(Companion.URL_AUTH)
    Observable<String> getJwtToken(@Body QPlatformJWTRequest body);

    // ライセンスファイル取得
    @Streaming
    @POST(Companion.URL_LICENSE)
    Observable<ResponseBody> downloadLicense(@Body LicenseRequest body);

    // FQコード
    @POST(Companion.URL_FQ)
    Observable<ServerDecodeResponse> decodeFq(@Header("Authorization") String token, @Body ServerDecodeFQRequest body);

    // SQRC
    @POST(Companion.URL_SQRC)
    Observable<ServerDecodeResponse> decodeSqrc(@Header("Authorization") String token, @Body ServerDecodeSQRCRequest body);

}
