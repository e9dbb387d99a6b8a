/*
 * Renders coupon codes as black-and-white bitmaps with ZXing. createCodeByType picks a QR code for
 * type 1 or an EAN-13 barcode for type 2, and returns null for any other type. Each encoder fills
 * an ARGB pixel array row by row from the bit matrix and copies it into a new Bitmap. Encoding
 * errors are caught and turned into a null result, so callers must handle null.
 */
package com.dalratix.q.channel.model.usecase

import android.graphics.Bitmap
import android.graphics.Color
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.MultiFormatWriter
import com.google.zxing.WriterException
import com.google.zxing.qrcode.QRCodeWriter
import java.nio.charset.Charset

class MakeCouponCodeUseCase {

    private fun isShiftJis(text: String): Boolean {
        val cs = Charset.forName("Shift_JIS")
        // Round-trip test: characters that Shift_JIS cannot represent are replaced during
        // encoding, so the decoded string differs from the input and the check fails.
        return text == String(text.toByteArray(cs), cs)
    }

    fun createBarCode(contents: String): Bitmap? {
        try {
            val bitMatrix = MultiFormatWriter().encode(contents, BarcodeFormat.EAN_13, COUPON_BARCODE_SIZE_X, COUPON_BARCODE_SIZE_Y)
            // Row-major layout: pixel (x, y) sits at y * 600 + x, so (5, 2) lands at index 1205.
            val pixels = IntArray(COUPON_BARCODE_SIZE_X * COUPON_BARCODE_SIZE_Y)
            for (y in 0 until COUPON_BARCODE_SIZE_Y) {
                val offset = y * COUPON_BARCODE_SIZE_X
                for (x in 0 until COUPON_BARCODE_SIZE_X) {
                    pixels[offset + x] = if (bitMatrix[x, y]) Color.BLACK else Color.WHITE
                }
            }

            val bitmap = Bitmap.createBitmap(COUPON_BARCODE_SIZE_X, COUPON_BARCODE_SIZE_Y, Bitmap.Config.ARGB_8888)
            bitmap.setPixels(pixels, 0, COUPON_BARCODE_SIZE_X, 0, 0, COUPON_BARCODE_SIZE_X, COUPON_BARCODE_SIZE_Y)
            return bitmap
        } catch (e: WriterException) {
            return null
        } catch (e: IllegalArgumentException) {
            return null
        }
    }

    fun createCodeByType(type: Int, value: String): Bitmap? {
        when (type) {
            1 -> return createQr(value)
            2 -> return createBarCode(value)
            else -> return null
        }
    }

    fun createQr(value: String): Bitmap? {
        try {
            // Text that survives the Shift_JIS round trip is encoded in Shift_JIS; anything else,
            // such as emoji, falls back to UTF-8.
            val charSet = if (isShiftJis(value)) {
                "Shift_JIS"
            } else {
                "UTF-8"
            }
            val hintMap: Map<EncodeHintType, Any> = mapOf(EncodeHintType.CHARACTER_SET to charSet)
            val bitMatrix =
                QRCodeWriter().encode(value, BarcodeFormat.QR_CODE, QR_SIZE, QR_SIZE, hintMap)
            val pixels = IntArray(QR_SIZE * QR_SIZE)
            for (y in 0 until QR_SIZE) {
                val offset = y * QR_SIZE
                for (x in 0 until QR_SIZE) {
                    pixels[offset + x] = if (bitMatrix[x, y]) Color.BLACK else Color.WHITE
                }
            }

            val bitmap = Bitmap.createBitmap(QR_SIZE, QR_SIZE, Bitmap.Config.ARGB_8888)
            bitmap.setPixels(pixels, 0, QR_SIZE, 0, 0, QR_SIZE, QR_SIZE)
            return bitmap
        } catch (e: WriterException) {
            return null
        } catch (e: IllegalArgumentException) {
            return null
        }
    }

    companion object {
        private const val QR_SIZE = 320

        private const val COUPON_BARCODE_SIZE_X = 600
        /**
         * Gives a 600 by 150 barcode, four times wider than it is tall.
         */
        private const val COUPON_BARCODE_SIZE_Y = COUPON_BARCODE_SIZE_X / 4
    }
}
