/*
 * Draws barcodes with ZXing into a white 640x480 grey buffer. It then checks that QrCodeReader
 * decodes a QR code passed as a camera YUV frame and an EAN-13 passed as a grey image, and that it
 * rejects an all-white image.
 */
package qr

import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.MultiFormatWriter
import com.google.zxing.common.BitMatrix
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test

class QrCodeReaderTest {
    private val reader = QrCodeReader()

    /** A 640x480 grey image (white, the code drawn in the middle). */
    private fun image(format: BarcodeFormat, text: String, w: Int, h: Int): ByteArray {
        val m: BitMatrix = MultiFormatWriter().encode(text, format, w, h, mapOf(EncodeHintType.CHARACTER_SET to "UTF-8"))
        val gray = ByteArray(640 * 480) { 0xFF.toByte() }
        for (y in 0 until m.height) for (x in 0 until m.width) {
            // Dark modules become 0, and the offsets centre the code: a 300x300 matrix starts at
            // row (480-300)/2 = 90 and column (640-300)/2 = 170.
            if (m[x, y]) gray[(y + (480 - m.height) / 2) * 640 + x + (640 - m.width) / 2] = 0
        }
        return gray
    }

    @Test
    fun readsCameraFrameQrWithGuessedCharset() {
        // Preview frame rows are the camera's width; PreviewSize hands the swapped size on.
        val frame = image(BarcodeFormat.QR_CODE, "https://example.com/?q=日本語", 300, 300).copyOf(640 * 480 * 3 / 2)
        val result = reader.decode(reader.decoder.DCD_YUVDecodeSymbol(frame, 480, 640, reader.decodeParams))
        assertEquals(0, result.status)
        assertEquals("Q1", result.codeMark)
        assertEquals("https://example.com/?q=日本語", result.decodedString)
    }

    @Test
    fun readsEan13AsJanMarkAndRefusesBlankImage() {
        val ean = reader.decode(reader.decoder.DCD_DecodeSymbol(image(BarcodeFormat.EAN_13, "4901234567894", 400, 120), reader.decodeParams))
        assertEquals("A0", ean.codeMark)
        assertEquals("4901234567894", ean.decodedString)
        // Every byte is -1, which is 0xFF: the same white as the background, with no code drawn.
        val blank = reader.decode(reader.decoder.DCD_DecodeSymbol(ByteArray(640 * 480) { -1 }, reader.decodeParams))
        assertFalse(blank.isSuccess)
        assertEquals(null, blank.decodedString)
    }
}
