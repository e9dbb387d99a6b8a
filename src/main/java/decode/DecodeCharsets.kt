package decode

import java.nio.charset.Charset

/**
 * The charsets a decoded payload can be read in.
 */
object DecodeCharsets {
    val CHARSET_UTF8: Charset = Charsets.UTF_8
    val CHARSET_SHIFT_JIS: Charset = Charset.forName("Shift_JIS")
    val CHARSET_ISO_8859: Charset = Charsets.ISO_8859_1
    val CHARSET_DEFAULT: Charset = CHARSET_UTF8
}
