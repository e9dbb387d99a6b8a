package app.camera

import android.hardware.Camera

/**
 * The preview callback: hands each preview frame (NV21) and the selected preview size to the
 * camera view model, which decodes it.
 */
class ValueFilter(private val controller: CameraController) : Camera.PreviewCallback {
    override fun onPreviewFrame(data: ByteArray?, camera: Camera?) {
        val viewModel = controller.viewModel ?: return
        viewModel.setPreviewSize(controller.selectedPreviewSize.get())
        viewModel.processImage(data)
    }
}
