/*
 * Hosts a SurfaceView for the camera preview and drives a CameraController to open, configure and
 * start the camera under its cameraLock. A start happens only when the surface exists and a start
 * is pending; surfaceCreated, onLayout and preview-option changes all try startPreview. The
 * surface is scaled to cover the view and centred, and the torch follows the view model while
 * attached.
 */
package com.dalratix.q.view.custom

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.Surface
import android.view.SurfaceHolder
import android.view.SurfaceView
import android.view.View
import android.view.ViewGroup
import androidx.databinding.Observable
import app.camera.CameraController
import com.dalratix.q.viewmodel.CameraFragmentViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo

class CameraPreview(context: Context, attrs: AttributeSet?) : ViewGroup(context, attrs), SurfaceHolder.Callback {
    // CameraController を使って制御を委譲
    private val cameraHelper = CameraController(context)

    /**
     * Holds the flash subscription; cleared on each new view model and on detach.
     */
    private val disposables = CompositeDisposable()

    val surfaceView: SurfaceView = SurfaceView(context)

    /**
     * Whether the surface currently exists, set and cleared by the SurfaceHolder callbacks.
     */
    private var surfaceReady = false
    /**
     * A preview starts only when a surface exists and a start was requested (by the fragment, or by
     * new preview options) since the last start.
     */
    var isCameraStartRequested = false

    var onFlashSupportChanged: ((Boolean) -> Unit)? = null

    var viewModel: CameraFragmentViewModel? = null
        set(value) {
            // Hands the model to the controller and applies its current flash state at once, then
            // replaces any earlier subscription so only the latest model drives the torch.
            field = value
            cameraHelper.viewModel = value
            cameraHelper.setTorchEnabled(value?.isFlashOn())
            disposables.clear()
            field?.isFlashOnObservable()
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.subscribe {
                    cameraHelper.setTorchEnabled(it)
                }
                ?.addTo(disposables)
        }

    init {
        surfaceView.holder.addCallback(this)
        addView(surfaceView)

        // 設定が変わったらプレビューを開始し直す
        cameraHelper.previewSizeOptions.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                isCameraStartRequested = true
                // Posted: the options are set while a start holds the camera lock.
                post { startPreview() }
            }
        })

        // プレビューサイズが変わったらレイアウトし直す
        cameraHelper.selectedPreviewSize.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                post { requestLayout() }
            }
        })
    }

    fun stopPreview() {
        // Hides the surface, then releases the camera under cameraLock and clears the reference.
        surfaceView.visibility = View.GONE
        synchronized(cameraHelper.cameraLock) {
            cameraHelper.camera?.let { cam ->
                synchronized(cameraHelper.cameraLock) {
                    cameraHelper.camera?.let {
                        cameraHelper.stopPreview()
                        it.setPreviewDisplay(null)
                    }
                }
                cam.release()
            }
            cameraHelper.camera = null
        }
    }

    fun startPreview() {
        // Returns early unless a start is pending and the surface exists, so calls from onLayout
        // and surfaceCreated are often no-ops.
        if (!isCameraStartRequested || !surfaceReady) return

        val holder: SurfaceHolder = surfaceView.holder

        synchronized(cameraHelper.cameraLock) {
            // A running preview is stopped and detached from the display before the camera is
            // opened and configured again.
            if (cameraHelper.previewing) {
                synchronized(cameraHelper.cameraLock) {
                    cameraHelper.camera?.let {
                        cameraHelper.stopPreview()
                        it.setPreviewDisplay(null)
                    }
                }
            }
            cameraHelper.let {
                it.openCamera()
                it.configureCamera()
                it.camera?.let { cam ->
                    cam.setPreviewDisplay(holder)
                    cameraHelper.startPreview()
                }
            }
        }

        // Cleared after the attempt, so later layouts do not restart the camera until a new
        // request.
        isCameraStartRequested = false
        onFlashSupportChanged?.invoke(cameraHelper.isTorchSupported())
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        val previewSize = cameraHelper.selectedPreviewSize.get()
        val previewSizeWidth: Float
        val previewSizeHeight: Float

        if (previewSize != null) {
            val rotation = (context as Activity).windowManager.defaultDisplay.rotation
            // At rotations 0 and 180 width and height are swapped so the size matches the upright
            // view.
            if (rotation != Surface.ROTATION_90 && rotation != Surface.ROTATION_270) {
                previewSizeWidth = previewSize.height.toFloat()
                previewSizeHeight = previewSize.width.toFloat()
            } else {
                previewSizeWidth = previewSize.width.toFloat()
                previewSizeHeight = previewSize.height.toFloat()
            }
        } else {
            // Until a size is selected a 320 by 240 size is assumed; the selectedPreviewSize
            // callback lays out again once one is.
            previewSizeWidth = 320f
            previewSizeHeight = 240f
        }

        val containerWidth = right - left
        val containerHeight = bottom - top

        // Scales to cover the container and centres, cropping the overflow. Example: a 1080x1800
        // container and a portrait 720x1280 preview give scale max(1.5, 1.40625) = 1.5, a
        // 1080x1920 preview, xo 0 and yo 60, so the child spans (0, -60) to (1080, 1860).
        val scale = Math.max(containerWidth / previewSizeWidth, containerHeight / previewSizeHeight)
        val previewWidth = (previewSizeWidth * scale).toInt()
        val previewHeight = (previewSizeHeight * scale).toInt()
        val xo = (previewWidth - containerWidth) / 2
        val yo = (previewHeight - containerHeight) / 2

        for (i in 0..<childCount) {
            getChildAt(i).layout(
                -xo, -yo,
                previewWidth - xo, previewHeight - yo)
        }

        // Attempted after every layout; it does nothing unless a start is pending and the surface
        // exists.
        startPreview()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Re-applies the flash state and subscription dropped when the view was detached.
        viewModel?.let { viewModel = it }
    }

    override fun onDetachedFromWindow() {
        // Stops following flash changes while detached; onAttachedToWindow restores the
        // subscription.
        disposables.clear()
        super.onDetachedFromWindow()
    }

    override fun surfaceCreated(holder: SurfaceHolder) {
        surfaceReady = true
        startPreview()
    }

    override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {}
    override fun surfaceDestroyed(holder: SurfaceHolder) {
        surfaceReady = false
    }
}
