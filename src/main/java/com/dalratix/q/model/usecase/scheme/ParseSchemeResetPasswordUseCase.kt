/*
 * Builds a ResetPassword from a URI's confirmation_code parameter and its user_name text on a new
 * background thread, and publishes it on resetPasswordCodeResponse. Either part is an empty string
 * when absent.
 */
package com.dalratix.q.model.usecase.scheme

import android.net.Uri
import com.dalratix.q.login.model.ResetPassword
import com.dalratix.q.common.extension.getNonNullQueryParameter
import io.reactivex.subjects.PublishSubject
import kotlin.concurrent.thread

class ParseSchemeResetPasswordUseCase {
  val resetPasswordCodeResponse = PublishSubject.create<ResetPassword>()

  companion object {
    private const val URI_PARAMETER_RESET_PASSWORD_CLIENT_ID = "confirmation_code"
    private const val URI_PARAMETER_NAME_EMAIL = "user_name="
  }

  fun parseUri(uri: Uri) {
    thread { handleParseUri(uri) }
  }

  private fun getConfirmationCode(uri: Uri): String {
    return uri.getNonNullQueryParameter(URI_PARAMETER_RESET_PASSWORD_CLIENT_ID)
  }

  private fun getUserId(uri: Uri): String {
    val uriString = uri.toString()
    // Splits the whole URI string rather than reading a query parameter, so the user name is taken
    // as written, escapes included. With no user_name= marker, the size check yields an empty
    // string.
    val schemeParts = uriString.split(URI_PARAMETER_NAME_EMAIL)
    if (schemeParts.size > 1) {
      val emailParts = schemeParts[1].split("&")
      if (emailParts[0].isNotEmpty()) {
        return emailParts[0]
      }
    }

    return ""
  }

  private fun handleParseUri(uri: Uri) {
    // ResetPassword takes the code first and the user name second, the reverse of MagicLink.
    val confirmationCode = ResetPassword(getConfirmationCode(uri), getUserId(uri))
    resetPasswordCodeResponse.onNext(confirmationCode)
  }
}
