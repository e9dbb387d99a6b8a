/*
 * Guesses whether a byte array is UTF-8, Shift_JIS or ISO-8859-1 text in one pass, running three
 * validators side by side. Each validator has a flag that only turns from true to false when it
 * meets a byte that is impossible for that encoding. Counters gather evidence along the way:
 * multibyte UTF-8 characters, ISO bytes in certain high ranges, and the longest runs of Shift_JIS
 * katakana or double-byte characters. After the loop, a fixed order of tests picks the answer,
 * with UTF-8 as the fallback. getEncoding is reached through the static Companion instance and
 * keeps no state between calls.
 */
package com.dalratix.q.decoder.utility;

import app.internal.TextCharsets;

import java.nio.charset.Charset;

public final class TextUtility {
    private static final String ENCODING_SHIFT_JIS = "Shift_JIS";
    /**
     * The single shared instance; callers write TextUtility.Companion.getEncoding(bytes), since
     * the private constructor stops other instances.
     */
    public static final Companion Companion = new Companion();
    private static final Charset CHARSET_ISO88591 = TextCharsets.ISO_8859_1;
    private static final Charset CHARSET_SHIFT_JIS = Charset.forName("Shift_JIS");
    private static final Charset CHARSET_UTF8 = TextCharsets.UTF_8;
    /**
     * Returned only when all three candidates have been ruled out.
     */
    private static final Charset DEFAULT_CHARSET = TextUtility.CHARSET_UTF8;

    public static final class Companion {
        private Companion() {
        }

