/*
 * Detail screen view model that forwards copy, share and link-opening actions to use cases. It
 * keeps no state of its own. Every constructor parameter has a default, so Kotlin also generates a
 * no-argument constructor for it.
 */
package com.dalratix.q.viewmodel

import android.content.Context
import android.view.View

import androidx.lifecycle.ViewModel

import com.dalratix.q.common.TextUtility
import com.dalratix.q.common.model.usecase.MailToUseCase
import com.dalratix.q.common.model.usecase.ShareUseCase
import com.dalratix.q.common.model.usecase.SmsToUseCase
import com.dalratix.q.common.model.usecase.TelToUseCase
import com.dalratix.q.model.usecase.ClipboardUseCase

import androidx.appcompat.app.AppCompatActivity

class MakeQrResultDetailViewModel(
  private val shareUseCase : ShareUseCase = ShareUseCase(),
  private val clipboardUseCase: ClipboardUseCase = ClipboardUseCase(),
  private val mailToUseCase: MailToUseCase = MailToUseCase(),
  private val telToUseCase: TelToUseCase = TelToUseCase(),
  private val smsToUseCase: SmsToUseCase = SmsToUseCase()
): ViewModel() {

  fun copyToClipboard(context: Context, view: View, copyText: String, targetLabel: Int) {
    clipboardUseCase.copyToClipboard(context, view, copyText, targetLabel)
  }

  fun isCustomSchemeText(text: String): Boolean {
    // True when TextUtility classifies the text as mailto, tel or smsto. These are the same three
    // checks openAppByCustomScheme dispatches on.
    return TextUtility.isMailTo(text) || TextUtility.isTel(text) || TextUtility.isSmsTo(text)
  }

  fun onShare(activity: AppCompatActivity, value: String) {
    shareUseCase.onShare(activity, value)
  }

  fun openAppByCustomScheme(activity: AppCompatActivity, value: String) {
    // The checks run in order: mail, then tel, then SMS. The first match opens its app, and text
    // matching none of them does nothing.
    when {
      TextUtility.isMailTo(value) -> mailToUseCase.openMailApp(activity, value)
      TextUtility.isTel(value) -> telToUseCase.openTelApp(activity, value)
      TextUtility.isSmsTo(value) -> smsToUseCase.openSmsApp(activity, value)
    }
  }
}
