/*
 * Runs the native QR reader on camera frames or on still bitmaps and routes each outcome to one of
 * several subjects. Camera frames go straight to the YUV decode call once previewSize is ready.
 * Bitmaps are fitted into a white 640x480 frame, reduced to one gray byte per pixel and decoded
 * with a temporary option bit. processResult classifies each successful decode in a fixed order;
 * for ordinary codes it stores a ReadResult and looks for redirect keys, secret codes and QR Wi-Fi
 * ids. The setters change the decoder's shared decodeParams, so they affect both paths.
 */
package com.dalratix.q.model.usecase

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import androidx.databinding.ObservableField
import com.dalratix.q.entity.decode.DecodeResult
import com.dalratix.q.entity.decode.PreviewSize
import com.dalratix.q.entity.decode.ReadResult
import io.reactivex.subjects.PublishSubject
import qr.QrCodeReader

class LocalQrDecodeUseCase(private val decoder : QrCodeReader = QrCodeReader()) : QrDecodeUseCase() {
    var previewSize  = PreviewSize()

    /**
     * Holds only the latest ordinary decode; the special code kinds go to their own subjects and
     * leave it unchanged.
     */
    var decodeResult = ObservableField<ReadResult>()
    var onDecodeResultFq = PublishSubject.create<DecodeResult>()
    var onDecodeResultSq = PublishSubject.create<DecodeResult>()
    var onDecodeFailed = PublishSubject.create<Int>()
    var onDecodeResultPasskey = PublishSubject.create<String>()

    val onQServiceSystemRedirectKeyFound = PublishSubject.create<String>()
    val onSecretCodeFound = PublishSubject.create<String>()

    fun readQrCode(image : ByteArray) {
        // Frames that arrive before the preview size is known are dropped without any failure
        // event.
        if (previewSize.isReady) {
            processResult(
                decoder.decode(
                    decoder.decoder.DCD_YUVDecodeSymbol(image, previewSize.width, previewSize.height, decoder.decodeParams)
                ),
                LocalQrDecodeUseCase.DECODE_FAILED_CAMERA
            )
        }
    }

    fun readQrCode(image: Bitmap) {
        //bit 0 of the option flags stays set while a still image is decoded
        val decodeParams = decoder.decodeParams
        val previousOptions = decodeParams[3]
        decodeParams[3] = previousOptions or 1
        val qrDecoder = decoder.decoder
        val imageWidth = image.width
        val imageHeight = image.height
        val ratio = image.width.toFloat() / image.height

        //fit the image into a 640x480 frame
        val scaledWidth: Int
        val scaledHeight: Int
        // The image fills the width only if it is landscape and the resulting height still fits.
        // For example, 1000x500 (ratio 2) becomes 640x320, 1100x1000 becomes 528x480, and a
        // 500x500 square becomes 480x480.
        if (imageWidth > imageHeight && (640 / ratio).toInt() <= 480) {
            scaledWidth = 640
            scaledHeight = (640 / ratio).toInt()
        } else {
            scaledWidth = (480 * ratio).toInt()
            scaledHeight = 480
        }

        var grayBytes: ByteArray? = null
        var frame: Bitmap? = null
        try {
            decoder.bitmap = Bitmap.createScaledBitmap(image, scaledWidth, scaledHeight, false)
            frame = Bitmap.createBitmap(640, 480, Bitmap.Config.ARGB_8888)
            //draw the scaled image centered on a white background
            val canvas = Canvas(frame)
            canvas.drawColor(Color.WHITE)
            // Offsetting from the frame centre (320, 240) by half the scaled size puts equal white
            // margins on both sides.
            canvas.drawBitmap(decoder.bitmap!!, 320f - scaledWidth / 2, 240f - scaledHeight / 2, null)
            decoder.bitmap = frame
            // This assigns the frame, rescaled to the original width at 4:3, to decoder.bitmap. A
            // 1000-pixel-wide image gives 1000x750. The decode below still reads the 640x480
            // frame.
            decoder.bitmap = Bitmap.createScaledBitmap(frame!!, imageWidth, (imageWidth / 1.3333334f).toInt(), false)
        } catch (e: Exception) {
            // If drawing fails, the frame is released and set to null, so no gray bytes are built
            // and null reaches the decoder.
            if (frame != null) {
                frame.recycle()
                frame = null
            }
        }

        //convert the frame to one byte per pixel
        if (frame != null) {
            val frameWidth = frame.width
            val frameHeight = frame.height
            val size = frameHeight * frameWidth
            val pixels = IntArray(size)
            frame.getPixels(pixels, 0, frameWidth, 0, 0, frameWidth, frameHeight)
            grayBytes = ByteArray(size)
            for (y in 0 until frameHeight) {
                for (x in 0 until frameWidth) {
                    val index = y * frameWidth + x
                    val pixel = pixels[index]
                    // Gray is the plain average of the three channels. Values above 127 wrap to
                    // negative bytes, so 200 is stored as -56.
                    val gray = (Color.red(pixel) + Color.green(pixel) + Color.blue(pixel)) / 3
                    grayBytes[index] = gray.toByte()
                    pixels[index] = Color.rgb(gray, gray, gray)
                }
            }
        }
        frame?.recycle()

        processResult(
            decoder.decode(qrDecoder.DCD_DecodeSymbol(grayBytes, decoder.decodeParams)),
            LocalQrDecodeUseCase.DECODE_FAILED_IMAGE
        )
        // Restoring the saved flags keeps the still-image bit from carrying over into later camera
        // decodes.
        decoder.decodeParams[3] = previousOptions
    }