        /**
         * Guesses whether the bytes are UTF-8, Shift_JIS or ISO-8859-1 text.
         */
        public final Charset getEncoding(byte[] bytes) {
            boolean canBeUtf8 = true;
            // Counts the continuation bytes still owed by the last UTF-8 lead byte; it must be
            // zero at the end for UTF-8 to stay valid.
            int utf8BytesLeft = 0;
            int utf2BytesChars = 0;
            boolean canBeShiftJis = true;
            int utf3BytesChars = 0;
            int utf4BytesChars = 0;
            int sjisBytesLeft = 0;
            // The longest runs, not the totals, decide the strong Shift_JIS test after the loop.
            int sjisMaxKatakanaWordLength = 0;
            int sjisMaxDoubleBytesWordLength = 0;
            boolean canBeIso88591 = true;
            int isoHighOther = 0;
            int sjisKatakanaChars = 0;
            int sjisCurDoubleBytesWordLength = 0;
            int sjisCurKatakanaWordLength = 0;
            for (byte b : bytes) {
                // Java bytes are signed, so the mask gives 0..255; for example 0xE3 is -29 as a
                // byte but 227 here.
                int value = b & 0xff;

                // UTF-8: leading bytes announce how many continuation bytes follow
                if (canBeUtf8) {
                    if (utf8BytesLeft > 0) {
                        // Only the high bit is tested, so any byte from 0x80 to 0xFF is accepted
                        // as a continuation.
                        if ((b & 0x80) != 0) {
                            utf8BytesLeft--;
                        } else {
                            canBeUtf8 = false;
                        }
                    } else if ((b & 0x80) != 0) {
                        // The lead-byte pattern sets how many bytes are owed: 110xxxxx owes 1,
                        // 1110xxxx owes 2, 11110xxx owes 3 and 11111xxx rejects. A 10xxxxxx byte
                        // with nothing owed falls to the else and rejects. Example: 0xE3 has 0x40
                        // and 0x20 set and 0x10 clear, so it counts as a 3-byte character and owes
                        // 2.
                        if ((b & 0x40) != 0) {
                            if ((b & 0x20) == 0) {
                                utf2BytesChars++;
                                utf8BytesLeft += 1;
                            } else if ((b & 0x10) != 0) {
                                utf8BytesLeft += 3;
                                if ((b & 8) == 0) {
                                    utf4BytesChars++;
                                } else {
                                    canBeUtf8 = false;
                                }
                            } else {
                                utf3BytesChars++;
                                utf8BytesLeft += 2;
                            }
                        } else {
                            canBeUtf8 = false;
                        }
                    }
                }

                // ISO-8859-1: 128..159 never occur in text
                if (canBeIso88591) {
                    // Any byte in 128..159 rules ISO-8859-1 out for the rest of the scan.
                    if (value > 127 && value < 160) {
                        canBeIso88591 = false;
                    } else if (value > 159 && (value < 192 || value == 215 || value == 247)) {
                        isoHighOther++;
                    }
                }

                // Shift_JIS: single-byte katakana and double-byte characters, tracking the longest runs
                if (canBeShiftJis) {
                    if (sjisBytesLeft > 0) {
                        // A trail byte must be in 64..252 and not 127; anything else rules
                        // Shift_JIS out.
                        if (value >= 64 && value != 127 && value <= 252) {
                            sjisBytesLeft--;
                        } else {
                            canBeShiftJis = false;
                        }
                    } else if (value != 128 && value != 160 && value <= 239) {
                        // 160 was excluded just above, so this branch covers 161..223.
                        if (value >= 160 && value < 224) {
                            sjisKatakanaChars++;
                            sjisCurKatakanaWordLength++;
                            if (sjisCurKatakanaWordLength > sjisMaxKatakanaWordLength) {
                                sjisMaxKatakanaWordLength = sjisCurKatakanaWordLength;
                            }
                            sjisCurDoubleBytesWordLength = 0;
                        } else if (value > 127) {
                            // Reached for lead bytes 129..159 and 224..239. Each one owes one
                            // trail byte, lengthens the double-byte run and ends any katakana run.
                            sjisBytesLeft++;
                            sjisCurDoubleBytesWordLength++;
                            if (sjisCurDoubleBytesWordLength > sjisMaxDoubleBytesWordLength) {
                                sjisMaxDoubleBytesWordLength = sjisCurDoubleBytesWordLength;
                            }
                            sjisCurKatakanaWordLength = 0;
                        } else {
                            // A byte below 128 breaks both runs, so runs count only adjacent
                            // characters.
                            sjisCurDoubleBytesWordLength = 0;
                            sjisCurKatakanaWordLength = 0;
                        }
                    } else {
                        canBeShiftJis = false;
                    }
                }

                // Once all three candidates are out, no later byte can change the result.
                if (!canBeIso88591 && !canBeShiftJis && !canBeUtf8) {
                    break;
                }
            }
            // A sequence cut off by the end of the array disqualifies that encoding.
            if (canBeUtf8 && utf8BytesLeft > 0) {
                canBeUtf8 = false;
            }
            if (canBeShiftJis && sjisBytesLeft > 0) {
                canBeShiftJis = false;
            }
            // This needs more than three bytes, so an array holding only the three BOM bytes is
            // not treated as having a BOM.
            boolean utf8Bom = bytes.length > 3 && bytes[0] == (byte) 0xEF && bytes[1] == (byte) 0xBB
                    && bytes[2] == (byte) 0xBF;
            // Pure ASCII is valid UTF-8 but gives no multibyte evidence, so it falls through; for
            // example "abc" ends up as ISO-8859-1 below.
            if (canBeUtf8 && (utf8Bom || utf2BytesChars + utf3BytesChars + utf4BytesChars > 0)) {
                return TextUtility.CHARSET_UTF8;
            }
            // Three katakana in a row, or three double-byte characters in a row, count as strong
            // Shift_JIS evidence.
            if (canBeShiftJis && (sjisMaxKatakanaWordLength >= 3 || sjisMaxDoubleBytesWordLength >= 3)) {
                return TextUtility.CHARSET_SHIFT_JIS;
            }
            if (canBeIso88591 && canBeShiftJis) {
                // Because && binds tighter than ||, Shift_JIS wins here in two cases. The first is
                // exactly two katakana that form one run. The second is when high ISO bytes make
                // up at least a tenth of the input: 20 bytes with 2 such bytes gives 20 >= 20. An
                // empty array gives 0 >= 0 and also returns Shift_JIS.
                if (sjisMaxKatakanaWordLength == 2 && sjisKatakanaChars == 2 || isoHighOther * 10 >= bytes.length) {
                    return TextUtility.CHARSET_SHIFT_JIS;
                }
                return TextUtility.CHARSET_ISO88591;
            }
            if (canBeIso88591) {
                return TextUtility.CHARSET_ISO88591;
            }
            if (canBeShiftJis) {
                return TextUtility.CHARSET_SHIFT_JIS;
            }
            if (canBeUtf8) {
                return TextUtility.CHARSET_UTF8;
            }
            return TextUtility.DEFAULT_CHARSET;
        }
    }
}
