/*
 * Opens one device camera through the legacy Camera API, picks a preview size and display
 * orientation, and starts or stops the preview that feeds frames onward. openCamera must run
 * first; configureCamera then turns the current screen size and display rotation into camera
 * parameters, and startPreview installs the frame callback. cameraLock is the shared guard: open,
 * start, stop and the torch restart take it, but configureCamera takes no lock itself, so a caller
 * needing it atomic must hold cameraLock, as setTorchEnabled does.
 */
package app.camera

import android.content.Context
import android.hardware.Camera
import android.hardware.Camera.Size
import android.view.Surface
import androidx.databinding.ObservableField
import com.dalratix.q.common.extension.getWindowManager
import com.dalratix.q.viewmodel.CameraFragmentViewModel

class CameraController(val context: Context) {
    val previewSizeOptions = ObservableField<List<Size>>()
    val selectedPreviewSize = ObservableField<Size>()
    /**
     * setTorchEnabled holds this lock while stopPreview and startPreview take it again; Java
     * monitors are reentrant, so this does not deadlock.
     */
    val cameraLock = Object()
    var camera: Camera? = null
    var previewing = false
    /** Gets each preview frame (through ValueFilter). */
    var viewModel: CameraFragmentViewModel? = null
    private var torchEnabled = false
    /**
     * Read at construction and again on every configureCamera, so a rotation or size change is
     * picked up at the next configure.
     */
    private var screenWidth = context.resources.displayMetrics.widthPixels
    private var screenHeight = context.resources.displayMetrics.heightPixels

    /**
     * A null or false argument turns the torch off. True is kept, also before a camera is open;
     * configureCamera turns the torch on only if the camera supports it. The preview restarts
     * under the lock so the new flash mode takes effect.
     */
    fun setTorchEnabled(enabled: Boolean?){
        torchEnabled = enabled == true
        synchronized(cameraLock) {
            stopPreview()
            configureCamera()
            startPreview()
        }
    }

    fun isTorchSupported(): Boolean {
        try {
            camera?.parameters?.supportedFlashModes?.apply {
                return contains(Camera.Parameters.FLASH_MODE_TORCH)
            }
            return false
        }catch (e: Exception){
            e.message
            return false
        }
    }

    /**
     * No-op when a camera is already open. If Camera.open throws, camera stays null and
     * previewSizeOptions keeps its old value, so later configure, start and stop calls do nothing.
     */
    fun openCamera() {
        synchronized(cameraLock) {
            if (camera == null) {
                try {
                    camera = Camera.open(findCameraId())
                    previewSizeOptions.set(camera?.parameters?.supportedPreviewSizes)
                } catch (e: RuntimeException) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * Does nothing without an open camera; every change goes into one Parameters copy that reaches
     * the camera only at the final setParameters.
     */
    fun configureCamera(){
        camera?.apply {
            val parameters = getParameters()
            screenWidth = context.resources.displayMetrics.widthPixels
            screenHeight = context.resources.displayMetrics.heightPixels
            val previewSize = parameters.supportedPreviewSizes?.run {
                fun Size.isValid(): Boolean {
                    // Bounds are inclusive, so 1920x1080 and 640x480 pass, while 2560x1440 fails
                    // on width and 800x400 on height.
                    return width in 640..1920 && height in 480..1080
                }
                filter { it.isValid() }.let { sizeList ->
                    // Sizes are landscape; the screen's long side over its short side is compared.
                    val ratio = Math.max(screenWidth, screenHeight).toDouble() / Math.min(screenWidth, screenHeight)
                    var optimalSize: Camera.Size? = null
                    var minRatioDiff = Double.MAX_VALUE
                    sizeList.forEach {
                        val aspectRatio = it.width.toDouble() / it.height
                        val ratioDiff = Math.abs(ratio - aspectRatio)
                        // Strict less-than keeps the first of equal ratios. Example: a 2340x1080
                        // screen gives 2.1667; 1920x1080 (1.7778, diff 0.389) beats 640x480 (diff
                        // 0.833), and a later 1280x720 with the same ratio does not replace it.
                        if (ratioDiff < minRatioDiff) {
                            minRatioDiff = ratioDiff
                            optimalSize = it
                        }
                    }
                    // optimalSize is null only for an empty list, where firstOrNull is null too,
                    // so previewSize becomes null and the camera keeps its current preview size.
                    optimalSize ?: sizeList.firstOrNull()
                }
            }
            selectedPreviewSize.set(previewSize)
            selectedPreviewSize.get()?.apply {
                parameters.setPreviewSize(width, height)
            }
            val cameraId = findCameraId()
            val rotation = context.getWindowManager().defaultDisplay.rotation
            val degrees = when (rotation) {
                Surface.ROTATION_0 -> 0
                Surface.ROTATION_90 -> 90
                Surface.ROTATION_180 -> 180
                Surface.ROTATION_270 -> 270
                else -> 0
            }
            val info = Camera.CameraInfo()
            Camera.getCameraInfo(cameraId, info)
            var rotationDegrees: Int
            var result: Int
            // Example: a front camera with orientation 270 and degrees 0 gives rotationDegrees 270
            // and result 90; a back camera with orientation 90 and degrees 90 gives 0 for both.
            if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                rotationDegrees = (info.orientation + degrees) % 360
                result = (360 - rotationDegrees) % 360  // compensate the mirror
            } else {  // back-facing
                rotationDegrees = (info.orientation - degrees + 360) % 360
                result = rotationDegrees
            }
            camera!!.setDisplayOrientation(result)
            parameters.setRotation(rotationDegrees)
            if (parameters.supportedFocusModes.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
                parameters.focusMode = Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE
            }
            try {
                parameters.supportedFlashModes?.apply {
                    // Torch only when requested and listed; otherwise off if listed; otherwise the
                    // current mode stays. A null flash list or a thrown exception leaves flashMode
                    // unchanged.
                    parameters.flashMode = when {
                        torchEnabled && contains(Camera.Parameters.FLASH_MODE_TORCH) -> {
                            Camera.Parameters.FLASH_MODE_TORCH
                        }
                        contains(Camera.Parameters.FLASH_MODE_OFF) -> {
                            Camera.Parameters.FLASH_MODE_OFF
                        }
                        else -> {
                            parameters.flashMode
                        }
                    }
                }
            }catch (e: Exception){
                e.message
            }
            camera!!.setParameters(parameters)
        }
    }

    fun startPreview() {
        synchronized(cameraLock) {
            if (camera != null) {
                // A new ValueFilter is installed on every start; stopPreview removes it, so frames
                // stop with the preview.
                camera!!.setPreviewCallback(ValueFilter(this))
                camera!!.startPreview()
                previewing = true
            }
        }
    }

    fun stopPreview() {
        synchronized(cameraLock) {
            if (camera != null) {
                camera!!.stopPreview()
                camera!!.setPreviewCallback(null)
                previewing = false
            }
        }
    }

    companion object {
        @JvmStatic
        fun findCameraId(): Int {
            val info = Camera.CameraInfo()
            var i = 0
            val n = Camera.getNumberOfCameras()
            while (i < n) {
                Camera.getCameraInfo(i, info)
                if (info.facing == Camera.CameraInfo.CAMERA_FACING_BACK) {
                    return i
                }
                i++
            }
            i = 0
            while (i < n) {
                Camera.getCameraInfo(i, info)
                if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                    return i
                }
                i++
            }
            return 0
        }
    }
}
