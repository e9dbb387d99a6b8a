package com.dalratix.q.common.model.usecase

import android.content.Intent
import android.net.MailTo
import android.net.Uri
import com.dalratix.q.common.extension.bcc
import androidx.appcompat.app.AppCompatActivity
import java.util.regex.Pattern

/**
 * The class converts a qr content string to a mail application.
 */
class MailToUseCase {

    companion object {
        /**
         * The mail scheme prefix; openMailApp matches it regardless of letter case.
         */
        const val MAIL_TO_PREFIX = "^(mailto|MAILTO):"
    }

    fun openMailApp(
        activity: AppCompatActivity,
        to: Array<String>?,
        cc: Array<String>?,
        bcc: Array<String>?,
        subject: String?,
        body: String?
    ) {
        val intent = Intent()
        intent.action = Intent.ACTION_SENDTO
        // ACTION_SENDTO with a bare "mailto:" limits the choice to mail apps. Recipients travel in
        // the extras.
        intent.data = Uri.parse("mailto:")
        intent.putExtra(Intent.EXTRA_EMAIL, to)
        intent.putExtra(Intent.EXTRA_CC, cc)
        intent.putExtra(Intent.EXTRA_BCC, bcc)
        intent.putExtra(Intent.EXTRA_SUBJECT, subject)
        intent.putExtra(Intent.EXTRA_TEXT, body)
        // Does nothing when no app can handle the intent.
        if (null != intent.resolveActivity(activity.packageManager)) {
            activity.startActivity(intent)
        }
    }

    fun openMailApp(activity: AppCompatActivity, mailToText: String) {
        val pattern = Pattern.compile(MAIL_TO_PREFIX, Pattern.CASE_INSENSITIVE)
        val matcher = pattern.matcher(mailToText)
        // MailTo.parse checks for a lowercase "mailto:" prefix, so a scheme in any letter case is
        // rewritten first.
        val mailTo = matcher.replaceAll("mailto:")

        val mailToInfo = MailTo.parse(mailTo)

        openMailApp(
            activity,
            mailToInfo.to?.split(",")?.toTypedArray(),
            mailToInfo.cc?.split(",")?.toTypedArray(),
            mailToInfo.bcc?.split(",")?.toTypedArray(),
            mailToInfo.subject,
            mailToInfo.body
        )
    }
}
