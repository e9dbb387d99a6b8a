/*
 * Sends one plain-text string to whichever app the user picks in the system chooser.
 */
package com.dalratix.q.common.model.usecase

import android.content.Intent
import androidx.appcompat.app.AppCompatActivity

/**
 * Shares a text through the system chooser.
 */
class ShareUseCase {

    fun onShare(activity: AppCompatActivity, value: String) {
        val intent = Intent(Intent.ACTION_SEND)
        intent.type = "text/plain"
        intent.putExtra(Intent.EXTRA_TEXT, value)
        // A null chooser title leaves the system's default title.
        activity.startActivity(Intent.createChooser(intent, null))
    }
}
