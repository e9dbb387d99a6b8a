/*
 * Forwards a map QR payload to ParseMapQrUseCase.parseLatLng, re-exposes that use case's
 * parsedData stream and passes sharing through.
 */
package com.dalratix.q.viewmodel

import androidx.lifecycle.ViewModel
import com.dalratix.q.common.model.usecase.ShareUseCase
import com.dalratix.q.model.usecase.ParseMapQrUseCase
import androidx.appcompat.app.AppCompatActivity

class QrResultMapPreviewViewModel : ViewModel() {
    private val shareUseCase = ShareUseCase()
    private val parseMapQrUseCase = ParseMapQrUseCase()

    /**
     * Results of parseQrData arrive on this stream, not as a return value.
     */
    val parsedData = parseMapQrUseCase.parsedData

    /*
     * Request
     */

    fun onShare(activity: AppCompatActivity, value: String) {
        shareUseCase.onShare(activity, value)
    }

    /*
     * Parse
     */

    fun parseQrData(value: String) {
        parseMapQrUseCase.parseLatLng(value)
    }

}
