/*
 * Opens a messaging app with an SMS addressed to a phone number and an optional prefilled body.
 * The text overload splits a scanned SMS string into number and message with TextUtility. It
 * passes both to the other overload, which builds a SENDTO intent and starts it only if some
 * activity can handle it.
 */
package com.dalratix.q.common.model.usecase

import android.content.Intent
import android.net.Uri
import com.dalratix.q.common.TextUtility
import androidx.appcompat.app.AppCompatActivity

/**
 * The class converts a qr content string to a message application.
 */
class SmsToUseCase {

    fun openSmsApp(activity: AppCompatActivity, phoneNumber: String, message: String?) {
        val intent = Intent()
        intent.action = Intent.ACTION_SENDTO
        val modifiedPhoneNumber = TextUtility.formatPhoneNumber(phoneNumber)
        // A null formatted number leaves the URI as a bare "smsto:" with no recipient.
        intent.data = Uri.parse("smsto:${modifiedPhoneNumber ?: ""}")
        intent.putExtra("sms_body", message)
        if (null != intent.resolveActivity(activity.packageManager)) {
            activity.startActivity(intent)
        }
    }

    fun openSmsApp(activity: AppCompatActivity, smsToText: String) {
        openSmsApp(
            activity,
            TextUtility.getSmsNumber(smsToText) ?: "",
            TextUtility.getSmsMessage(smsToText) ?: ""
        )
    }
}
