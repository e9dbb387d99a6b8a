/*
 * Opens the dialer prefilled with a number taken from a scanned string. TextUtility first extracts
 * the number and then formats it, and a null at either step leaves a bare "tel:" URI.
 */
package com.dalratix.q.common.model.usecase

import android.content.Intent
import android.net.Uri
import com.dalratix.q.common.TextUtility
import androidx.appcompat.app.AppCompatActivity

/**
 * The class converts a qr content string to a tel application.
 */
class TelToUseCase {

    fun openTelApp(activity: AppCompatActivity, textOrPhoneNumber: String) {
        val phoneNumber =
            TextUtility.formatPhoneNumber(TextUtility.getTelNumber(textOrPhoneNumber) ?: "") ?: ""
        val intent = Intent()
        // ACTION_DIAL only fills in the number, so no call is placed without the user.
        intent.action = Intent.ACTION_DIAL
        intent.data = Uri.parse("tel:$phoneNumber")
        if (null != intent.resolveActivity(activity.packageManager)) {
            activity.startActivity(intent)
        }
    }
}
