/*
 * Stores a preview size with the camera's width and height swapped, so 1280×720 becomes width 720,
 * height 1280.
 */
package com.dalratix.q.entity.decode

import android.hardware.Camera

/**
 * プレビューのサイズを表します。
 */
data class PreviewSize(var width: Int = 0, var height: Int = 0) {

    /**
     * プレビューのサイズが有効かどうかを返します。
     */
    val isReady: Boolean
        get() = width != 0

    /**
     * カメラへのプレビューのサイズ情報をセットします。
     */
    fun setWithCameraPreview(value: Camera.Size) {
        // 幅と高さを入れ替える
        width = value.height
        // A zero width still counts as not ready.
        height = value.width
    }

}
