/*
 * Collects stateless helpers in a companion object: locale-dependent policy links, relative
 * timestamp text, recognition and parsing of tel, sms and mailto scheme strings, email and
 * password checks that map to localized error strings, a byte-pattern charset guesser, and small
 * string formatters. Several helpers chain together. isTel and isSmsTo pull the number out with
 * their getters and then check it through isPhoneNumber, which relies on formatPhoneNumber. The
 * three error-string methods call isEmail or isPassword, and the confirmation check reuses the
 * password check. Every regex is compiled again on each call, and nothing is cached or shared
 * between calls.
 */
package com.dalratix.q.common

import android.content.Context
import android.net.MailTo
import android.telephony.PhoneNumberUtils
import android.webkit.URLUtil

import java.nio.charset.Charset
import java.util.regex.Pattern

class TextUtility {

    companion object {
        private const val ENCODING_SHIFT_JIS = "Shift_JIS"
        private val CHARSET_ISO88591 = Charsets.ISO_8859_1
        private val CHARSET_UTF8 = Charsets.UTF_8
        private val CHARSET_SHIFT_JIS = Charset.forName(ENCODING_SHIFT_JIS)
        private val DEFAULT_CHARSET = CHARSET_UTF8

        /**
         * The local part takes letters, digits and the listed symbols; the domain is
         * hyphen-and-alphanumeric labels joined by dots, so a dotless domain such as "a@host" also
         * matches.
         */
        private const val EMAIL_REGEX = "^[a-zA-Z0-9.!#$%&'*+\\/=?^_`{|}~-]+@[a-zA-Z0-9-]+(?:\\.[a-zA-Z0-9-]+)*$"
        /**
         * Group 1 is the number and may be empty; group 2 is whatever follows "?body=" or
         * "&body=", so "smsto:123?body=hi" yields "123" and "hi".
         */
        private const val SMS_TO_SCHEME_REGEX = "^(?:sms|SMS|smsto|SMSTO):([^:?&]*)(?:[&?]body=(.*)?)?$"
        private const val TEL_SCHEME_REGEX = "^(?:tel|TEL|):([^:]*)$"
        private const val MAIL_TO_SCHEME_REGEX = "^(mailto|MAILTO):"

        /**
         * The lookaheads demand at least one letter and one digit, and the character class allows
         * 6 to 100 characters from letters, digits and the listed symbols; PASSWORD_COUNT raises
         * the minimum to 8 in isPasswordValidAndGetErrorString.
         */
        private const val PASSWORD_REGEX = "^(?=.*?[a-zA-Z])(?=.*?\\d)[a-zA-Z\\d'\"~!@#\$%^&*()_\\-+={}\\[\\\\\\]|`:;<>,.?\\/]{6,100}$"
        private const val PASSWORD_COUNT = 8

        fun getPrivacyPolicyUrl(): String {
            // The whole default locale is compared with Locale.JAPAN, so both language and country
            // must match; a Japanese-language locale with another country gets the unsuffixed
            // page.
            return when (java.util.Locale.getDefault()) {
                java.util.Locale.JAPAN -> {
                    java.lang.String.format("https://www.app.example/policy/pro/privacy/privacy%s.html", "_ja")
                }
                else -> {
                    java.lang.String.format("https://www.app.example/policy/pro/privacy/privacy%s.html", "")
                }
            }
        }

        fun getTermsUrl(): String {
            return when (java.util.Locale.getDefault()) {
                java.util.Locale.JAPAN -> {
                    java.lang.String.format("https://www.app.example/policy/pro/user/user%s.html", "_ja")
                }
                else -> {
                    java.lang.String.format("https://www.app.example/policy/pro/user/user%s.html", "")
                }
            }
        }

        /**
         * timeSeconds is epoch seconds and is multiplied by 1000. The branches pick "HH:mm" for
         * the current calendar day, the localized yesterday string for the previous day, "MM/dd"
         * for other days this year and "yyyy/MM/dd" otherwise; a stamp from three days ago in the
         * current year gets month/day.
         */
        fun getCommonDateFormatText(context: Context, timeSeconds: Long): CharSequence {
            val channelCalendar = java.util.Calendar.getInstance()
            channelCalendar.setTimeInMillis(timeSeconds * 1000)
            val currentCalendar = java.util.Calendar.getInstance()
            val yesterdayCalendar = java.util.Calendar.getInstance()
            // Calendar rolls month and year when subtracting the day, so on the first of a month
            // "yesterday" is the last day of the previous month.
            yesterdayCalendar.add(java.util.Calendar.DAY_OF_MONTH, -1)

            // same day
            if (channelCalendar.get(java.util.Calendar.YEAR) == currentCalendar.get(java.util.Calendar.YEAR)
                    && channelCalendar.get(java.util.Calendar.MONTH) == currentCalendar.get(java.util.Calendar.MONTH)
                    && channelCalendar.get(java.util.Calendar.DAY_OF_MONTH) == currentCalendar.get(java.util.Calendar.DAY_OF_MONTH)) {
                return android.text.format.DateFormat.format("HH:mm", channelCalendar.getTimeInMillis())
            } else if (channelCalendar.get(java.util.Calendar.YEAR) == yesterdayCalendar.get(java.util.Calendar.YEAR)
                    && channelCalendar.get(java.util.Calendar.MONTH) == yesterdayCalendar.get(java.util.Calendar.MONTH)
                    && channelCalendar.get(java.util.Calendar.DAY_OF_MONTH) == yesterdayCalendar.get(java.util.Calendar.DAY_OF_MONTH)) {
                return context.resources.getString(com.dalratix.q.R.string.common_yesterday)
            } else if (channelCalendar.get(java.util.Calendar.YEAR) == currentCalendar.get(java.util.Calendar.YEAR)) {
                return android.text.format.DateFormat.format("MM/dd", channelCalendar.getTimeInMillis())
            } else {
                return android.text.format.DateFormat.format("yyyy/MM/dd", channelCalendar.getTimeInMillis())
            }
        }

        fun isTel(text: String): Boolean {
            // When the scheme does not match, the null number becomes "", but matches() is false
            // then anyway, so the result is false.
            val telNumber = getTelNumber(text) ?: ""
            return Pattern.compile(TEL_SCHEME_REGEX).matcher(text).matches()
                    && isPhoneNumber(telNumber)
        }

        fun getTelNumber(telSchemeText: String): String? {
            val m = Pattern.compile(TEL_SCHEME_REGEX).matcher(telSchemeText)
            // The pattern is anchored with ^ and $, so find() succeeds only on a whole-string
            // match; group 1 is everything after the colon and cannot contain another colon.
            val tel = if (m.find()) m.group(1) else null

            return tel
        }

        fun isSmsTo(text: String): Boolean {
            val smsNumber = getSmsNumber(text) ?: ""
            // An empty number is accepted, so "sms:?body=hi" counts as an SMS link; a non-empty
            // number must also pass isPhoneNumber.
            return Pattern.compile(SMS_TO_SCHEME_REGEX).matcher(text).matches()
                    && (smsNumber.isEmpty() || isPhoneNumber(smsNumber))
        }

        fun getSmsNumber(smsSchemeText: String): String? {
            val m = Pattern.compile(SMS_TO_SCHEME_REGEX).matcher(smsSchemeText)
            val number = if (m.find()) m.group(1) else null

            return number
        }

        fun getSmsMessage(smsSchemeText: String): String? {
            val m = Pattern.compile(SMS_TO_SCHEME_REGEX).matcher(smsSchemeText)
            // Returns null when the text does not match or has no body part.
            val message = if (m.find()) m.group(2) else null

            return message
        }

        fun isMailTo(text: String): Boolean {
            // The uppercase "MAILTO:" prefix is rewritten to lowercase first, so MailTo.isMailTo
            // also accepts an uppercase scheme.
            val replacedText = Pattern.compile(MAIL_TO_SCHEME_REGEX).matcher(text).replaceAll("mailto:")
            return MailTo.isMailTo(replacedText)
        }

        fun isUrl(url: String?): Boolean {
            // Null or empty input returns false before any URLUtil call; only asset, file, about,
            // http, https and content URLs pass.
            return !url.isNullOrEmpty() && (URLUtil.isAssetUrl(url) || URLUtil.isFileUrl(url) || URLUtil.isAboutUrl(url) || URLUtil.isHttpUrl(url) || URLUtil.isHttpsUrl(url) || URLUtil.isContentUrl(url))
        }

        fun isPhoneNumber(text: String): Boolean {
            // A number is valid exactly when formatNumberToRFC3966 returns non-null for the
            // default locale's country.
            return formatPhoneNumber(text) != null
        }

        fun isEmail(email: String?): Boolean {
            return email != null && Pattern.compile(EMAIL_REGEX).matcher(email).matches()
        }

        fun isPassword(password: String?): Boolean {
            return password != null && Pattern.compile(PASSWORD_REGEX).matcher(password).matches()
        }

        fun formatPhoneNumber(text: String): String? {
            val formatted = PhoneNumberUtils.formatNumberToRFC3966(text, java.util.Locale.getDefault().country)
            // RFC 3966 output starts with the four characters "tel:", which substring(4) strips,
            // leaving only the formatted number.
            return formatted?.substring(4)
        }

        /**
         * Returns an empty string when the email is acceptable; otherwise the message of the first
         * failing check, with the missing check ahead of the format check.
         */
        fun isEmailValidAndGetErrorString(context: Context, email: String): String {
            var errorMessage = ""

            if (email.isEmpty()) {
                errorMessage = context.getString(com.dalratix.q.R.string.login_error_no_email)
            } else if (!isEmail(email)) {
                errorMessage = context.getString(com.dalratix.q.R.string.login_error_invalid_email)
            }

            return errorMessage
        }

        fun isPasswordValidAndGetErrorString(context: Context, password: String): String {
            var errorMessage = ""

            if (password.isEmpty()) {
                errorMessage = context.getString(com.dalratix.q.R.string.login_error_no_password)
            } else if (!isPassword(password)) {
                errorMessage = context.getString(com.dalratix.q.R.string.login_error_invalid_password)
            } else if (password.count() < PASSWORD_COUNT) {
                errorMessage = context.getString(com.dalratix.q.R.string.login_error_invalid_password)
            }

            return errorMessage
        }

        fun isPasswordConfirmationValidAndGetErrorString(context: Context, password: String, confirmationPassword: String): String {
            var errorMessage = ""

            // The confirmation value is validated on its own first, so a weak confirmation reports
            // that error rather than a mismatch.
            errorMessage = isPasswordValidAndGetErrorString(context, confirmationPassword)

            if (errorMessage.isEmpty()) {
                if (confirmationPassword.isEmpty()) {
                    errorMessage = context.getString(com.dalratix.q.R.string.login_error_no_password)
                } else if (password != confirmationPassword) {
                    errorMessage = context.getString(com.dalratix.q.R.string.login_error_unmatch_password)
                }
            }

            return errorMessage
        }

        // Guesses the charset of the bytes from UTF-8, Shift_JIS and ISO-8859-1 byte patterns
        fun getEncoding(bytes: ByteArray): Charset {
            // These thresholds are used only in the decision steps after the scan loop.
            val MATCH_THRESHOLD_ASCII_RATIO = 10
            val MATCH_THRESHOLD_KANA_COUNT = 3
            val MATCH_THRESHOLD_APPEAR_HALF_KANA_SJIS_RANGE_COUNT = 2
            val MATCH_THRESHOLD_APPEAR_KANA_SJIS_RANGE_COUNT = 2
            val MATCH_THRESHOLD_APPEAR_KANJI_SJIS_RANGE_COUNT = 3
            var begin = 0
            val length = bytes.size
            // The UTF-8 byte order mark EF BB BF at the start forces a UTF-8 result if the bytes
            // also stay valid UTF-8; begin stays 0, so the mark is scanned like any other bytes.
            var bom = length > 3
                    && bytes[0] == 0xEF.toByte()
                    && bytes[1] == 0xBB.toByte()
                    && bytes[2] == 0xBF.toByte()
            var asciiCount = 0
            var isoMostKanaIndex = 0
            // utf8FailBytesCount holds how many continuation bytes are still expected;
            // utf8ContinuousBytesCount counts multi-byte lead bytes seen.
            var utf8FailBytesCount = 0
            var utf8ContinuousBytesCount = 0
            var sjisContinuousKanaCount = 0
            var sjisMaxContinuousKanaCount = 0
            var sjisMatchTwoByteCharCount = 0
            var sjisMaxMatchTwoByteCharCount = 0
            var sjisFailBytesCount = 0
            var isoPossible = true
            var utf8Possible = true
            var sjisPossible = true

            for (i in begin until length) {
                val c = bytes[i].toInt() and 0xff

                // A pending continuation consumes any byte with the high bit set, and a byte below
                // 0x80 ends UTF-8. A lead of 10xxxxxx is rejected, 110xxxxx expects one
                // continuation, 1110xxxx two, 11110xxx three, and 11111xxx is rejected. For
                // example, E3 sets the count to 2, and the next two high bytes bring it back to 0.
                if (utf8Possible) {
                    if (utf8FailBytesCount > 0) {
                        if (c and 0x80 != 0) {
                            utf8FailBytesCount--
                        } else {
                            utf8Possible = false
                        }
                    } else if (c and 0x80 != 0) {
                        if (c and 0x40 == 0) {
                            utf8Possible = false
                        } else {
                            utf8FailBytesCount++
                            if (c and 0x20 == 0) {
                                utf8ContinuousBytesCount++
                            } else {
                                utf8FailBytesCount++
                                if (c and 0x10 == 0) {
                                    utf8ContinuousBytesCount++
                                } else {
                                    utf8FailBytesCount++
                                    if (c and 0x08 == 0) {
                                        utf8ContinuousBytesCount++
                                    } else {
                                        utf8Possible = false
                                    }
                                }
                            }
                        }
                    }
                }

                if (isoPossible) {
                    // Bytes 0x80 to 0x9F rule out ISO-8859-1. Bytes 0xA0 to 0xBF, 0xD7 and 0xF7
                    // are counted for the 10% test further down.
                    if (c in 0x80..0x9F) {
                        isoPossible = false
                    } else if (c > 0x9F && (c < 0xC0 || c == 0xD7 || c == 0xF7)) {
                        isoMostKanaIndex++
                    }
                }

                // A pending trail byte must be 0x40 to 0xFC and not 0x7F. Bytes 0xA0 to 0xDF are
                // single-byte kana: they extend the kana run and increment asciiCount. Other high
                // bytes start a two-byte character and extend the run of consecutive two-byte
                // characters, and bytes below 0x80 reset both runs.
                if (sjisPossible) {
                    if (sjisFailBytesCount > 0) {
                        if (c >= 0x40 && c != 0x7F && c <= 0xFC) {
                            sjisFailBytesCount--
                        } else {
                            sjisPossible = false
                        }
                    } else if (c == 0x80 || c == 0xA0 || c > 0xEF) {
                        sjisPossible = false
                    } else if (0xA0 <= c && c < 0xE0) {
                        asciiCount++
                        sjisMatchTwoByteCharCount = 0
                        sjisContinuousKanaCount++
                        if (sjisContinuousKanaCount > sjisMaxContinuousKanaCount) {
                            sjisMaxContinuousKanaCount = sjisContinuousKanaCount
                        }
                    } else if (c > 0x7F) {
                        sjisFailBytesCount++
                        sjisContinuousKanaCount = 0
                        sjisMatchTwoByteCharCount++
                        if (sjisMatchTwoByteCharCount > sjisMaxMatchTwoByteCharCount) {
                            sjisMaxMatchTwoByteCharCount = sjisMatchTwoByteCharCount
                        }
                    } else {
                        sjisContinuousKanaCount = 0
                        sjisMatchTwoByteCharCount = 0
                    }
                }

                // Once all three encodings are ruled out, scanning stops and the method ends at
                // DEFAULT_CHARSET.
                if (!isoPossible && !sjisPossible && !utf8Possible) {
                    break
                }
            }

            if (utf8Possible) {
                // A multi-byte sequence cut off at the end of the input rules the encoding out.
                if (utf8FailBytesCount > 0) {
                    utf8Possible = false
                }
            }

            if (sjisPossible) {
                if (sjisFailBytesCount > 0) {
                    sjisPossible = false
                }
            }

            // UTF-8 wins first, but only with a BOM or at least one multi-byte sequence. Strong
            // Shift_JIS evidence comes next: a run of 3 or more kana, or 3 or more consecutive
            // two-byte characters. Bytes 82 A0 82 A2 82 A4 fail UTF-8 at 0x82 and ISO at 0x82,
            // give a two-byte run of 3 and return Shift_JIS.
            if (utf8Possible && (bom || utf8ContinuousBytesCount > 0)) {
                return CHARSET_UTF8
            }

            if (sjisPossible && (sjisMaxContinuousKanaCount >= MATCH_THRESHOLD_KANA_COUNT || sjisMaxMatchTwoByteCharCount >= MATCH_THRESHOLD_APPEAR_KANJI_SJIS_RANGE_COUNT)) {
                return CHARSET_SHIFT_JIS
            }

            if (isoPossible && sjisPossible) {
                // When both remain possible, Shift_JIS is picked for a kana run of exactly 2 with
                // asciiCount exactly 2, or when the counted ISO bytes are at least a tenth of the
                // input; 2 such bytes in 20 gives 2*10 >= 20. Pure ASCII gives 0 >= n, so it
                // returns ISO-8859-1, but an empty array gives 0 >= 0 and returns Shift_JIS.
                if ((sjisMaxContinuousKanaCount == MATCH_THRESHOLD_APPEAR_HALF_KANA_SJIS_RANGE_COUNT && asciiCount == MATCH_THRESHOLD_APPEAR_KANA_SJIS_RANGE_COUNT) || isoMostKanaIndex * MATCH_THRESHOLD_ASCII_RATIO >= bytes.size) {
                    return CHARSET_SHIFT_JIS
                }

                return CHARSET_ISO88591
            } else if (isoPossible) {
                return CHARSET_ISO88591
            } else if (sjisPossible) {
                return CHARSET_SHIFT_JIS
            }

            if (utf8Possible) {
                return CHARSET_UTF8
            }

            return DEFAULT_CHARSET
        }

        /**
         * Inserts a newline after the first count characters, so "abcdef" with 3 gives "abc\ndef".
         * Empty input gives "", a shorter string is returned unchanged, and a length equal to
         * count leaves a trailing newline.
         */
        fun splitTwo(string: String, count: Int): String {
            if (string.isEmpty()) {
                return ""
            } else if (string.length < count) {
                return string
            }

            val two1 = string.substring(0, count)
            val two2 = string.substring(count, string.length)

            return two1 + "\n" + two2
        }

        /**
         * Expands a four-character short form by dropping the first character and doubling each
         * remaining one, so "#abc" becomes "#aabbcc"; any other length is returned unchanged.
         */
        fun getHexColorString(colorCode: String): String {
            if (colorCode.length == 4) {
                val b = StringBuilder(colorCode.length - 1)

                val hexColor = b.append(colorCode, 0, 0).append(colorCode, 1, colorCode.length).toString()

                var result = "#"
                hexColor.forEach { result += it.toString() + it }

                return result
            }

            return colorCode
        }
    }
}
