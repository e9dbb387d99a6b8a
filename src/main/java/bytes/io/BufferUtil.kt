/*
 * Compares and decodes bytes held in a chain of x_2 nodes, each read from its array a between
 * positions b and c and linked on through f. Reaching head again counts as the end of the data.
 * select walks the int trie in options.e byte by byte from the node this.b.
 */
package bytes.io

import bytes.i
import bytes.t_2
import bytes.x_2

internal val HEX_DIGITS =
    "0123456789abcdef".toByteArray(charset = Charsets.UTF_8)

/**
 * Compares bytes[1 until bytesLimit] with the chain from segmentPos, so bytes[0] is never checked
 * here. It moves on through f at each limit, and a chain that ends first throws on the !!.
 */
internal fun x_2.rangeEquals(
    segmentPos: Int,
    bytes: ByteArray,
    bytesLimit: Int
): Boolean {
    var segment = this
    var segmentPos = segmentPos
    var segmentLimit = segment.c
    var segmentData = segment.a

    for (i in 1 until bytesLimit) {
        if (segmentPos == segmentLimit) {
            segment = segment.f!!
            segmentData = segment.a
            segmentPos = segment.b
            segmentLimit = segment.c
        }

        if (segmentData[segmentPos] != bytes[i]) return false
        segmentPos++
    }

    return true
}

/**
 * If the byte before byteCount is '\r', it decodes one byte fewer and skips two. For example,
 * "ab\r\n" with byteCount 3 yields "ab". Otherwise it decodes byteCount bytes and skips one.
 */
fun i.readLine(byteCount: Long): String {
    if (byteCount > 0 && v(byteCount - 1) == '\r'.code.toByte()) {
        val result = e0(byteCount - 1, Charsets.UTF_8)
        skip(2)
        return result
    } else {
        val result = e0(byteCount, Charsets.UTF_8)
        skip(1)
        return result
    }
}

/**
 * Returns a jump value of 0 or more on a full match and the latest node result on a mismatch. If
 * the data ends first, it returns -2 when selectTruncated is set; an empty i gives -2 or -1.
 */
fun i.select(options: t_2, selectTruncated: Boolean): Int {
    val head = this.b ?: return if (selectTruncated) -2 else -1

    // Current state used to read options.
    var prefixIndex = 0 // Index in the options trie.
    var segment: x_2? = head
    var data = head.a
    var offset = head.b
    var limit = head.c
    // Keeps the last node result that was not -1, so a mismatch reports the longest matched prefix
    // that was itself an option.
    var result = -1

    outer@ while (true) {
        val numOptions = options.e[prefixIndex++]
        val result2 = options.e[prefixIndex++]
        if (result2 != -1) {
            result = result2
        }
        // segment is null only after the chain wrapped, so this node's result is taken before
        // stopping.
        if (segment == null) break

        if (numOptions < 0) {
            // A negative count is the length of a run of bytes that must all match.
            val trieLimit = prefixIndex + numOptions * -1

            while (true) {
                val targetByte = data[offset++].toInt() and 0xff

                if (targetByte != options.e[prefixIndex++]) return result

                // The run is complete; the next trie entry is where to jump.
                val skipContinuation = prefixIndex == trieLimit
                if (offset == limit) {
                    segment = segment!!.f!!
                    offset = segment.b
                    data = segment.a
                    limit = segment.c
                    if (segment === head) {
                        // A run cut short by the end of the data is a truncation, not a mismatch.
                        if (!skipContinuation) break@outer
                        segment = null
                    }
                }
                if (skipContinuation) {
                    val jumpLocation = options.e[prefixIndex]
                    if (jumpLocation >= 0) {
                        return jumpLocation
                    }
                    prefixIndex = -jumpLocation
                    continue@outer
                }
            }
        } else {
            // Linear search case: try all options.
            val byteCount = numOptions

            val targetByte = data[offset++].toInt() and 0xff
            // With numOptions 2 and bytes 'a', 'b' at indices 2 and 3, an 'a' stops at 2 and its
            // jump is read at 2 + 2 = 4.
            val trieLimit = prefixIndex + byteCount
            while (true) {
                if (prefixIndex == trieLimit) return result
                if (targetByte == options.e[prefixIndex]) break
                prefixIndex++
            }
            val jumpIndex = prefixIndex + byteCount
            val jumpLocation = options.e[jumpIndex]
            if (offset == limit) {
                segment = segment.f!!
                offset = segment.b
                data = segment.a
                limit = segment.c
                if (segment === head) {
                    segment = null
                }
            }

            if (jumpLocation >= 0) {
                return jumpLocation
            }
            // A negative jump is the negated index of the next node.
            prefixIndex = -jumpLocation
            continue
        }
    }

    // The buffer ran out before the trie reached a decision.
    return if (selectTruncated) -2 else result
}
