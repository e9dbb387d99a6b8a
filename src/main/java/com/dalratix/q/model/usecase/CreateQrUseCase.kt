/*
 * Encodes a string as a 300 by 300 black-and-white QR code bitmap with ZXing. It uses Shift_JIS
 * when the text survives a Shift_JIS round trip and UTF-8 otherwise, and returns null when ZXing
 * cannot encode the value.
 */
package com.dalratix.q.model.usecase

import android.graphics.Bitmap
import android.graphics.Color
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.WriterException
import com.google.zxing.common.BitMatrix
import com.google.zxing.qrcode.QRCodeWriter
import java.nio.charset.Charset

class CreateQrUseCase {
  /**
   * Characters that Shift_JIS cannot represent come back as replacement characters, so the strings
   * differ. Plain ASCII such as abc round-trips and selects Shift_JIS.
   */
  private fun isShiftJis(text: String): Boolean {
    val shiftjis = Charset.forName("Shift_JIS")
    val bytes = text.toByteArray(shiftjis)
    val decoded = String(bytes, shiftjis)
    return text == decoded
  }

  fun createQr(value: String): Bitmap? {
    try {
      val charset: String =
        if (isShiftJis(value)) {
          "Shift_JIS"
        } else {
          "UTF-8"
        }
      val hintsMap = mapOf(EncodeHintType.CHARACTER_SET to charset)
      val bitMatrix: BitMatrix = QRCodeWriter().encode(
        value,
        BarcodeFormat.QR_CODE,
        QR_SIZE,
        QR_SIZE,
        hintsMap
      )
      // Pixels are stored row by row: module (x, y) lands at index y * 300 + x, so (5, 2) is index
      // 605.
      val pixels = IntArray(QR_SIZE * QR_SIZE)
      for (y in 0 until QR_SIZE) {
        val offset = y * QR_SIZE
        for (x in 0 until QR_SIZE) {
          pixels[offset + x] =
            if (bitMatrix.get(
                x,
                y
              )
            ) Color.BLACK else Color.WHITE
        }
      }
      val bitmap: Bitmap = Bitmap.createBitmap(QR_SIZE, QR_SIZE, Bitmap.Config.ARGB_8888)
      bitmap.setPixels(
        pixels,
        0,
        QR_SIZE,
        0,
        0,
        QR_SIZE,
        QR_SIZE
      )
      return bitmap
    } catch (e1: WriterException) {
      return null
    }
  }

  companion object {
    private const val QR_SIZE = 300
  }
}
