/*
 * Turns text or bytes into a QR code Bitmap. A native encoder fills a packed cell matrix, and
 * MakeQRImage scales it into a square byte image with a four-cell quiet zone. CreateBitmap then
 * expands each byte into an opaque ARGB pixel. The three Encode methods share this pipeline but
 * differ in how they prepare input and which native encode call they use. Each returns null when
 * any step fails, and the cell count is queried from the encoder instance after encoding.
 */
package com.mellerix.qrencodelib;

import android.graphics.Bitmap;

import java.io.UnsupportedEncodingException;

public class QREncoder {
    /**
     * Return codes of the native encode calls; MakeQRImage returns the same 0 and 1 as literals.
     */
    public static final int ECD_FAILURE = 1;
    public static final int ECD_SUCCESS = 0;
    /**
     * MakeQRImage accepts 21 to 177 cells per side. A 177-cell row packs into 23 bytes, so 177 ×
     * 23 = 4071 bytes sizes the symbol buffers in the Encode methods.
     */
    public static final int MAXCELLNUM = 177;
    /**
     * Largest input byte count the Encode methods hand to the native encoder.
     */
    public static final int MAXENCODELEN = 1600;
    public static final int MINCELLNUM = 21;
    public static final int SMAX = 177;

    /**
     * Values for the charset argument of EncodeQR: AUTO selects ECD_EncodeSymbol and BINARY
     * selects ECD_EncodeBinarySymbol.
     */
    public static class EncodeMode {
        public static final int AUTO = 0;
        public static final int BINARY = 1;
    }

    /**
     * Implemented in the library loaded below; callers treat any nonzero result as failure.
     */
    public native int ECD_EncodeBinarySymbol(byte[] source, int length, byte[] destination);

    public native int ECD_EncodeSymbol(byte[] source, int length, byte[] destination);

    public native int ECD_GetCellNum();

    static {
        // Runs in the static initializer so the library is loaded before any native method is
        // called.
        System.loadLibrary("MelleRixEncode");
    }

    /**
     * Renders the packed symbol into pDst as imageWidth × imageWidth bytes, 0 for dark and -1 for
     * light. It returns 1 if the cell count is outside 21..177 or the image is narrower than
     * numOfCell + 8 pixels.
     */
    public int MakeQRImage(byte[] pSrc, int numOfCell, int imageWidth, byte[] pDst) {
        // Masks that read cells least-significant bit first within each packed byte.
        int[] bit = new int[]{1, 2, 4, 8, 16, 32, 64, 128};
        if (numOfCell < 21 || numOfCell > 177) {
            return 1;
        }
        // bytes per cell row in the packed symbol
        int byteOfCell = (numOfCell + 7) / 8;
        // one cell row plus a four-cell quiet zone on each side
        byte[] scannedX = new byte[(numOfCell + 8)];
        byte[] scannedY = new byte[imageWidth];
        // Starts all white, so margins left over by integer scaling stay light.
        for (int i = 0; i < imageWidth * imageWidth; i++) {
            pDst[i] = (byte) -1;
        }
        // Integer pixels per cell. For example, 21 cells in a 300-pixel image give 300 / 29 = 10,
        // covering 290 pixels.
        int pixel = imageWidth / (numOfCell + 8);
        if (pixel <= 0) {
            return 1;
        }
        // Centers the leftover pixels: (300 - 290) / 2 = 5 in the example. The vertical start adds
        // the four-cell top quiet zone, 4 × 10 + 5 = 45, reusing offsetX because the image is
        // square.
        int offsetX = (imageWidth - ((numOfCell + 8) * pixel)) / 2;
        int offsetY = pixel * 4 + offsetX;
        int row = 0;

        while (row < numOfCell) {
            int posX = 0;
            // Left quiet zone of four light cells.
            for (int i = 0; i < 4; i++) {
                scannedX[posX] = (byte) 0;
                posX++;
            }

            int cellCount = 0;
            boolean readDataEnd = false;

            for (int col = 0; col < byteOfCell; col++) {
                // Each cell row starts on a byte boundary, so the unused bits of its last byte are
                // skipped once numOfCell cells are read.
                byte readData = pSrc[(byteOfCell * row) + col];

                int bitCount = 0;
                while (bitCount < 8) {
                    scannedX[posX++] = (byte) ((readData & bit[bitCount]) != 0 ? 1 : 0);
                    cellCount++;
                    if (cellCount >= numOfCell) {
                        // Right quiet zone, written straight after the last real cell.
                        for (int i = 0; i < 4; i++) {
                            scannedX[posX++] = (byte) 0;
                        }
                        readDataEnd = true;
                    }
                    if (readDataEnd) {
                        break;
                    }
                    bitCount++;
                }

                if (readDataEnd) {
                    break;
                }
            }

            for (int i = 0; i < imageWidth; i++) {
                scannedY[i] = (byte) -1;
            }

            // dark cells become black (0), light cells white (-1), each widened to pixel bytes
            int posY = 0;
            for (int cell = 0; cell < numOfCell + 8; cell++) {
                byte valueD = (byte) (scannedX[cell] != (byte) 0 ? 0 : -1);
                for (int col2 = 0; col2 < pixel; col2++) {
                    scannedY[posY] = valueD;
                    posY++;
                }
            }

            for (int lineCount = 0; lineCount < pixel; lineCount++) {
                // Repeats the widened row pixel times to make square cells, copying from the left
                // offset to the right edge of the image.
                System.arraycopy(scannedY, 0, pDst, (imageWidth * offsetY) + offsetX, imageWidth - offsetX);
                offsetY++;
            }

            row++;
        }
        return 0;
    }

