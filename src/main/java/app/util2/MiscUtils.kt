/*
 * Static helpers live in the companion object, and the class itself only declares four abstract
 * state methods for subclasses. The helpers read nullable Parcelables, finish an Accumulator,
 * parse path strings into PathNode arrays, rank class pairs with a fixed cost table, read battery
 * and network state from a Context, and do small string, char and tri-state byte conversions.
 * Parsing flows from parsePathData, which cuts the string into one segment per command letter, to
 * getFloats, which splits each segment into numbers and trims the result with copyFloatArray. No
 * helper keeps state between calls.
 */
package app.util2

import graphics.PathNode
import S5.i
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkInfo
import android.os.BatteryManager
import android.os.Looper
import android.os.Parcel
import android.os.Parcelable
import job.NetworkType
import device.BatteryStatus
import numbers.BigIntegerNumber
import numbers.ByteRangeBigInteger
import numbers.ByteRangeDouble
import numbers.ByteRangeFloat
import numbers.ByteRangeInt
import numbers.ByteRangeLong
import numbers.DecimalNumber
import numbers.DoubleNumber
import numbers.FloatNumber
import numbers.FloatRangeBigInteger
import numbers.IntRangeBigInteger
import numbers.IntRangeDouble
import numbers.LongNumber
import numbers.LongRangeBigInteger
import numbers.LongRangeDouble
import numbers.ShortNumber
import numbers.ShortRangeBigInteger
import numbers.ShortRangeDouble
import numbers.ShortRangeFloat
import numbers.ShortRangeInt
import numbers.ShortRangeLong
import numbers.WideIntRangeDouble
import buffer.Accumulator
import java.math.BigDecimal
import java.math.BigInteger
import java.util.Collections

/**
 * The instance side holds no fields, only four abstract members; every concrete helper is
 * reachable through the companion without an instance.
 */
