/*
 * Stand-in for the native code decoder behind com.mellerix.qrdecodelib.QRDecoder (its library is
 * not available). It keeps the members the app calls and hands the decoding on to ZXing core:
 * QR, Data Matrix, PDF417, Aztec, MaxiCode and the bar codes of DecodeParameter's flags. Codes
 * ZXing cannot read (FQR, SQRC's private part, Micro QR, rMQR, GS1 Composite) come back as not
 * decoded, and no cell data is ever reported. The licence calls accept no licence data: every
 * licence is refused and reported as expired.
 */
package com.mellerix.qrdecodelib;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.LuminanceSource;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.ResultMetadataType;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.multi.GenericMultipleBarcodeReader;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class QRDecoder {
    private static final int SUCCESS = 0;
    private static final int FAILURE = 1;
    /** Width of the grey image DCD_DecodeSymbol takes (640x480, one byte a pixel). */
    private static final int IMAGE_WIDTH = 640;

    private final List<byte[][]> results = new ArrayList<>();
    private float pointX = 0.5f;
    private float pointY = 0.5f;

    /** Decodes a grey image of 640 pixels a row; result holds the five decode parameters. */
    public int DCD_DecodeSymbol(byte[] imageData, int[] result) {
        if (imageData == null) return FAILURE;
        int height = imageData.length / IMAGE_WIDTH;
        return decode(imageData, IMAGE_WIDTH, height, false, result);
    }

    /**
     * Decodes a camera preview frame (NV21). width and height are the portrait preview's (the
     * caller swaps the camera's size), so the frame's rows are height bytes long.
     */
    public int DCD_YUVDecodeSymbol(byte[] yuvData, int width, int height, int[] result) {
        return decode(yuvData, height, width, true, result);
    }

    public int DCD_GetCodeMark(byte[] buffer, int index) {
        return copy(0, buffer, index);
    }

    public int DCD_GetDecodedCode(int index) {
        return index < results.size() ? 1 : 0;
    }

    public int DCD_GetDecodedLen(int index) {
        return index < results.size() ? results.get(index)[1].length : 0;
    }

    public int DCD_GetDecodedData(byte[] buffer, int index) {
        return copy(1, buffer, index);
    }

    /** ZXing gives no cell data. */
    public int DCD_GetCellDataCode(int index) {
        return 0;
    }

    public int DCD_GetCellDataLen(int index) {
        return 0;
    }

    public int DCD_GetCellData(byte[] buffer, int index) {
        return FAILURE;
    }

    public int DCD_SetPointScanPos(float x, float y) {
        pointX = x;
        pointY = y;
        return SUCCESS;
    }

    /** No licence data is accepted. */
    public int DCD_SetLicenseData(String licenseData) {
        return FAILURE;
    }

    /** Without an accepted licence the licence counts as expired (1). */
    public int DCD_GetExpirationDateInfo() {
        return 1;
    }

    public int DCD_GetVersion(byte[] buffer) {
        byte[] version = "ZX3.5.3".getBytes(StandardCharsets.US_ASCII);
        System.arraycopy(version, 0, buffer, 0, Math.min(version.length, buffer.length));
        return SUCCESS;
    }

    private int copy(int part, byte[] buffer, int index) {
        if (index >= results.size()) return FAILURE;
        byte[] data = results.get(index)[part];
        System.arraycopy(data, 0, buffer, 0, Math.min(data.length, buffer.length));
        return SUCCESS;
    }

    private int decode(byte[] data, int dataWidth, int dataHeight, boolean rotated, int[] params) {
        results.clear();
        if (data == null || dataWidth <= 0 || dataHeight <= 0 || data.length < dataWidth * dataHeight) {
            return FAILURE;
        }
        int left = 0;
        int top = 0;
        int width = dataWidth;
        int height = dataHeight;
        if ((params[3] & 0x02) != 0) {
            // Point scan: only the area around the point. The point is in portrait coordinates;
            // a camera frame is the portrait view turned a quarter to the left.
            width = dataWidth / 2;
            height = dataHeight / 2;
            float column = rotated ? pointY : pointX;
            float row = rotated ? 1f - pointX : pointY;
            left = Math.max(0, Math.min(dataWidth - width, (int) (column * dataWidth) - width / 2));
            top = Math.max(0, Math.min(dataHeight - height, (int) (row * dataHeight) - height / 2));
        }
        LuminanceSource source = new PlanarYUVLuminanceSource(data, dataWidth, dataHeight, left, top, width, height, false);
        BinaryBitmap bitmap = new BinaryBitmap(new HybridBinarizer(source));
        Map<DecodeHintType, Object> hints = hints(params);
        if (hints == null) return FAILURE;
        MultiFormatReader reader = new MultiFormatReader();
        List<Result> found = new ArrayList<>();
        try {
            if ((params[3] & 0x01) != 0) {
                Collections.addAll(found, new GenericMultipleBarcodeReader(reader).decodeMultiple(bitmap, hints));
            } else {
                found.add(reader.decode(bitmap, hints));
            }
        } catch (NotFoundException e) {
            return FAILURE;
        }
        for (Result r : found) {
            Map<ResultMetadataType, Object> meta = r.getResultMetadata();
            Object extension = meta == null ? null : meta.get(ResultMetadataType.UPC_EAN_EXTENSION);
            String mark = codeMark(r.getBarcodeFormat(), extension == null ? 0 : extension.toString().length());
            if (mark == null) continue;
            results.add(new byte[][] {mark.getBytes(StandardCharsets.US_ASCII), r.getText().getBytes(StandardCharsets.UTF_8)});
        }
        return results.isEmpty() ? FAILURE : SUCCESS;
    }

    /** The ZXing hints for the decode parameters: code types, UPC add-ons, scan mode. */
    private static Map<DecodeHintType, Object> hints(int[] params) {
        Set<BarcodeFormat> formats = EnumSet.noneOf(BarcodeFormat.class);
        int qr = params[0];
        int bar = params[1];
        if ((qr & 0x0005) != 0) formats.add(BarcodeFormat.QR_CODE); // QR; SQRC's public part
        if ((qr & 0x0100) != 0) formats.add(BarcodeFormat.PDF_417);
        if ((qr & 0x0200) != 0) formats.add(BarcodeFormat.DATA_MATRIX);
        if ((qr & 0x0400) != 0) formats.add(BarcodeFormat.MAXICODE);
        if ((qr & 0x0800) != 0) formats.add(BarcodeFormat.AZTEC);
        if ((bar & 0x0001) != 0) Collections.addAll(formats, BarcodeFormat.EAN_13, BarcodeFormat.UPC_A);
        if ((bar & 0x0002) != 0) formats.add(BarcodeFormat.UPC_E);
        if ((bar & 0x0004) != 0) formats.add(BarcodeFormat.EAN_8);
        if ((bar & 0x0030) != 0) formats.add(BarcodeFormat.CODE_128);
        if ((bar & 0x0040) != 0) formats.add(BarcodeFormat.CODABAR);
        if ((bar & 0x0080) != 0) formats.add(BarcodeFormat.CODE_39);
        if ((bar & 0x0100) != 0) formats.add(BarcodeFormat.CODE_93);
        if ((bar & 0x0200) != 0) formats.add(BarcodeFormat.ITF);
        if ((bar & 0x0400) != 0) Collections.addAll(formats, BarcodeFormat.RSS_14, BarcodeFormat.RSS_EXPANDED);
        if (formats.isEmpty()) return null;
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        hints.put(DecodeHintType.POSSIBLE_FORMATS, formats);
        if ((params[3] & 0x0C) != 0) hints.put(DecodeHintType.ALSO_INVERTED, Boolean.TRUE);
        if ((params[3] & 0x01) != 0) hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        if ((params[2] & 0x04) != 0) {
            // ZXing then reads only codes with one of the allowed add-ons.
            int addOn = params[2] & 0x03;
            hints.put(DecodeHintType.ALLOWED_EAN_EXTENSIONS,
                    addOn == 0x01 ? new int[] {2} : addOn == 0x02 ? new int[] {5} : new int[] {2, 5});
        }
        return hints;
    }

    /**
     * The two-character code mark: A0-A2 EAN-13/UPC-A, B0-B2 EAN-8, C0-C2 UPC-E (second character:
     * no add-on, 2-digit, 5-digit add-on); other types get marks outside the JAN, FQR (Q5) and
     * SQRC (Q3, Q4) ones.
     */
    private static String codeMark(BarcodeFormat format, int addOnLength) {
        char addOn = addOnLength == 2 ? '1' : addOnLength == 5 ? '2' : '0';
        switch (format) {
            case EAN_13:
            case UPC_A: return "A" + addOn;
            case EAN_8: return "B" + addOn;
            case UPC_E: return "C" + addOn;
            case QR_CODE: return "Q1";
            case DATA_MATRIX: return "D1";
            case PDF_417: return "P1";
            case AZTEC: return "Z1";
            case MAXICODE: return "M1";
            case CODE_128: return "K1";
            case CODABAR: return "N1";
            case CODE_39: return "L1";
            case CODE_93: return "G1";
            case ITF: return "I1";
            case RSS_14:
            case RSS_EXPANDED: return "R1";
            default: return null;
        }
    }
}
