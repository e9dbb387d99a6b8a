/*
 * Joins all address lines with no separator; a maxAddressLineIndex of -1 gives an empty string.
 */
package com.dalratix.q.common.extension

import android.location.Address

/** 전체 주소를 가져온다. */
val Address.fullAddress: String
  get() {
    return StringBuilder().apply {
      for (i in 0..maxAddressLineIndex) {
        append(getAddressLine(i))
      }
    }.toString()
  }
