/*
 * Saves a Bitmap as a full-quality JPEG into a qr_code folder under the shared Pictures directory
 * and reports the outcome as a Result. saveImage picks a path by API level. Below 29 it checks the
 * write-storage permission, writes a timestamp-named file directly and then asks the media scanner
 * to index it. From 29 on it inserts a MediaStore row marked pending, streams the bitmap into that
 * row's URI, and clears the pending flag only after a successful write. Both paths share
 * saveImageToStream, which compresses and closes the stream.
 */
package com.dalratix.q.common.model.repository

import android.Manifest
import android.annotation.SuppressLint
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.text.format.DateFormat
import com.dalratix.q.common.model.interfaces.FileRepositoryInterface
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.dalratix.q.common.model.interfaces.FileRepositoryInterface.Result
import java.io.File
import java.io.FileOutputStream
import java.io.OutputStream

class FileRepository : FileRepositoryInterface {

    companion object {
        /**
         * Used as a subfolder of the public Pictures directory and in the MediaStore relative
         * path, so both API paths save to the same place.
         */
        private const val DIRECTORY_NAME = "qr_code"
    }

    /**
     * This method returns the content values of the saving image.
     */
    private fun contentValues(): ContentValues {
        val contentValue = ContentValues()
        contentValue.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg")
        // DATE_ADDED is stored in seconds while DATE_TAKEN is in milliseconds, which is why only
        // this value is divided by 1000.
        contentValue.put(MediaStore.MediaColumns.DATE_ADDED, System.currentTimeMillis() / 1000)
        contentValue.put(MediaStore.MediaColumns.DATE_TAKEN, System.currentTimeMillis())
        return contentValue
    }

    private fun isSdCardAvailable(context: Context): Boolean {
        // A null app-specific external directory is taken to mean external storage is unavailable,
        // and the image then goes under the data directory instead.
        return context.getExternalFilesDir(null) != null
    }

    private fun getSaveImageDirectory(context: Context): File {
        val env =
            if (isSdCardAvailable(context)) Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
            else Environment.getDataDirectory()
        val dir = File(env, DIRECTORY_NAME)
        if (!dir.exists()) {
            dir.mkdirs()
        }
        return dir
    }

    @SuppressLint("SimpleDateFormat")
    private fun getSaveImageName(): String {
        // Names have one-second resolution, and kk gives the hour as 1 to 24, so two saves within
        // the same second produce the same file name.
        return DateFormat.format("yyyy-MM-dd_kk.mm.ss.jpg", System.currentTimeMillis()).toString()
    }

    private fun saveImageToStream(image: Bitmap, stream: OutputStream?): Boolean {
        if (stream != null) {
            try {
                // Quality 100 is the highest JPEG quality setting.
                image.compress(Bitmap.CompressFormat.JPEG, 100, stream)
            } catch (exception: Exception) {
                exception.printStackTrace()
                return false
            } finally {
                try {
                    // The stream is closed on both success and failure; an exception while closing
                    // returns false from finally, which overrides the true below.
                    stream.close()
                } catch (exception: Exception) {
                    return false
                }
            }
            return true
        }
        return false
    }

    override fun saveImage(activity: AppCompatActivity, bitmap: Bitmap): Result {
        if (Build.VERSION.SDK_INT < 29 && PackageManager.PERMISSION_DENIED == ContextCompat.checkSelfPermission(
                activity,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
        ) {
            // Below API 29 writing to the shared pictures directory needs the storage permission.
            return Result.PERMISSION_DENIED
        }

        var result: Result = Result.SUCCESS

        val imageName = getSaveImageName()

        if (Build.VERSION.SDK_INT < 29) {
            val imageDir = getSaveImageDirectory(activity)
            val outFile = File(imageDir, imageName)

            // A stream that cannot be opened becomes null, which saveImageToStream reports as
            // false and which this method turns into WRITE_FAILED.
            val outStream = try {
                FileOutputStream(outFile)
            } catch (exception: Exception) {
                exception.printStackTrace()
                null
            }
            if (!saveImageToStream(bitmap, outStream)) {
                result = Result.WRITE_FAILED
            }
            // The scan request is sent whether or not the write succeeded.
            activity.sendBroadcast(
                Intent(
                    Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                    Uri.fromFile(outFile)
                )
            )

        } else {
            val contentValue = contentValues()
            contentValue.put(
                MediaStore.MediaColumns.RELATIVE_PATH,
                "${Environment.DIRECTORY_PICTURES}/$DIRECTORY_NAME"
            )
            contentValue.put(MediaStore.MediaColumns.DISPLAY_NAME, imageName)
            // While IS_PENDING is set, other apps do not see the row, so a half-written image is
            // never exposed.
            contentValue.put(MediaStore.MediaColumns.IS_PENDING, true)

            val uri = activity.contentResolver.insert(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                contentValue
            )

            if (uri != null) {
                if (saveImageToStream(
                        bitmap,
                        activity.contentResolver.openOutputStream(uri)
                    )
                ) {
                    // The same ContentValues are reused, so the update rewrites the other columns
                    // along with the cleared pending flag.
                    contentValue.put(MediaStore.MediaColumns.IS_PENDING, false)
                    activity.contentResolver.update(uri, contentValue, null, null)
                } else {
                    result = Result.WRITE_FAILED
                }
            } else {
                result = Result.WRITE_FAILED
            }
        }
        return result
    }

}
