/*
 * Opens the system Wi-Fi settings panel as a floating panel on top of the given activity.
 */
package com.dalratix.q.common.model.usecase

import android.content.Intent
import android.provider.Settings
import androidx.appcompat.app.AppCompatActivity

class SystemPreferenceUseCase {

    fun openWifiPanel(activity: AppCompatActivity) {
        activity.startActivity(Intent(Settings.Panel.ACTION_WIFI))
    }
}
