/*
 * Declares a single Retrofit endpoint that posts a QServiceSystemRequest body as JSON to a
 * relative path and yields the parsed SendLogResult through an RxJava Observable. The path
 * constant lives in the private Companion class, and the request is sent only when the returned
 * Observable is subscribed.
 */
package com.dalratix.q.api.model.interfaces;

import com.dalratix.q.api.entity.api.QServiceSystemRequest;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

import response.SendLogResult;

public interface QServiceSystemApi {

    /* ****************************************************************************
     * CONST
     * *************************************************************************** */
    final class Companion {
        // 読み取りログ
        private final static String URL_LOG = "qrreadlog";

        private Companion() {
        }
    }

    /* ****************************************************************************
     * API インターフェース
     * *************************************************************************** */
    // 読み取りQR情報送信
    @Headers("Content-type: application/json")
    @POST(Companion.URL_LOG)
    Observable<SendLogResult> sendLog(@Body QServiceSystemRequest body);
}
