/*
 * Declares the JNI entry points of a native decoding library; every method here is implemented in
 * native code and returns an int whose meaning the native side defines.
 */
package com.mellerix.qrdecodelib;

public class QRDecoder {
    public native int DCD_DecodeSymbol(byte[] imageData, int[] result);

    public native int DCD_GetCellData(byte[] buffer, int index);

    public native int DCD_GetCellDataCode(int index);

    public native int DCD_GetCellDataLen(int index);

    public native int DCD_GetCodeMark(byte[] buffer, int index);

    public native int DCD_GetDecodedCode(int index);

    public native int DCD_GetDecodedData(byte[] buffer, int index);

    public native int DCD_GetDecodedLen(int index);

    public native int DCD_GetExpirationDateInfo();

    public native int DCD_GetVersion(byte[] buffer);

    public native int DCD_SetLicenseData(String licenseData);

    public native int DCD_SetPointScanPos(float x, float y);

    public native int DCD_YUVDecodeSymbol(byte[] yuvData, int width, int height, int[] result);

    static {
        // Runs once when the class is initialized, so the library is loaded before any native
        // method can be called; if it cannot be found, loading throws UnsatisfiedLinkError.
        System.loadLibrary("MelleRixDecode");
    }
}
