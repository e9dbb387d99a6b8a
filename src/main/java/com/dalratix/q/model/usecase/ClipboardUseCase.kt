/*
 * Copies text to the system clipboard and confirms it with a short Snackbar. The message comes
 * from a string resource and is drawn as accent-colored text on a white background.
 */
package com.dalratix.q.model.usecase

import android.content.ClipData
import android.content.Context
import androidx.core.content.ContextCompat
import com.dalratix.q.R
import com.dalratix.q.common.extension.getClipboardManager
import com.dalratix.q.extension.setBackgroundColor
import com.google.android.material.snackbar.Snackbar

class ClipboardUseCase {
  fun copyToClipboard(context: Context, view: android.view.View, copyText: String, textId: Int) {
    val clipboard = context.getClipboardManager()
    // The clip label is empty and only copyText goes on the clipboard, replacing the previous
    // primary clip.
    val clip = ClipData.newPlainText("", copyText)
    clipboard.setPrimaryClip(clip)

    val text = view.resources.getText(textId)

    // Snackbar.make walks up the hierarchy looking for a CoordinatorLayout or the content frame.
    Snackbar.make(view, text, Snackbar.LENGTH_SHORT)
      .setBackgroundColor(ContextCompat.getColor(context, android.R.color.white))
      .setTextColor(ContextCompat.getColor(context, R.color.colorAccent))
      .show()
  }
}
