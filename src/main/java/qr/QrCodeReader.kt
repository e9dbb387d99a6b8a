/*
 * Reads the outcome of a QR decode from a decoder object and packs it into a DecodeResult. The
 * caller passes the decode status. For status 0, the code mark, the decoded payload and the cell
 * data are copied out as byte arrays and turned into strings; any other status yields a result
 * with status 1 and nothing else filled in. The payload's charset is guessed from its bytes by
 * charset, while the code mark and cell data are always read as UTF-8.
 */
package qr

import android.graphics.Bitmap
import charsets.Charsets
import com.dalratix.q.entity.decode.DecodeResult
import com.mellerix.qrdecodelib.QRDecoder
import decode.DecodeCharsets
import java.nio.charset.Charset

class QrCodeReader {
    var bitmap: Bitmap? = null
    val decodeParams = intArrayOf(3871, 4087, 3, 12, 1)
    val decoder = QRDecoder()
    /**
     * Sets the scan position once at construction, before any decode call.
     */
    init { decoder.DCD_SetPointScanPos(0.5f, 0.5f) }

    /**
     * Only status 0 is read from the decoder, always at index 0. When a code getter returns zero,
     * the matching string stays null.
     */
    fun decode(status: Int): DecodeResult {
        val result = DecodeResult()
        when (status) {
            0 -> {
                result.status = status
                val charsetUtf8 = Charsets.UTF8
                val codeMark = ByteArray(2)
                // Reads into a two-byte buffer, so the code mark string is always built from
                // exactly two bytes.
                decoder.DCD_GetCodeMark(codeMark, 0)
                result.codeMark = String(codeMark, charsetUtf8)
                result.decodedString = when (decoder.DCD_GetDecodedCode(0)) {
                    0 -> null
                    else -> {
                        val length = decoder.DCD_GetDecodedLen(0)
                        val data = ByteArray(length)
                        decoder.DCD_GetDecodedData(data, 0)
                        String(data, charset(data))
                    }
                }
                result.decodedCellData = when (decoder.DCD_GetCellDataCode(0)) {
                    0 -> null
                    else -> {
                        val length = decoder.DCD_GetCellDataLen(0)
                        val data = ByteArray(length)
                        decoder.DCD_GetCellData(data, 0)
                        String(data, charsetUtf8)
                    }
                }
                return result
            }
        }
        // Any status other than 0 is reported as 1, whatever its value.
        return result.apply { this.status = 1 }
    }

