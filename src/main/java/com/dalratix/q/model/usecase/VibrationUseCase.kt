/*
 * Vibrates the device for 500 milliseconds using the Application's vibrator.
 */
package com.dalratix.q.model.usecase

import android.app.Application
import com.dalratix.q.common.extension.vibrator

class VibrationUseCase(application: Application) {

    private val vibrator = application.vibrator

    fun vibrate() {
        vibrator.vibrate(500)
    }
}