    private fun processResult(result: DecodeResult, resultFormat : Int) {
        if (result.isSuccess) {
            // The checks run in this order and the first match wins, so a result that is both Fq
            // and a passkey is reported only as Fq.
            if (isFq(result.codeMark)) { //q service first
                onDecodeResultFq.onNext(result)
            } else if (isSq(result.codeMark)) { //q service last
                onDecodeResultSq.onNext(result)
            } else if (isPasskey(result.decodedString)) {
                onDecodeResultPasskey.onNext(result.decodedString!!)
            } else {
                val history = createHistoryFromDecodeResult(result.decodedString, result.codeMark)
                decodeResult.set(ReadResult(history, null))
                //for streaming url
                result.decodedString?.let {
                    // One decoded string can fire several of the following subjects, since these
                    // checks are independent.
                    if (isQrMakerUrl(it)) {
                        //parse
                        onQServiceSystemRedirectKeyFound.onNext(getRedirectUrlKey(it))
                    }

                    val secretCode = getSecretCode(it)
                    if (secretCode.isNotEmpty()) {
                        onSecretCodeFound.onNext(secretCode)
                    }

                    if (isQrWifi(it)) {
                        onQrWifiServiceIdFound.onNext(getQrWifiServiceId(it))
                    }
                }
            }
        } else {
            // The failure code tells subscribers the source: 0 for camera frames and -1 for still
            // images.
            onDecodeFailed.onNext(resultFormat)
        }
    }

    fun setReadableQrMode(flag : Int) {
        decoder.decodeParams[0] = flag
    }

    fun setReadableBarcodeMode(flag : Int) {
        decoder.decodeParams[1] = flag
    }

    //bit 1 of the option flags enables point scan
    fun enablePointScan(autoFocus : Boolean) {
        // Only bit 1 changes. For example, flags 5 become 7 when it is enabled and stay 5 when it
        // is disabled.
        if (autoFocus) {
            decoder.decodeParams[3] = decoder.decodeParams[3] or 2
        } else {
            decoder.decodeParams[3] = decoder.decodeParams[3] and 2.inv()
        }
    }
    companion object {
        const val DECODE_FAILED_CAMERA = 0
        const val DECODE_FAILED_IMAGE = -1
    }
}
