/*
 * Sends a scanned or stored QR result to its next screen. That can be a SchemeInfo callback URL, a
 * secret-data preview, a type-specific preview fragment, or a map or web link opened directly.
 * Results leave only through three PublishSubjects: fragments on onFragmentCreate, VIEW intents on
 * onShowExternalApp and URLs on onShowChromeTab, so callers must subscribe before calling
 * processResult. Both public overloads lead into one private processResult, which checks in a
 * fixed order: scheme first, then secret data, then type.
 */
package com.dalratix.q.model.usecase

import android.content.Intent
import android.net.Uri
import com.dalratix.q.common.entity.AddFragmentInfo
import com.dalratix.q.common.view.fragment.ChildFragment
import com.dalratix.q.data.entity.SchemeInfo
import com.dalratix.q.data.entity.history.History
import com.dalratix.q.entity.decode.ReadResult
import com.dalratix.q.view.fragment.qrpreview.QrResultContactPreviewFragment
import com.dalratix.q.view.fragment.qrpreview.QrResultJanPreviewFragment
import com.dalratix.q.view.fragment.qrpreview.QrResultMapPreviewFragment
import com.dalratix.q.view.fragment.qrpreview.QrResultPreviewFragment
import com.dalratix.q.view.fragment.qrpreview.QrResultUrlPreviewFragment
import io.reactivex.subjects.PublishSubject
import java.util.regex.Pattern

class CreateResultFragmentUseCase {
  val onFragmentCreate = PublishSubject.create<AddFragmentInfo>()

  var onShowExternalApp = PublishSubject.create<Intent>()
  val onShowChromeTab = PublishSubject.create<String>()

  fun processResult(result: ReadResult, showNotice: Boolean, useRedirect: Boolean, schemeInfo: SchemeInfo?) {
    // Results read from a ReadResult are always added to the back stack and allowed to be copied.
    processResult(
      result.history.qrCodeData, result.history.type, showNotice, useRedirect, schemeInfo, result.secretData, true, true
    )
  }

  fun processResult(
    qrCodeData: String, type: History.Type,
    showNotice: Boolean, useRedirect: Boolean, addToBackStack: Boolean, isCopyNecessary: Boolean
  ) {
    // Stored entries carry no scheme callback or secret data, so only the type-based routing
    // applies.
    processResult(qrCodeData, type, showNotice, useRedirect, null, null, addToBackStack, isCopyNecessary)
  }

  private fun processResult(
    value: String, type: History.Type,
    showNotice: Boolean, useRedirect: Boolean, schemeUrl: SchemeInfo?,
    secretValue: String?, addToBackStack: Boolean, isCopyNecessary: Boolean
  ) {
    if (schemeUrl != null) {
      val uri: Uri = Uri.parse(schemeUrl.callbackUrl)

      val url = schemeUrl.callbackUrl
      val param = uri.getQueryParameter(REPLACE_KEY)

      // Without the param query key, the URL-encoded value is appended to the URL. With it, for example
      // param=code, that pair becomes code=<value>, with value URL-encoded.
      val encodedValue = Uri.encode(value)
      // Without the key, a value such as x&y is encoded to x%26y and appended straight onto the
      // callback URL.
      val result = when {
        param == null ->
          url + encodedValue
        else -> {
          val paramStr = "$REPLACE_KEY=$param"
          val valueStr = "$param=$encodedValue"
          url.replace(paramStr, valueStr)
        }
      }

      showInExternalApp(result)

      return
    } else if (secretValue != null) {
      // Secret results ignore addToBackStack and are always added to the back stack.
      val fragment = QrResultPreviewFragment.getInstance(value, secretValue, isCopyNecessary)

      onFragmentCreate.onNext(AddFragmentInfo(fragment, true))

      return
    }

    val fragment: ChildFragment = when (type) {
      History.Type.ADDRESS -> {
        QrResultContactPreviewFragment.getInstance(value, QrResultContactPreviewFragment.Type.READ)
      }
      History.Type.MAP -> {
        // With showNotice off, the map value opens directly in another app and no fragment is
        // emitted.
        if (!showNotice) {
          showInExternalApp(value)

          return
        }

        QrResultMapPreviewFragment.getInstance(value)
      }
      History.Type.JAN -> {
        QrResultJanPreviewFragment.getInstance(value)
      }
      History.Type.URL -> {
        if (!showNotice) {
          // useRedirect chooses an external app over an in-app Chrome tab. Both receive the value
          // after the redirect parameter is added.
          if (useRedirect) {
            showInExternalApp(value.addRedirectParam())
          } else {
            onShowChromeTab.onNext(value.addRedirectParam())
          }

          return
        }

        // The preview shows the display string from QrDecodeUseCase instead of the raw value.
        val displayValue = QrDecodeUseCase().getDisplayString(value)

        QrResultUrlPreviewFragment.getInstance(displayValue)
      }
      else -> {
        // secretValue is always null here, because a non-null value returned earlier.
        QrResultPreviewFragment.getInstance(value, secretValue, isCopyNecessary)
      }
    }

    onFragmentCreate.onNext(AddFragmentInfo(fragment, addToBackStack))
  }

  private fun showInExternalApp(value: String) {
    val intent = Intent(Intent.ACTION_VIEW)
    // normalizeScheme lowercases the scheme, so an uppercase HTTP link still matches handlers
    // registered for http.
    intent.data = Uri.parse(value).normalizeScheme()
    onShowExternalApp.onNext(intent)
  }

  private fun String.addRedirectParam(): String {
    val removeHead = "https://redirect.example"
    val pattern = Pattern.compile(removeHead)
    // find matches the fixed prefix anywhere in the string, not only at its start. Matching
    // strings get scan=qapp appended as a query parameter, and all others are returned unchanged.
    if (pattern.matcher(this).find()) {

      val uri = Uri.parse(this)
      val builder = uri.buildUpon()
      builder.appendQueryParameter("scan", "qapp")
      return builder.toString()
    } else {
      return this
    }

  }

  fun processSpecificContactPreviewFragment(result: ReadResult, type: QrResultContactPreviewFragment.Type) {
    val value = result.history.qrCodeData

    val fragment = QrResultContactPreviewFragment.getInstance(value, type)

    // Only READ previews go onto the back stack; every other type is emitted with addToBackStack
    // false.
    val addToBackStack = type == QrResultContactPreviewFragment.Type.READ
    onFragmentCreate.onNext(AddFragmentInfo(fragment, addToBackStack))
  }

  companion object {
    private const val REPLACE_KEY = "param"
  }
}
