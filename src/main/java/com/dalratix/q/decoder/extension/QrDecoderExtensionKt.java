/*
 * Static helpers that read results out of a QRDecoder into Java strings: each allocates a byte
 * array, has the decoder fill it, and then decodes the bytes. Decoded text uses a charset that
 * TextUtility picks from the bytes, while the code mark, cell data and version use UTF-8. Each
 * helper throws if it is given a null decoder.
 */
package com.dalratix.q.decoder.extension;

import kotlin.jvm.internal.Intrinsics;

import com.dalratix.q.decoder.utility.TextUtility;
import com.mellerix.qrdecodelib.QRDecoder;

import java.nio.charset.Charset;

public final class QrDecoderExtensionKt {
    /**
     * Passed as the final argument to every per-result read in this class.
     */
    public static final int DEC_BUFFER_NUM0 = 0;
    private static final Charset ENCODING;

    static {
        Charset forName = Charset.forName("UTF-8");
        Intrinsics.checkNotNull(forName);
        ENCODING = forName;
    }

    public static final String getCodeMark(QRDecoder $this$codeMark) {
        Intrinsics.checkNotNullParameter($this$codeMark, "<this>");
        byte[] bytes = new byte[2];
        $this$codeMark.DCD_GetCodeMark(bytes, DEC_BUFFER_NUM0);
        return new String(bytes, ENCODING);
    }

    public static final String getDecodedString(QRDecoder $this$decodedString) {
        Intrinsics.checkNotNullParameter($this$decodedString, "<this>");
        // A code of zero is treated as no data and returns null before any buffer is sized.
        if (($this$decodedString.DCD_GetDecodedCode(DEC_BUFFER_NUM0) == 0)) {
            return null;
        }
        // The array is sized to the length the decoder reports, so the string has no padding
        // beyond the decoded bytes.
        byte[] bytes = new byte[($this$decodedString.DCD_GetDecodedLen(DEC_BUFFER_NUM0))];
        $this$decodedString.DCD_GetDecodedData(bytes, DEC_BUFFER_NUM0);
        return new String(bytes, TextUtility.Companion.getEncoding(bytes));
    }

    public static final String getDecodedCellData(QRDecoder $this$decodedCellData) {
        Intrinsics.checkNotNullParameter($this$decodedCellData, "<this>");
        if (($this$decodedCellData.DCD_GetCellDataCode(DEC_BUFFER_NUM0) == 0)) {
            return null;
        }
        byte[] bytes = new byte[($this$decodedCellData.DCD_GetCellDataLen(DEC_BUFFER_NUM0))];
        $this$decodedCellData.DCD_GetCellData(bytes, DEC_BUFFER_NUM0);
        return new String(bytes, ENCODING);
    }

    public static final String getDecoderVersion(QRDecoder $this$decoderVersion) {
        Intrinsics.checkNotNullParameter($this$decoderVersion, "<this>");
        // A fixed seven-byte buffer: any bytes the call leaves at zero decode as U+0000 characters
        // in the result.
        byte[] versionData = new byte[7];
        $this$decoderVersion.DCD_GetVersion(versionData);

        return new String(versionData, ENCODING);
    }

    public static final Charset getENCODING() {
        return ENCODING;
    }
}
