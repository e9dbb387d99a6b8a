/*
 * Both searches look only at the first size elements, which must be sorted ascending. A miss
 * returns the bitwise complement of the insertion point, so any negative result means not found.
 */
package app.util.primitive

/**
 * Binary search helpers for sorted primitive arrays, plus shared empty arrays.
 */
object ArrayUtils {
    @JvmStatic
    fun binarySearchInts(array: IntArray, size: Int, value: Int): Int {
        var lo = 0
        // With size 0, hi is -1, the loop never runs, and the result is -1.
        var hi = size - 1
        while (lo <= hi) {
            // This parses as (lo + hi) ushr 1; the unsigned shift keeps mid right even if the sum
            // overflows Int.
            val mid = lo + hi ushr 1
            val midVal = array[mid]
            if (midVal < value) {
                lo = mid + 1
            } else if (midVal > value) {
                hi = mid - 1
            } else {
                return mid // value found
            }
        }
        // Searching 5 in [1,3,7]: mid 1 gives 3, so lo becomes 2; mid 2 gives 7, so hi becomes 1;
        // the result is ~2 = -3, and ~(-3) gives back 2.
        return lo.inv() // value not present
    }

    @JvmStatic
    fun binarySearchLongs(array: LongArray, size: Int, value: Long): Int {
        var lo = 0
        var hi = size - 1
        while (lo <= hi) {
            val mid = lo + hi ushr 1
            val midVal = array[mid]
            if (midVal < value) {
                lo = mid + 1
            } else if (midVal > value) {
                hi = mid - 1
            } else {
                return mid // value found
            }
        }
        return lo.inv() // value not present
    }

    @JvmField
    val EMPTY_INTS = IntArray(0)
    @JvmField
    val EMPTY_LONGS = LongArray(0)
    @JvmField
    val EMPTY_OBJECTS = arrayOf<Any>()
}
