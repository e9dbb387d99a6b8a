/*
 * Decodes an image from a content Uri in two passes. The first pass reads only its dimensions; the
 * second decodes with a subsampling factor so that large images load smaller. The stream is opened
 * twice because the bounds pass consumes the first one.
 */
package com.dalratix.q.model.usecase

import android.content.ContentResolver
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import java.io.InputStream

class CreateImageFromFileUseCase {
  fun createBitmapFromFileUri(contentResolver: ContentResolver, imageUri: Uri): Bitmap? {
    var m: InputStream? = null
    try {
      m = contentResolver.openInputStream(imageUri)
      val options = BitmapFactory.Options()
      options.inJustDecodeBounds = true
      BitmapFactory.decodeStream(m, null, options)
      m?.close()
      // Example: 3000x2000 gives inSampleSize 3000 / 1280 = 2, so the image decodes at about
      // 1500x1000. Sizes within 1280 on both sides keep the default.
      if (options.outWidth > MAX_SIZE || options.outHeight > MAX_SIZE) {
        if (options.outWidth > options.outHeight) {
          options.inSampleSize = options.outWidth / MAX_SIZE
        } else {
          options.inSampleSize = options.outHeight / MAX_SIZE
        }
      }
      options.inJustDecodeBounds = false
      m = contentResolver.openInputStream(imageUri)
      return BitmapFactory.decodeStream(m, null, options)
    } finally {
      // This closes the second stream, or the first if opening or decoding fails before the
      // reassignment.
      m?.close()
    }
  }

  companion object {
    private const val MAX_SIZE = 1280
  }
}