    /**
     * Guesses the charset of the decoded bytes by checking in which of UTF-8, Shift_JIS and
     * ISO-8859-1 they are valid and how their multibyte characters are distributed.
     */
    private fun charset(byteArray: ByteArray): Charset {
        val length = byteArray.size
        var canBeUtf8 = true
        var canBeShiftJis = true
        var canBeIso8859 = true
        var utf8BytesLeft = 0
        var utf2BytesChars = 0
        var utf3BytesChars = 0
        var utf4BytesChars = 0
        var sjisBytesLeft = 0
        var sjisKatakanaChars = 0
        var sjisCurKatakanaWordLength = 0
        var sjisMaxKatakanaWordLength = 0
        var sjisCurDoubleBytesWordLength = 0
        var sjisMaxDoubleBytesWordLength = 0
        var isoHighOther = 0
        // Runs all three validators in one pass. Each validator stops updating once its candidate
        // is ruled out, and the loop ends early when all three are.
        for (ch in byteArray) {
            val value = ch.toInt() and 0xFF
            if (canBeUtf8) {
                if (utf8BytesLeft > 0) {
                    // Continuation bytes must have the high bit set
                    if ((value and 0x80) != 0) {
                        utf8BytesLeft--
                    } else {
                        canBeUtf8 = false
                    }
                } else if ((value and 0x80) != 0) {
                    // Lead byte of a multibyte sequence
                    if ((value and 0x40) != 0) {
                        // A lead byte of 110xxxxx starts a two-byte character, 11110xxx starts a
                        // four-byte one, and 11111xxx is rejected. A lead byte of 1110xxxx falls
                        // through to the three-byte branch.
                        if ((value and 0x20) == 0) {
                            utf2BytesChars++
                            utf8BytesLeft += 1
                        } else if ((value and 0x10) != 0) {
                            utf8BytesLeft += 3
                            if ((value and 0x08) == 0) {
                                utf4BytesChars++
                            } else {
                                canBeUtf8 = false
                            }
                        } else {
                            utf3BytesChars++
                            utf8BytesLeft += 2
                        }
                    } else {
                        canBeUtf8 = false
                    }
                }
            }
            if (canBeIso8859) {
                // Bytes 128 to 159 are control codes in ISO-8859-1 and rule it out. Bytes 160 to
                // 191, 215 and 247 are symbols, counted as unusual high characters.
                if (value in 128..159) {
                    canBeIso8859 = false
                } else if (value > 159 && (value < 192 || value == 215 || value == 247)) {
                    isoHighOther++
                }
            }
            if (canBeShiftJis) {
                if (sjisBytesLeft > 0) {
                    // Second byte of a double byte character
                    if (value >= 64 && value != 127 && value <= 252) {
                        sjisBytesLeft--
                    } else {
                        canBeShiftJis = false
                    }
                } else if (value != 128 && value != 160 && value <= 239) {
                    // A lead byte may not be 128, 160 or above 239. Values 161 to 223 are
                    // single-byte katakana, other values above 127 start a two-byte character, and
                    // ASCII resets both run lengths.
                    if (value in 161..223) {
                        // Half-width katakana
                        sjisKatakanaChars++
                        sjisCurKatakanaWordLength++
                        if (sjisCurKatakanaWordLength > sjisMaxKatakanaWordLength) {
                            sjisMaxKatakanaWordLength = sjisCurKatakanaWordLength
                        }
                        sjisCurDoubleBytesWordLength = 0
                    } else if (value > 127) {
                        // First byte of a double byte character
                        sjisBytesLeft++
                        sjisCurDoubleBytesWordLength++
                        if (sjisCurDoubleBytesWordLength > sjisMaxDoubleBytesWordLength) {
                            sjisMaxDoubleBytesWordLength = sjisCurDoubleBytesWordLength
                        }
                        sjisCurKatakanaWordLength = 0
                    } else {
                        sjisCurKatakanaWordLength = 0
                        sjisCurDoubleBytesWordLength = 0
                    }
                } else {
                    canBeShiftJis = false
                }
            }
            if (!canBeIso8859 && !canBeShiftJis && !canBeUtf8) break
        }
        // A multibyte sequence cut off at the end of the data disqualifies that encoding.
        if (canBeUtf8 && utf8BytesLeft > 0) {
            canBeUtf8 = false
        }
        if (canBeShiftJis && sjisBytesLeft > 0) {
            canBeShiftJis = false
        }
        val hasUtf8Bom = length > 3 &&
            byteArray[0] == 0xEF.toByte() &&
            byteArray[1] == 0xBB.toByte() &&
            byteArray[2] == 0xBF.toByte()
        // Bytes C3 A9 form one valid two-byte UTF-8 character, so UTF-8 wins first even though
        // they also read as two katakana in Shift_JIS. Plain ASCII passes all three checks with no
        // multibyte characters and no unusual symbols, so it reaches the third case and gives
        // ISO-8859. An empty array gives Shift_JIS because 0 * 10 >= 0.
        return when {
            canBeUtf8 && (hasUtf8Bom || utf2BytesChars + utf3BytesChars + utf4BytesChars > 0) -> DecodeCharsets.CHARSET_UTF8
            canBeShiftJis && (sjisMaxKatakanaWordLength >= 3 || sjisMaxDoubleBytesWordLength >= 3) -> DecodeCharsets.CHARSET_SHIFT_JIS
            canBeIso8859 && canBeShiftJis -> {
                // Shift_JIS is chosen when exactly two katakana form one run, or when unusual high
                // ISO symbols make up at least a tenth of the bytes.
                if (sjisMaxKatakanaWordLength == 2 && sjisKatakanaChars == 2 || isoHighOther * 10 >= length) {
                    DecodeCharsets.CHARSET_SHIFT_JIS
                } else {
                    DecodeCharsets.CHARSET_ISO_8859
                }
            }
            canBeIso8859 -> DecodeCharsets.CHARSET_ISO_8859
            canBeShiftJis -> DecodeCharsets.CHARSET_SHIFT_JIS
            canBeUtf8 -> DecodeCharsets.CHARSET_UTF8
            else -> DecodeCharsets.CHARSET_DEFAULT
        }
    }
}
