/*
 * Reads the confirmation_code query parameter from a URI on a new background thread and publishes
 * it on accountCodeResponse, so observers receive it on that thread. A missing value comes out as
 * an empty string.
 */
package com.dalratix.q.model.usecase.scheme

import android.net.Uri
import com.dalratix.q.common.extension.getNonNullQueryParameter
import io.reactivex.subjects.PublishSubject
import kotlin.concurrent.thread

class ParseSchemeCreateAccountUseCase {
  val accountCodeResponse = PublishSubject.create<String>()

  companion object {
    private const val URI_PARAMETER_ACCOUNT_CLIENT_ID = "confirmation_code"
  }

  fun parseUri(uri: Uri) {
    thread { handleParseUri(uri) }
  }

  private fun handleParseUri(uri: Uri) {
    val accountCode = uri.getNonNullQueryParameter(URI_PARAMETER_ACCOUNT_CLIENT_ID)
    if (accountCode.isNotEmpty()) {
      accountCodeResponse.onNext(accountCode)
    } else {
      accountCodeResponse.onNext("")
    }
  }
}