    /**
     * Masks each byte to 0..255 and sets alpha. Shifting by 8 and 16 copies the value into green
     * and red while the alpha bits shift out, so -1 becomes 0xFFFFFFFF (white) and 0 becomes
     * 0xFF000000 (black).
     */
    public Bitmap CreateBitmap(byte[] pData, int width, int height) {
        int len = width * height;
        int i = 0;
        int[] int_image = new int[len];
        int j = 0;
        int cah = 0;
        while (i < height) {
            cah = i * width;
            j = 0;
            while (j < width) {
                int br = pData[j + cah];
                br = (br & 255) | -16777216;
                int_image[j + cah] = ((br | (br << 16)) | (br << 8)) << 0;
                j++;
            }
            i++;
        }
        Bitmap qrImage = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        qrImage.setPixels(int_image, 0, width, 0, 0, width, height);
        return qrImage;
    }

    public Bitmap EncodeStringQR(String sourceData, int cellLen) {
        byte[] Destin;
        if (cellLen <= 0) {
            return null;
        }
        // Caps the side length at 3000 pixels, which bounds the cellLen² pixel buffer.
        if (cellLen > 3000) {
            cellLen = 3000;
        }
        byte[] byteDstPixl = new byte[(cellLen * cellLen)];
        byte[] byteDstImg = new byte[4071];
        QREncoder ecd = new QREncoder();
        try {
            // Text reaches the encoder as Shift_JIS bytes, so the 1600 limit below counts encoded
            // bytes, not characters.
            Destin = sourceData.getBytes("Shift_JIS");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            Destin = null;
        }
        int srcLength = Destin.length;
        if (srcLength <= 0 || srcLength > 1600) {
            return null;
        }
        int result = ecd.ECD_EncodeSymbol(Destin, srcLength, byteDstImg);
        if (result != 0) {
            return null;
        }
        // The cell count is queried on the same encoder instance that just built the symbol.
        result = MakeQRImage(byteDstImg, ecd.ECD_GetCellNum(), cellLen, byteDstPixl);
        if (result != 0) {
            return null;
        }
        Bitmap qrImage = CreateBitmap(byteDstPixl, cellLen, cellLen);
        if (qrImage == null) {
            return null;
        }
        return qrImage;
    }

    /**
     * charset 0 or 1 selects the encoder as in EncodeMode. Any other value leaves result at 1, so
     * the method returns null.
     */
    public Bitmap EncodeQR(int charset, byte[] sourceData, int dataLength, int cellLen) {
        if (cellLen <= 0) {
            return null;
        }
        if (cellLen > 3000) {
            cellLen = 3000;
        }
        byte[] byteDstPixl = new byte[(cellLen * cellLen)];
        byte[] byteDstImg = new byte[4071];
        QREncoder ecd = new QREncoder();
        if (dataLength <= 0 || dataLength > 1600) {
            return null;
        }
        // Only the first dataLength bytes are copied, so sourceData may be longer.
        byte[] srcData = new byte[dataLength];
        for (int i = 0; i < dataLength; i++) {
            srcData[i] = sourceData[i];
        }
        int result = 1;
        if (charset == 0) {
            result = ecd.ECD_EncodeSymbol(srcData, dataLength, byteDstImg);
        } else if (charset == 1) {
            result = ecd.ECD_EncodeBinarySymbol(srcData, dataLength, byteDstImg);
        }
        if (result != 0) {
            return null;
        }
        result = MakeQRImage(byteDstImg, ecd.ECD_GetCellNum(), cellLen, byteDstPixl);
        if (result != 0) {
            return null;
        }
        Bitmap qrImage = CreateBitmap(byteDstPixl, cellLen, cellLen);
        if (qrImage == null) {
            return null;
        }
        return qrImage;
    }

    /**
     * Same pipeline as EncodeQR, always using the binary encoder.
     */
    public Bitmap EncodeBinaryQR(byte[] pBinary, int dataLength, int cellLen) {
        if (cellLen <= 0) {
            return null;
        }
        if (cellLen > 3000) {
            cellLen = 3000;
        }
        byte[] byteDstPixl = new byte[(cellLen * cellLen)];
        byte[] byteDstImg = new byte[4071];
        QREncoder ecd = new QREncoder();
        if (dataLength <= 0 || dataLength > 1600) {
            return null;
        }
        byte[] srcData = new byte[dataLength];
        for (int i = 0; i < dataLength; i++) {
            srcData[i] = pBinary[i];
        }
        int result = ecd.ECD_EncodeBinarySymbol(srcData, dataLength, byteDstImg);
        if (result != 0) {
            return null;
        }
        result = MakeQRImage(byteDstImg, ecd.ECD_GetCellNum(), cellLen, byteDstPixl);
        if (result != 0) {
            return null;
        }
        Bitmap qrImage = CreateBitmap(byteDstPixl, cellLen, cellLen);
        if (qrImage == null) {
            return null;
        }
        return qrImage;
    }
}
