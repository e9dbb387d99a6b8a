/*
 * Draws a QR code into an in-memory bitmap and checks that LocalQrDecodeUseCase decodes it into
 * history typed as URL. The code sits offset inside a larger white image, so the decoder has to
 * find it instead of finding it filling the frame.
 */
package com.dalratix.q.model.usecase

import android.graphics.Bitmap
import android.graphics.Color
import com.dalratix.q.data.entity.history.History
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LocalQrDecodeUseCaseTest {
    @Test
    fun pickedImageIsDecodedIntoUrlHistory() {
        // A pure blue code: its contrast is in the red and green channels only.
        val matrix = QRCodeWriter().encode("https://example.com/a", BarcodeFormat.QR_CODE, 400, 400)
        val image = Bitmap.createBitmap(500, 450, Bitmap.Config.ARGB_8888)
        image.eraseColor(Color.WHITE)
        // Each set cell of the 400 by 400 matrix becomes a blue pixel at (x+50, y+25). The code
        // therefore spans x 50–449 and y 25–424, inside the 500 by 450 bitmap.
        for (y in 0 until 400) for (x in 0 until 400) if (matrix[x, y]) image.setPixel(x + 50, y + 25, Color.BLUE)
        val useCase = LocalQrDecodeUseCase()
        useCase.readQrCode(image)
        // decodeResult is read right after readQrCode, with no wait in between.
        val history = useCase.decodeResult.get()?.history
        assertEquals("https://example.com/a", history?.qrCodeData)
        assertEquals(History.Type.URL, history?.type)
    }
}