abstract class MiscUtils {
    companion object {
        /**
         * Reads an int flag first: a nonzero flag means the creator reads the object from the
         * parcel's next bytes, and zero gives null with nothing else consumed, so the writer must
         * have written the same flag before the object.
         */
        inline fun <reified T> readNullableParcelable(parcel: Parcel, creator: Parcelable.Creator<T>): T? =
            if (parcel.readInt() != 0) {
                creator.createFromParcel(parcel)
            } else {
                null
            }

        /**
         * The receiver is compacted and marked complete before the size check, so it ends up
         * complete even when it is empty and the shared Accumulator.EMPTY is returned in its
         * place.
         */
        fun Accumulator.completeOrEmpty(): Accumulator {
            this.compact()
            this.complete = true

            // A caller with zero size gets EMPTY back rather than its own instance, so it must not
            // rely on identity with the receiver afterwards.
            return if (this.size > 0) {
                this
            } else {
                Accumulator.EMPTY
            }
        }

        fun checkRadix(radix: Int) {
            // Both bounds are inclusive: 2 and 36 pass, while 1 or 37 throws
            // IllegalArgumentException with the radix in the message.
            require(radix >= 2 && radix <= 36) {
                "radix $radix was not in valid range ${2..36}"
            }
        }

        /** Returns a new FloatArray containing the elements of the specified [array] with the new
         * [newSize] and the rest of array is filled with zeroes. */
        fun copyFloatArray(array: FloatArray, newSize: Int): FloatArray {
            // A negative size is rejected before any allocation, so FloatArray never sees a
            // negative length.
            if (newSize < 0) throw IllegalArgumentException()
            val oldSize = array.size
            if (oldSize < 0) throw ArrayIndexOutOfBoundsException()
            // Copying the smaller length keeps arraycopy inside both arrays, and the new
            // FloatArray is zero-filled; for example [1, 2, 3] with newSize 5 gives [1, 2, 3, 0,
            // 0], and with 2 gives [1, 2].
            val copySize = minOf(newSize, oldSize)
            val result = FloatArray(newSize)
            System.arraycopy(array, 0, result, 0, copySize)
            return result
        }

        /**
         * Inline, so each call site builds its own new Accumulator with constructor argument 10
         * and no instance is shared.
         */
        inline fun newDefaultBuffer(): Accumulator =
            Accumulator(10)

        /**
         * Each segment runs from a command letter up to the next letter and becomes one PathNode
         * built from its first char and its numbers. Tracing "M1,2L3 4Z": the scan stops at 'L'
         * (index 4) to give "M1,2" with [1, 2], then stops at 'Z' (index 8) to give "L3 4" with
         * [3, 4]; the loop then ends and the check after it adds 'Z' with no values.
         */
        fun parsePathData(data: String): Array<PathNode> {
            val list = ArrayList<PathNode>()
            var startPosition = 0
            var endPosition = 1

            while (endPosition < data.length) {
                while (endPosition < data.length) {
                    // The product test below is at most zero only when ch lies between the two
                    // bounds, because the two differences then have opposite signs or one is zero;
                    // for 'C', (2) * (-23) = -46 counts as a letter, while for '3' both
                    // differences are negative and the product is positive.
                    val ch = data[endPosition]
                    // Letters other than an exponent mark start the next command
                    if (((ch - 'A') * (ch - 'Z') <= 0 || (ch - 'a') * (ch - 'z') <= 0) && ch != 'e' && ch != 'E') break
                    endPosition++
                }

                // Trimming drops spaces between commands, and a segment that is blank after
                // trimming, such as the leading " " in " M1", is skipped rather than turned into a
                // node.
                val cmd = data.substring(startPosition, endPosition).trim()

                if (cmd.isNotEmpty()) {
                    val values = getFloats(cmd)
                    list.add(PathNode(cmd[0], values))
                }

                // The next segment starts on the letter that ended this one, and endPosition moves
                // one past it so the inner scan does not stop at once on that same letter.
                startPosition = endPosition
                endPosition++
            }

            // This catches a final one-letter command, like the trailing 'Z' above, which the main
            // loop never emits. The startPosition bound matters for input such as "M1 2": the last
            // segment already reached the end, start equals the length, and nothing more is added.
            if ((endPosition - startPosition) == 1 && startPosition < data.length) {
                list.add(PathNode(data[startPosition], FloatArray(0)))
            }

            return list.toTypedArray()
        }

        /**
         * Close commands 'z' and 'Z' carry no numbers and return an empty array without scanning.
         * Other segments are scanned from index 1, past the command letter, into an array as long
         * as the segment, which is enough because each number takes at least one char;
         * copyFloatArray then cuts it to the real count.
         */
        private fun getFloats(cmd: String): FloatArray =
            if (cmd[0] != 'z' && cmd[0] != 'Z') {
                try {
                    val results = FloatArray(cmd.length)
                    var count = 0
                    var startPosition = 1

                    val totalLength = cmd.length

                    while (startPosition < totalLength) {
                        // Find where the number starting at startPosition ends
                        var endPosition = startPosition
                        // isPrevExponent lets a '-' right after 'e' or 'E' stay part of the
                        // exponent. A '-' that is neither first nor after an exponent, or a second
                        // '.', starts a new number; endWithNegOrDot then keeps that char for the
                        // next number instead of skipping it like a space or comma.
                        var isPrevExponent = false
                        var seenDot = false
                        var endOfNumber = false
                        var endWithNegOrDot = false

                        while (endPosition < totalLength) {
                            val ch = cmd[endPosition]
                            when (ch) {
                                ' ', ',' -> {
                                    isPrevExponent = false
                                    endOfNumber = true
                                }
                                'E', 'e' -> isPrevExponent = true
                                '-' -> {
                                    if (endPosition != startPosition && !isPrevExponent) {
                                        endOfNumber = true
                                        endWithNegOrDot = true
                                    }
                                    isPrevExponent = false
                                }
                                '.' -> {
                                    if (!seenDot) {
                                        seenDot = true
                                    } else {
                                        endOfNumber = true
                                        endWithNegOrDot = true
                                    }
                                    isPrevExponent = false
                                }
                                else -> isPrevExponent = false
                            }
                            if (endOfNumber) break
                            endPosition++
                        }

                        // An empty span arises when separators follow each other, as in "M1, 2",
                        // where the space right after the comma ends a zero-length number and
                        // nothing is stored.
                        if (startPosition < endPosition) {
                            results[count++] = cmd.substring(startPosition, endPosition).toFloat()
                        }

                        // Tracing "l-1.5.5-2e-3": the second '.' ends "-1.5", and the next number
                        // starts on that dot. The '-' at index 7 ends ".5" (0.5), and the '-'
                        // after 'e' does not split "-2e-3", giving [-1.5, 0.5, -0.002].
                        startPosition = if (endWithNegOrDot) {
                            endPosition
                        } else {
                            endPosition + 1
                        }
                    }

                    copyFloatArray(results, count)
                } catch (e: NumberFormatException) {
                    // A malformed number such as "1e" in "M1e" makes toFloat throw; the exception
                    // is wrapped together with the whole segment text so the failing command can
                    // be seen.
                    throw RuntimeException("error in parsing \"$cmd\"", e)
                }
            } else {
                FloatArray(0)
            }

        /**
         * Builds a new array of the same length in which each slot holds a PathNode made by
         * passing the matching source node to the PathNode constructor.
         */
        fun copyPathData(source: Array<PathNode>): Array<PathNode> =
            Array(source.size) { PathNode(source[it]) }

        /**
         * Returns true on plain equality. Otherwise current must be exactly one balanced group
         * that opens with '(' and whose depth first returns to zero at its last char; the outer
         * pair is then removed, the inside trimmed and compared with other. For example "( ab )"
         * matches "ab", and "((a))" matches "(a)" but not "a", since only one layer is removed.
         */
        fun really_matches_SUP_colon_just_does_this_match_TUP_OOB(current: String, other: String?): Boolean {
            if (current == other)
                return true

            if (current.isEmpty())
                return false

            var depth = 0
            var i = 0
            var position = 0
            while (i < current.length) {
                val char = current[i]

                if (position == 0) {
                    // Only the first char is checked here, so any string not starting with '('
                    // fails at once, which also means depth never goes below zero.
                    if (char != '(')
                        return false
                }

                if (char == '(')
                    depth++
                else if (char == ')') {
                    // Reaching depth zero before the end rejects "(a)(b)", whose depth hits zero
                    // at index 2, and "(a))", which closes early.
                    depth--

                    if (depth == 0 && position != current.length - 1)
                        return false
                }

                i++
                position++
            }

            // An unclosed group such as "((a)" or a lone "(" fails here, so the substring below
            // always has at least the two outer parentheses to drop; "()" leaves an empty inner
            // string.
            if (depth != 0)
                return false

            val inner = current.substring(1, current.length - 1).trim()

            return inner.toString() == other
        }

        /**
         * Without ignoreCase only exact equality counts. With it, the uppercase forms are compared
         * first, then the lowercase forms of those uppercase chars, which catches chars whose
         * uppercase forms differ but whose lowercase forms agree.
         */
        fun really_equals_SUP_colon_just_does_this_equal_TUO_OOB(c1: Char, c2: Char, ignoreCase: Boolean): Boolean {
            if (c1 == c2)
                return true

            if (!ignoreCase)
                return false

            val upperCaseChar1 = c1.uppercaseChar()
            val upperCaseChar2 = c2.uppercaseChar()

            if (upperCaseChar1 == upperCaseChar2)
                return true

            val lowerCaseChar1 = upperCaseChar1.lowercaseChar()
            val lowerCaseChar2 = upperCaseChar2.lowercaseChar()
            return lowerCaseChar1 == lowerCaseChar2
        }

        /**
         * A non-empty collection is joined with each element on its own line, for example [1, 2]
         * becomes "\n1,\n2\n". That text is passed to i.a0, and "}," is appended to what it
         * returns. An empty collection gives " }" and i.a0 is not called.
         */
        fun joinCollection(collection: Collection<*>): String =
            if (collection.isNotEmpty()) {
                "${i.a0(collection.joinToString(prefix = "\n", postfix = "\n", separator = ",\n"))}},"
            } else {
                " }"
            }

        /**
         * class2 picks the outer branch and class1 the inner one, so the table is not symmetric:
         * (Byte, Int) gives 10003 while (Int, Byte) gives Int.MAX_VALUE. The first branch returns
         * 0 for identical classes before any outer branch is tried. An outer class not listed, or
         * an inner class missing from its branch, falls to else and yields Int.MAX_VALUE.
         */
        fun conversionPriority(class1: Class<*>, class2: Class<*>): Int =
            when (class2) {
                class1 -> 0
                // In the Int branch, ByteRangeInt and ShortRangeInt give 0, while Long, Double,
                // Float, BigInteger and several of the number classes are listed with
                // Int.MAX_VALUE explicitly, the same value an unlisted class gets.
                Int::class.javaObjectType -> when (class1) {
                    DecimalNumber::class.java -> 31003
                    BigDecimal::class.java -> 41003
                    Long::class.javaObjectType -> Int.MAX_VALUE
                    Double::class.javaObjectType -> Int.MAX_VALUE
                    Float::class.javaObjectType -> Int.MAX_VALUE
                    Byte::class.javaObjectType -> 10003
                    BigInteger::class.java -> Int.MAX_VALUE
                    LongNumber::class.java -> 21003
                    DoubleNumber::class.java -> Int.MAX_VALUE
                    IntRangeDouble::class.java -> 22003
                    WideIntRangeDouble::class.java -> 22003
                    LongRangeDouble::class.java -> Int.MAX_VALUE
                    ByteRangeInt::class.java -> 0
                    ByteRangeDouble::class.java -> 22003
                    ByteRangeLong::class.java -> 21003
                    Short::class.javaObjectType -> 10003
                    ShortRangeLong::class.java -> 21003
                    ShortNumber::class.java -> 10003
                    FloatNumber::class.java -> 21003
                    ByteRangeFloat::class.java -> 21003
                    ShortRangeFloat::class.java -> 21003
                    IntRangeBigInteger::class.java -> 16003
                    LongRangeBigInteger::class.java -> Int.MAX_VALUE
                    BigIntegerNumber::class.java -> Int.MAX_VALUE
                    FloatRangeBigInteger::class.java -> Int.MAX_VALUE
                    ByteRangeBigInteger::class.java -> 16003
                    ShortRangeInt::class.java -> 0
                    ShortRangeDouble::class.java -> 22003
                    ShortRangeBigInteger::class.java -> 16003
                    else -> Int.MAX_VALUE
                }
                // In the Long branch, LongNumber, ByteRangeLong and ShortRangeLong give 0, and the
                // listed Int.MAX_VALUE entries are Double, Float, BigInteger, DoubleNumber,
                // BigIntegerNumber and FloatRangeBigInteger.
                Long::class.javaObjectType -> when (class1) {
                    Int::class.javaObjectType -> 10004
                    DecimalNumber::class.java -> 31004
                    BigDecimal::class.java -> 41004
                    Double::class.javaObjectType -> Int.MAX_VALUE
                    Float::class.javaObjectType -> Int.MAX_VALUE
                    Byte::class.javaObjectType -> 10004
                    BigInteger::class.java -> Int.MAX_VALUE
                    LongNumber::class.java -> 0
                    DoubleNumber::class.java -> Int.MAX_VALUE
                    IntRangeDouble::class.java -> 21004
                    WideIntRangeDouble::class.java -> 21004
                    LongRangeDouble::class.java -> 21004
                    ByteRangeInt::class.java -> 10004
                    ByteRangeDouble::class.java -> 21004
                    ByteRangeLong::class.java -> 0
                    Short::class.javaObjectType -> 10004
                    ShortRangeLong::class.java -> 0
                    ShortNumber::class.java -> 10004
                    FloatNumber::class.java -> 21004
                    ByteRangeFloat::class.java -> 21004
                    ShortRangeFloat::class.java -> 21004
                    IntRangeBigInteger::class.java -> 15004
                    LongRangeBigInteger::class.java -> 15004
                    BigIntegerNumber::class.java -> Int.MAX_VALUE
                    FloatRangeBigInteger::class.java -> Int.MAX_VALUE
                    ByteRangeBigInteger::class.java -> 15004
                    ShortRangeInt::class.java -> 10004
                    ShortRangeDouble::class.java -> 21004
                    ShortRangeBigInteger::class.java -> 15004
                    else -> Int.MAX_VALUE
                }
                // In the Double branch, BigInteger is the one listed class mapped to
                // Int.MAX_VALUE, and the Double-based range and number classes give 0.
                Double::class.javaObjectType -> when (class1) {
                    Int::class.javaObjectType -> 20007
                    DecimalNumber::class.java -> 32007
                    BigDecimal::class.java -> 32007
                    Long::class.javaObjectType -> 30007
                    Float::class.javaObjectType -> 10007
                    Byte::class.javaObjectType -> 20007
                    BigInteger::class.java -> Int.MAX_VALUE
                    LongNumber::class.java -> 21007
                    DoubleNumber::class.java -> 0
                    IntRangeDouble::class.java -> 0
                    WideIntRangeDouble::class.java -> 0
                    LongRangeDouble::class.java -> 0
                    ByteRangeInt::class.java -> 20007
                    ByteRangeDouble::class.java -> 0
                    ByteRangeLong::class.java -> 21007
                    Short::class.javaObjectType -> 20007
                    ShortRangeLong::class.java -> 21007
                    ShortNumber::class.java -> 20007
                    FloatNumber::class.java -> 10007
                    ByteRangeFloat::class.java -> 10007
                    ShortRangeFloat::class.java -> 10007
                    IntRangeBigInteger::class.java -> 20007
                    LongRangeBigInteger::class.java -> 30007
                    BigIntegerNumber::class.java -> 20007
                    FloatRangeBigInteger::class.java -> 20007
                    ByteRangeBigInteger::class.java -> 20007
                    ShortRangeInt::class.java -> 20007
                    ShortRangeDouble::class.java -> 0
                    ShortRangeBigInteger::class.java -> 20007
                    else -> Int.MAX_VALUE
                }
                // In the Float branch, Double and BigInteger are the listed Int.MAX_VALUE entries,
                // and FloatNumber, ByteRangeFloat and ShortRangeFloat give 0.
                Float::class.javaObjectType -> when (class1) {
                    Int::class.javaObjectType -> 30006
                    DecimalNumber::class.java -> 33006
                    BigDecimal::class.java -> 33006
                    Long::class.javaObjectType -> 40006
                    Double::class.javaObjectType -> Int.MAX_VALUE
                    Byte::class.javaObjectType -> 20006
                    BigInteger::class.java -> Int.MAX_VALUE
                    LongNumber::class.java -> 30006
                    DoubleNumber::class.java -> 30006
                    IntRangeDouble::class.java -> 23006
                    WideIntRangeDouble::class.java -> 30006
                    LongRangeDouble::class.java -> 40006
                    ByteRangeInt::class.java -> 24006
                    ByteRangeDouble::class.java -> 23006
                    ByteRangeLong::class.java -> 24006
                    Short::class.javaObjectType -> 20006
                    ShortRangeLong::class.java -> 24006
                    ShortNumber::class.java -> 20006
                    FloatNumber::class.java -> 0
                    ByteRangeFloat::class.java -> 0
                    ShortRangeFloat::class.java -> 0
                    IntRangeBigInteger::class.java -> 30006
                    LongRangeBigInteger::class.java -> 40006
                    BigIntegerNumber::class.java -> 40006
                    FloatRangeBigInteger::class.java -> 24006
                    ByteRangeBigInteger::class.java -> 24006
                    ShortRangeInt::class.java -> 24006
                    ShortRangeDouble::class.java -> 23006
                    ShortRangeBigInteger::class.java -> 24006
                    else -> Int.MAX_VALUE
                }
                // In the Byte branch, the plain Int, Long, Short, Float, Double and BigInteger
                // types all give Int.MAX_VALUE. ShortRangeInt, ShortRangeDouble and
                // ShortRangeBigInteger are not listed and fall to else with the same value.
                Byte::class.javaObjectType -> when (class1) {
                    Int::class.javaObjectType -> Int.MAX_VALUE
                    DecimalNumber::class.java -> 35001
                    BigDecimal::class.java -> 45001
                    Long::class.javaObjectType -> Int.MAX_VALUE
                    Double::class.javaObjectType -> Int.MAX_VALUE
                    Float::class.javaObjectType -> Int.MAX_VALUE
                    BigInteger::class.java -> Int.MAX_VALUE
                    LongNumber::class.java -> Int.MAX_VALUE
                    DoubleNumber::class.java -> Int.MAX_VALUE
                    IntRangeDouble::class.java -> Int.MAX_VALUE
                    WideIntRangeDouble::class.java -> Int.MAX_VALUE
                    LongRangeDouble::class.java -> Int.MAX_VALUE
                    ByteRangeInt::class.java -> 22001
                    ByteRangeDouble::class.java -> 25001
                    ByteRangeLong::class.java -> 23001
                    Short::class.javaObjectType -> Int.MAX_VALUE
                    ShortRangeLong::class.java -> Int.MAX_VALUE
                    ShortNumber::class.java -> 21001
                    FloatNumber::class.java -> Int.MAX_VALUE
                    ByteRangeFloat::class.java -> 23001
                    ShortRangeFloat::class.java -> Int.MAX_VALUE
                    IntRangeBigInteger::class.java -> Int.MAX_VALUE
                    LongRangeBigInteger::class.java -> Int.MAX_VALUE
                    BigIntegerNumber::class.java -> Int.MAX_VALUE
                    FloatRangeBigInteger::class.java -> Int.MAX_VALUE
                    ByteRangeBigInteger::class.java -> 18001
                    else -> Int.MAX_VALUE
                }
                // In the Short branch, Byte gives 10002 and ShortNumber gives 0, while Int, Long,
                // Float, Double and BigInteger give Int.MAX_VALUE.
                Short::class.javaObjectType -> when (class1) {
                    Int::class.javaObjectType -> Int.MAX_VALUE
                    DecimalNumber::class.java -> 34002
                    BigDecimal::class.java -> 44002
                    Long::class.javaObjectType -> Int.MAX_VALUE
                    Double::class.javaObjectType -> Int.MAX_VALUE
                    Float::class.javaObjectType -> Int.MAX_VALUE
                    Byte::class.javaObjectType -> 10002
                    BigInteger::class.java -> Int.MAX_VALUE
                    LongNumber::class.java -> Int.MAX_VALUE
                    DoubleNumber::class.java -> Int.MAX_VALUE
                    IntRangeDouble::class.java -> Int.MAX_VALUE
                    WideIntRangeDouble::class.java -> Int.MAX_VALUE
                    LongRangeDouble::class.java -> Int.MAX_VALUE
                    ByteRangeInt::class.java -> 21002
                    ByteRangeDouble::class.java -> 24002
                    ByteRangeLong::class.java -> 22002
                    ShortRangeLong::class.java -> 22002
                    ShortNumber::class.java -> 0
                    FloatNumber::class.java -> Int.MAX_VALUE
                    ByteRangeFloat::class.java -> 22002
                    ShortRangeFloat::class.java -> 22002
                    IntRangeBigInteger::class.java -> Int.MAX_VALUE
                    LongRangeBigInteger::class.java -> Int.MAX_VALUE
                    BigIntegerNumber::class.java -> Int.MAX_VALUE
                    FloatRangeBigInteger::class.java -> Int.MAX_VALUE
                    ByteRangeBigInteger::class.java -> 17002
                    ShortRangeInt::class.java -> 21002
                    ShortRangeDouble::class.java -> 24002
                    ShortRangeBigInteger::class.java -> 17002
                    else -> Int.MAX_VALUE
                }
                // Every class listed in the BigDecimal branch has a finite value: DecimalNumber
                // gives 0, BigInteger and the BigInteger-based classes give 10008, and the rest
                // give 20008.
                BigDecimal::class.java -> when (class1) {
                    Int::class.javaObjectType -> 20008
                    DecimalNumber::class.java -> 0
                    Long::class.javaObjectType -> 20008
                    Double::class.javaObjectType -> 20008
                    Float::class.javaObjectType -> 20008
                    Byte::class.javaObjectType -> 20008
                    BigInteger::class.java -> 10008
                    LongNumber::class.java -> 20008
                    DoubleNumber::class.java -> 20008
                    IntRangeDouble::class.java -> 20008
                    WideIntRangeDouble::class.java -> 20008
                    LongRangeDouble::class.java -> 20008
                    ByteRangeInt::class.java -> 20008
                    ByteRangeDouble::class.java -> 20008
                    ByteRangeLong::class.java -> 20008
                    Short::class.javaObjectType -> 20008
                    ShortRangeLong::class.java -> 20008
                    ShortNumber::class.java -> 20008
                    FloatNumber::class.java -> 20008
                    ByteRangeFloat::class.java -> 20008
                    ShortRangeFloat::class.java -> 20008
                    IntRangeBigInteger::class.java -> 10008
                    LongRangeBigInteger::class.java -> 10008
                    BigIntegerNumber::class.java -> 10008
                    FloatRangeBigInteger::class.java -> 10008
                    ByteRangeBigInteger::class.java -> 10008
                    ShortRangeInt::class.java -> 20008
                    ShortRangeDouble::class.java -> 20008
                    ShortRangeBigInteger::class.java -> 10008
                    else -> Int.MAX_VALUE
                }
                // In the BigInteger branch, the BigInteger-based range and number classes give 0,
                // while Double, Float and DoubleNumber give Int.MAX_VALUE.
                BigInteger::class.java -> when (class1) {
                    Int::class.javaObjectType -> 10005
                    DecimalNumber::class.java -> 10005
                    BigDecimal::class.java -> 40005
                    Long::class.javaObjectType -> 10005
                    Double::class.javaObjectType -> Int.MAX_VALUE
                    Float::class.javaObjectType -> Int.MAX_VALUE
                    Byte::class.javaObjectType -> 10005
                    LongNumber::class.java -> 10005
                    DoubleNumber::class.java -> Int.MAX_VALUE
                    IntRangeDouble::class.java -> 21005
                    WideIntRangeDouble::class.java -> 21005
                    LongRangeDouble::class.java -> 21005
                    ByteRangeInt::class.java -> 10005
                    ByteRangeDouble::class.java -> 21005
                    ByteRangeLong::class.java -> 10005
                    Short::class.javaObjectType -> 10005
                    ShortRangeLong::class.java -> 10005
                    ShortNumber::class.java -> 10005
                    FloatNumber::class.java -> 25005
                    ByteRangeFloat::class.java -> 25005
                    ShortRangeFloat::class.java -> 25005
                    IntRangeBigInteger::class.java -> 0
                    LongRangeBigInteger::class.java -> 0
                    BigIntegerNumber::class.java -> 0
                    FloatRangeBigInteger::class.java -> 0
                    ByteRangeBigInteger::class.java -> 0
                    ShortRangeInt::class.java -> 10005
                    ShortRangeDouble::class.java -> 21005
                    ShortRangeBigInteger::class.java -> 0
                    else -> Int.MAX_VALUE
                }
                else -> Int.MAX_VALUE
            }

        fun getBatteryStatus(c: Context): BatteryStatus {
            // Passing a null receiver to registerReceiver registers nothing and just returns the
            // last sticky battery-changed Intent; when there is none, the result is
            // BatteryStatus.DEFAULT.
            val i = c.registerReceiver(null, IntentFilter(Intent.ACTION_BATTERY_CHANGED)) ?: return BatteryStatus.DEFAULT

            // The level is a fraction of the scale, for example a level of 45 on a scale of 100
            // gives 0.45f.
            val level = i.getIntExtra(BatteryManager.EXTRA_LEVEL, -1).toFloat() / i.getIntExtra(BatteryManager.EXTRA_SCALE, -1).toFloat()
            val chargePlug = i.getIntExtra(BatteryManager.EXTRA_PLUGGED, 0)
            // Only the USB, AC and wireless plug values count as charging; 0, the default when the
            // extra is missing, and any other value give false.
            val isCharging = chargePlug == BatteryManager.BATTERY_PLUGGED_USB || chargePlug == BatteryManager.BATTERY_PLUGGED_AC || chargePlug == BatteryManager.BATTERY_PLUGGED_WIRELESS
            return BatteryStatus(level, isCharging)
        }

        /**
         * NetworkType.ANY is returned when there is no connectivity service, when reading the
         * active network info throws, or when no network is connected or connecting. An unmetered
         * active network gives UNMETERED. A metered one gives CONNECTED when it lacks the
         * not-roaming capability, and NOT_ROAMING when it has it.
         */
        fun getNetworkType(context: Context): NetworkType {
            val defaultNetworkWifi = NetworkType.ANY

            val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
                ?: return defaultNetworkWifi
            val networkInfo: NetworkInfo? =
                try {
                    connectivityManager.activeNetworkInfo
                } catch (e: Throwable) {
                    return defaultNetworkWifi
                }

            if (networkInfo == null || !networkInfo.isConnectedOrConnecting) {
                return defaultNetworkWifi
            }

            if (!connectivityManager.isActiveNetworkMetered) {
                return NetworkType.UNMETERED
            }

            val isConnected =
                try {
                    // A null capabilities object throws at !!, and that exception, like any other
                    // thrown here, is caught so the roaming flag of the network info decides
                    // instead.
                    val capabilities = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
                    !capabilities!!.hasCapability(NetworkCapabilities.NET_CAPABILITY_NOT_ROAMING)
                } catch (e: Exception) {
                    networkInfo.isRoaming
                }

            return if (isConnected) {
                NetworkType.CONNECTED
            } else {
                NetworkType.NOT_ROAMING
            }
        }

        /**
         * Collections.singletonList returns a fixed one-element list, so add, remove or set on the
         * result throws UnsupportedOperationException.
         */
        inline fun <T> listOf2(singletonType: T): List<T> =
            Collections.singletonList(singletonType)

        /**
         * Interleaves the two strings, starting with a. b must be the same length as a or exactly
         * one char shorter, otherwise it throws. For "ace" and "bd", i = 0 appends 'a' then 'b', i
         * = 1 appends 'c' then 'd', and i = 2 appends only 'e', giving "abcde"; the builder's
         * capacity is exactly the result length.
         */
        @JvmStatic
        fun substr(a: String, b: String): String {
            val lengthDiff = a.length - b.length

            if (lengthDiff < 0 || lengthDiff > 1) {
                throw IllegalArgumentException("Invalid input received")
            }

            val stringBuilder = StringBuilder(a.length + b.length)

            for (i in a.indices) {
                stringBuilder.append(a[i])

                if (b.length > i) {
                    stringBuilder.append(b[i])
                }
            }

            return stringBuilder.toString()
        }

        fun checkMainThread() {
            // Compares looper identity, so a thread with no looper, for which myLooper returns
            // null, also throws.
            if (Looper.getMainLooper() !== Looper.myLooper()) {
                throw IllegalStateException("Must be called from the main thread.")
            }
        }

        /**
         * Encodes a nullable Boolean in one byte: true is 1, false is 0, null is -1; byteToBoolean
         * maps these back.
         */
        inline fun booleanToByte(boolean: Boolean?): Byte =
            when (boolean) {
                true -> 1.toByte()
                false -> 0.toByte()
                null -> (-1).toByte()
            }

        /** Returns the value (1, 2 or 3) whose zero-based index is [ordinal], or 1 if none matches. */
        fun findMatchingIndex(ordinal: Int): Int {
            val values = intArrayOf(1, 2, 3)
            // Ordinal 0 gives 1 and 2 gives 3; an ordinal outside 0..2, such as -1 or 7, falls
            // through to 1, the same result as ordinal 0.
            for (value in values) {
                if (value - 1 == ordinal) {
                    return value
                }
            }
            return 1
        }

        /**
         * Only 0 and 1 map to a Boolean; -1 and every other byte give null, so a value written by
         * booleanToByte round-trips, null included.
         */
        inline fun byteToBoolean(byte: Byte) =
            when (byte) {
                0.toByte() -> false
                1.toByte() -> true
                else -> null
            }
    }

    /**
     * These four abstract members are the only instance API, and no code in the companion calls
     * them; each subclass supplies its own state handling.
     */
    abstract fun setEnabledState(newState: Boolean)

    abstract fun isActive(): Boolean

    abstract fun setActiveState(newState: Boolean)

    abstract fun reset()
}
