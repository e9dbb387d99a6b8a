/*
 * Reads a query parameter, giving an empty string when it is absent or null.
 */
package com.dalratix.q.common.extension

import android.net.Uri

fun Uri.getNonNullQueryParameter(key: String): String =
  if (queryParameterNames.contains(key)) {
    this.getQueryParameter(key) ?: ""
  } else {
    ""
  }
