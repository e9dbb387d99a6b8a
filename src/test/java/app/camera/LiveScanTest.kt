/*
 * Checks that a raw camera preview frame showing a QR code comes out of CameraFragmentViewModel as
 * a decoded result. Each test instance uses its own backend replacement, started from the seed
 * file. The scan helper wires a real QApi and CameraController to the view model and feeds a
 * synthetic NV21 frame through ValueFilter. It then checks the decoded text.
 */
package app.camera

import android.hardware.Camera
import backend.BackendServer
import com.dalratix.q.QApplication
import com.dalratix.q.di.module.ApplicationModule
import com.dalratix.q.model.usecase.channel.GetAddChannelUseCase
import com.dalratix.q.viewmodel.CameraFragmentViewModel
import com.google.gson.Gson
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import java.nio.file.Paths
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = QApplication::class)
class LiveScanTest {
    private val app = RuntimeEnvironment.getApplication() as QApplication
    private val server = BackendServer.start(Paths.get("stubs/backend/seed.json")).also { it.publishSettings() }

    @After
    fun stopServer() = server.stop()

    /** Hands the view model one NV21 preview frame (640x480, as the camera delivers it) showing a QR code of text. */
    private fun scan(text: String): CameraFragmentViewModel {
        val qApi = ApplicationModule().providesQApi(Gson(), OkHttpClient())
        val vm = CameraFragmentViewModel(app, GetAddChannelUseCase(qApi))
        val controller = CameraController(app)
        controller.viewModel = vm
        val camera = Camera.open()
        controller.selectedPreviewSize.set(camera.Size(640, 480))
        val m = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 300, 300)
        // 640 * 480 * 3 / 2 = 460800 bytes holds a full luma plane plus the half-size chroma.
        // Every byte starts as -1 (0xFF), which gives a white background.
        val frame = ByteArray(640 * 480 * 3 / 2) { -1 }
        // Dark modules are set to luma 0 at row offset 90 and column offset 170, which centre the
        // 300x300 code: (480 - 300) / 2 = 90 and (640 - 300) / 2 = 170.
        for (y in 0 until 300) for (x in 0 until 300) if (m[x, y]) frame[(y + 90) * 640 + x + 170] = 0
        // The observer is attached before the frame goes in, so it catches a result emitted during
        // onPreviewFrame.
        vm.decodeResult.test().also {
            ValueFilter(controller).onPreviewFrame(frame, camera)
            it.awaitCount(1)
            assertEquals(text, it.values().single().history.qrCodeData)
        }
        return vm
    }

    @Test
    fun previewFrameIsDecodedIntoAResult() {
        scan("https://example.com/live")
    }

    @Test
    fun redirectKeyIsReportedToTheServiceSystem() {
        scan("https://r.x.example/KEY42")
        val end = System.currentTimeMillis() + 5_000
        // Polls for up to five seconds in 20 ms steps, because the report can reach the server
        // after the decode result.
        while (server.serviceReports().isEmpty() && System.currentTimeMillis() < end) Thread.sleep(20)
        assertEquals("KEY42", server.serviceReports().single().get("redirectUrlKey").asString)
    }
}
