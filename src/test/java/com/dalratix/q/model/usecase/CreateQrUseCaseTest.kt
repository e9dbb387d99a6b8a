/*
 * Checks that CreateQrUseCase.createQr picks the QR byte encoding by content: Shift_JIS when the
 * text fits it, otherwise UTF-8. Each test makes a 300 by 300 bitmap and decodes it with ZXing. It
 * compares the decoded text, then the raw byte segment, with the text encoded in the expected
 * charset.
 */
package com.dalratix.q.model.usecase

import com.google.zxing.BinaryBitmap
import com.google.zxing.DecodeHintType
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.ResultMetadataType
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.nio.charset.Charset

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CreateQrUseCaseTest {

    /** Makes a code and reads back the raw bytes it holds. */
    private fun encodedBytes(text: String): ByteArray {
        val bitmap = CreateQrUseCase().createQr(text)!!
        assertEquals(300, bitmap.width)
        assertEquals(300, bitmap.height)
        // One ARGB int per pixel, read with a row stride of 300.
        val pixels = IntArray(300 * 300)
        bitmap.getPixels(pixels, 0, 300, 0, 0, 300, 300)
        // PURE_BARCODE tells the reader the image holds nothing but an upright code.
        val result = QRCodeReader().decode(
            BinaryBitmap(HybridBinarizer(RGBLuminanceSource(300, 300, pixels))),
            mapOf(DecodeHintType.PURE_BARCODE to true)
        )
        assertEquals(text, result.text)
        @Suppress("UNCHECKED_CAST")
        return (result.resultMetadata[ResultMetadataType.BYTE_SEGMENTS] as List<ByteArray>).single()
    }

    @Test
    fun textShiftJisCanHoldIsEncodedInShiftJis() {
        val text = "QRコード作成 https://example.com"
        assertArrayEquals(text.toByteArray(Charset.forName("Shift_JIS")), encodedBytes(text))
    }

    @Test
    fun textShiftJisCannotHoldIsEncodedInUtf8() {
        // Hangul has no Shift_JIS encoding, so UTF-8 is expected.
        val text = "한국어 QR"
        assertArrayEquals(text.toByteArray(Charsets.UTF_8), encodedBytes(text))
    }
}
