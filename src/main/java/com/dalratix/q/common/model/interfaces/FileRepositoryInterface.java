/*
 * Declares how to save a bitmap for an activity and report success, a failed write or a denied
 * permission.
 */
package com.dalratix.q.common.model.interfaces;

import android.graphics.Bitmap;

import androidx.appcompat.app.AppCompatActivity;

public interface FileRepositoryInterface {

    enum Result {
        SUCCESS, WRITE_FAILED, PERMISSION_DENIED
    }

    Result saveImage(AppCompatActivity activity, Bitmap bitmap);

}
