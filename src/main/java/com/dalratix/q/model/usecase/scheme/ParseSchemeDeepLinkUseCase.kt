/*
 * Looks up scheme info for the clientId parameter of a URI on a new background thread, using the
 * inherited searchFromDb.
 */
package com.dalratix.q.model.usecase.scheme

import android.net.Uri
import com.dalratix.q.api.model.interfaces.QApi
import com.dalratix.q.common.extension.getNonNullQueryParameter
import com.dalratix.q.data.model.repository.db.AppDatabase
import kotlin.concurrent.thread

class ParseSchemeDeepLinkUseCase(
  qApi: QApi,
  appDatabase: AppDatabase
) : ParseSchemeUseCase(qApi, appDatabase) {
  companion object {
    private const val URI_PARAMETER_NAME_CLIENT_ID = "clientId"
  }

  fun parseUri(uri: Uri) {
    thread { handleParseUri(uri) }
  }

  private fun handleParseUri(uri: Uri) {
    val schemeId = uri.getNonNullQueryParameter(URI_PARAMETER_NAME_CLIENT_ID)
    // With no clientId there is nothing to look up, so an error response with code -100 is
    // published instead.
    if (schemeId.isEmpty()) {
      returnWithErrorSchemeInfo(-100)
      return
    }
    searchFromDb(schemeId)
  }
}
