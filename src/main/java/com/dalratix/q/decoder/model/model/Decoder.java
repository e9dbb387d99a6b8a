/*
 * Decodes codes from camera YUV frames or from bitmaps through one QRDecoder and wraps the outcome
 * in a DecodeResult. Bitmaps are first letterboxed onto a white 640×480 canvas and reduced to one
 * gray byte per pixel before decoding. The decodeParameters array is passed to every decode call,
 * so the scan-mode and readable-mode setters change how all later decodes behave on this instance.
 * Result fields are read back from the same decoder straight after each decode, so a result
 * reflects the latest decode on this instance.
 */
package com.dalratix.q.decoder.model.model;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;

import kotlin.jvm.internal.Intrinsics;

import com.dalratix.q.decoder.extension.QrDecoderExtensionKt;
import com.dalratix.q.entity.decode.DecodeResult;
import com.mellerix.qrdecodelib.QRDecoder;

public final class Decoder {
    private static final int DECODE_IMAGE_HEIGHT = 480;
    private static final int DECODE_IMAGE_WIDTH = 640;
    private static final int DWQR_COLORCODE_BLUE = 255;
    private static final int DWQR_COLORCODE_GREEN = 65280;
    private static final int DWQR_COLORCODE_RED = 16711680;
    private static final int DWQR_COLOR_DENOMINATOR = 3;
    private static final int DWQR_SIFT_GREEN = 8;
    private static final int DWQR_SIFT_RED = 16;
    public static final int SUCCESS = 0;
    public static final int ERROR = 1;
    
    private final int[] decodeParameters = { 31, 7, 3, 12, 1 };
    private final QRDecoder decoder = new QRDecoder();
    private Bitmap colorImage;
    private int displayHeight;
    
    public static final Companion Companion = new Companion();
    
    public static final class Companion {
        private Companion() {
            
        }
        
        public final String getDecoderVersion() {
            return QrDecoderExtensionKt.getDecoderVersion(new QRDecoder());
        }
    }
    
    public Decoder() {
        decoder.SetPointScanPosition(0.5F, 0.5F);
    }
    
    public final DecodeResult decodeYuv(byte[] yuvData, int width, int height) {
        Intrinsics.checkNotNullParameter(yuvData, "yuvData");
        final int i = decoder.DCD_YUVDecodeSymbol(yuvData, width, height, decodeParameters);
        
        return createDecodeResult(i);
    }
    
    public final DecodeResult decodeBitmap(Bitmap image) {
        if (image != null) {
            final int i = decoder.DCD_DecodeSymbol(createDecodeImage(image, image.getWidth(), image.getHeight()), decodeParameters);
            return createDecodeResult(i);
        }
        
        // A null image never reaches the decoder and returns a result with only the ERROR status
        // set.
        final DecodeResult decodeResult = new DecodeResult();
        decodeResult.setStatus(ERROR);
        return decodeResult;
    }
    
    private final DecodeResult createDecodeResult(int status) {
        final DecodeResult decodeResult = new DecodeResult();
        
        // Any status other than SUCCESS, whatever its value, becomes ERROR, and no result text is
        // read.
        if (status == SUCCESS) {
            decodeResult.setStatus(status);
            decodeResult.setCodeMark(QrDecoderExtensionKt.getCodeMark(decoder));
            decodeResult.setDecodedString(QrDecoderExtensionKt.getDecodedString(decoder));
            decodeResult.setDecodedCellData(QrDecoderExtensionKt.getDecodedCellData(decoder));
        } else {
            decodeResult.setStatus(ERROR);
        }
        
        return decodeResult;
    }
    
    private final byte[] createDecodeImage(Bitmap source, int displayWidth, int displayHeight) {
        this.displayHeight = displayHeight;
        int widthOrg = source.getWidth();
        int heightOrg = source.getHeight();
        float ratioOrg = (float) source.getWidth() / source.getHeight();
        int widthOutline;
        int heightOutline;
        // Example: a 1280×720 source has a ratio of 1.78, and 640/1.78 gives 360, which fits, so
        // it becomes 640×360. A 720×1280 source takes the else branch and becomes 270×480. A wide
        // 1000×800 source would need a height of 512 at width 640, so it also takes the else
        // branch and becomes 600×480.
        if (widthOrg > heightOrg && (heightOutline = (int) (640 / ratioOrg)) <= 480) {
            widthOutline = 640;
        } else {
            widthOutline = (int) (480 * ratioOrg);
            heightOutline = 480;
        }
        byte[] bArr = null;
        Bitmap bmpOutline = null;

        try {
            colorImage = Bitmap.createScaledBitmap(source, widthOutline, heightOutline, false);

            // 4:3 Aspect Rate in 640*480
            bmpOutline = Bitmap.createBitmap(640, 480, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bmpOutline);
            canvas.drawColor(Color.WHITE);
            Bitmap bmpOrg = colorImage;
            // Centers the scaled image on the canvas: for 640×360 the offset is (0, 60), and for
            // 270×480 it is (185, 0), because widthOutline / 2 is integer division.
            canvas.drawBitmap(
                bmpOrg,
                320f - widthOutline / 2,
                240f - heightOutline / 2,
                null
            );
            this.colorImage = bmpOutline;
            // resize in display ratio
            this.colorImage = Bitmap.createScaledBitmap(bmpOutline, displayWidth, (int) (displayWidth / 1.3333334F), false);
        } catch (Exception e) {
            // release
            if (bmpOutline != null) {
                // After a failure bmpOutline ends up null either way, so the grayscale step is
                // skipped and null is returned.
                bmpOutline.recycle();
                bmpOutline = null;
            }
        }

        // decoder gray scale
        if (bmpOutline != null) {
            int width = bmpOutline.getWidth();
            int height = bmpOutline.getHeight();
            int i = width * height;
            int[] intArray = new int[i];
            bmpOutline.getPixels(intArray, 0, width, 0, 0, width, height);
            bArr = new byte[i];
            for (int i2 = 0; i2 < height; i2++) {
                for (int i3 = 0; i3 < width; i3++) {
                    int i4 = (i2 * width) + i3;
                    // The red, green and blue bytes are averaged. The output is one
                    // byte per pixel, row-major, 640·480 = 307200 bytes. Values above 127 become
                    // negative Java bytes with the same bits.
                    int i5 = intArray[i4];
                    // Example: red 0x33, green 0x66 and blue 0x99 give (51+102+153)/3 = 102; the
                    // masks drop the alpha bits.
                    int i6 = (((i5 & DWQR_COLORCODE_RED) >> DWQR_SIFT_RED) + ((i5 & DWQR_COLORCODE_GREEN) >> DWQR_SIFT_GREEN) + (i5 & DWQR_COLORCODE_BLUE)) / DWQR_COLOR_DENOMINATOR;
                    bArr[i4] = (byte) i6;
                    intArray[i4] = Color.rgb(i6, i6, i6);
                }
            }
        }
        if (bmpOutline != null) {
            // The outline bitmap is recycled once its pixels have been copied, because bArr
            // already holds what the decoder reads.
            bmpOutline.recycle();
        }
        return bArr;
    }
    
    public final int getScanMode() {
        // Index 3 of the shared parameter array; setScanMode writes the same slot, so the next
        // decode uses the new value.
        return decodeParameters[3];
    }
    
    public final void setScanMode(int i) {
        decodeParameters[3] = i;
    }
    
    public final void setReadableQrMode(int mode) {
        decodeParameters[0] = mode;
    }
    
    public final void setReadableBarcodeMode(int mode) {
        decodeParameters[1] = mode;
    }
}
