/*
 * Presents several byte-array slices as one read-only byte string, using directory to map
 * positions in the whole to positions in each array. Random access, rangeEquals and startsWith get
 * a starting segment from SegmentBinarySearch and then walk forward one segment at a time. digest,
 * hashCode and toByteArray walk every segment from the first, and write walks those covering its
 * first pos bytes. Text conversions and toAsciiLowercase flatten the bytes into a plain ByteString
 * and delegate to it, and hashCode caches its result in hash.
 */
package bytes

import bytes.io.SegmentBinarySearch
import java.security.MessageDigest

internal class SegmentedByteString(
    /**
     * Holds segments of a segmented byte string. The bounds of each segment are stored in
     * [directory].
     */
    @Transient internal val segments: Array<ByteArray>,
    /**
     * Holds two ranges for the n [segments]. The range [0..n) stores the cumulative segment
     * sizes: the ith index in this range is the end of the ith segment within this byte string.
     * The range [n..2*n) stores segment start positions: the ith index in this range holds the
     * offset in the ith segment array of the segment's first byte.
     */
    @Transient internal val directory: IntArray
) : ByteString(EMPTY) {

    override fun utf8(): String {
        return ByteString(toByteArray()).utf8()
    }

    override fun digest(algorithm: String): ByteString {
        val digestBytes = MessageDigest.getInstance(algorithm)
        var pos = 0
        // directory[i] minus the previous end gives each segment's length: with directory [3, 7,
        // 2, 0], segment 0 feeds 3 bytes starting at index 2 and segment 1 feeds 4 bytes from
        // index 0.
        segments.indices.forEach { i ->
            val segmentPos = directory[segments.size + i]
            val limit = directory[i]
            digestBytes.update(segments[i], segmentPos, limit - pos)
            pos = limit
        }
        return ByteString(digestBytes.digest())
    }

    /**
     * The last cumulative end is the total length, 7 in that example.
     */
    override fun size() = directory[segments.lastIndex]

    override fun base64(): String = ByteString(toByteArray()).base64()

    override fun toByteArray(): ByteArray {
        val result = ByteArray(size())
        var pos = 0
        var i = 0
        val size = segments.size
        while (i < size) {
            val segmentPos = directory[size + i]
            val limit = directory[i]
            // Copies this segment's length, limit minus pos, so each segment lands right after the
            // previous one in result.
            segments[i].copyInto(result, pos, segmentPos, segmentPos + limit - pos)
            pos = limit
            i++
        }
        return result
    }

    override fun equals(other: Any?): Boolean {
        // Equal sizes plus a full-length startsWith compare every byte without flattening this
        // string.
        return other === this || other is ByteString && other.size() == size() &&
            startsWith(other, size())
    }

    override operator fun get(pos: Int): Byte {
        checkOffsetAndCount(size().toLong(), pos.toLong(), 1)
        val segment = SegmentBinarySearch.search(this, pos)
        // Same example, get(5) with segment 1 found: segmentOffset 3 and segmentPos 0, so byte 5 -
        // 3 + 0 = 2 of segments[1] is returned.
        val segmentOffset = if (segment == 0) 0 else directory[segment - 1]
        val segmentPos = directory[segments.size + segment]
        return segments[segment][pos - segmentOffset + segmentPos]
    }

    override fun rangeEquals(
        offset: Int,
        other: ByteArray,
        otherOffset: Int,
        byteCount: Int
    ): Boolean {
        // Out-of-range arguments yield false instead of throwing.
        if (offset < 0 || offset > size() - byteCount ||
            otherOffset < 0 || otherOffset > other.size - byteCount
        ) {
            return false
        }

        var s = SegmentBinarySearch.search(this, offset)
        var pos = offset
        var otherPos = otherOffset
        val limit = offset + byteCount
        while (pos < limit) {
            val segmentOffset = if (s == 0) 0 else directory[s - 1]
            val segmentSize = directory[s] - segmentOffset
            val segmentPos = directory[segments.size + s]
            // Each pass covers the overlap of segment s with [pos, limit): in the example, offset
            // 2 and byteCount 4 compare 1 byte from segment 0, then 3 bytes from segment 1.
            val stop = minOf(limit, segmentOffset + segmentSize)
            val size = stop - pos
            val result = arrayRangeEquals(
                a = segments[s],
                aOffset = segmentPos + (pos - segmentOffset),
                b = other,
                bOffset = otherPos,
                byteCount = size
            )
            if (!result) {
                return false
            }
            otherPos += size
            pos += size
            s++
        }
        return true
    }

    override fun startsWith(prefix: ByteString, byteCount: Int): Boolean {
        // A prefix longer than this string cannot match; the loop then reverses roles, asking
        // prefix to compare its bytes against each segment slice.
        if (size() - byteCount < 0) {
            return false
        }

        var s = SegmentBinarySearch.search(this, 0)
        var pos = 0
        var otherPos = 0
        val limit = byteCount
        while (pos < limit) {
            val segmentOffset = if (s == 0) 0 else directory[s - 1]
            val segmentSize = directory[s] - segmentOffset
            val segmentPos = directory[segments.size + s]
            val stop = minOf(limit, segmentOffset + segmentSize)
            val size = stop - pos
            val result = prefix.rangeEquals(otherPos, segments[s], segmentPos + (pos - segmentOffset), size)
            if (!result) {
                return false
            }
            otherPos += size
            pos += size
            s++
        }
        return true
    }

    override fun hashCode(): Int {
        var result = hash
        // Zero marks the hash as not yet computed, so a string whose hash is really 0 recomputes
        // it on every call.
        if (result != 0) return result

        result = 1
        var pos = 0
        for (s in segments.indices) {
            val segmentPos = directory[segments.size + s]
            val limit = directory[s]
            val segmentLimit = segmentPos + limit - pos
            for (i in segmentPos until segmentLimit) {
                // Folds every byte in order into a 31-based polynomial, so the result depends only
                // on content, not on how it is split into segments.
                result = 31 * result + segments[s][i]
            }
            pos = limit
        }
        hash = result
        return result
    }

    override fun toAsciiLowercase(): ByteString {
        return ByteString(toByteArray()).toAsciiLowercase()
    }

    override fun write(pos: Int, buffer: BufferedSource) {
        var s = SegmentBinarySearch.search(this, 0)
        var p = 0
        val limit = pos
        while (p < limit) {
            val segmentOffset = if (s == 0) 0 else directory[s - 1]
            val segmentSize = directory[s] - segmentOffset
            val segmentPos = directory[segments.size + s]
            val stop = minOf(limit, segmentOffset + segmentSize)
            val size = stop - p
            val segmentStart = segmentPos + (p - segmentOffset)
            val segmentEnd = segmentStart + size
            val segmentData = segments[s]
            // Each Segment points at a slice of an existing segment array and is marked shared and
            // not owned.
            val segment = Segment(
                data = segmentData,
                start = segmentStart,
                end = segmentEnd,
                shared = true,
                owner = false
            )

            val head = buffer.head
            // An empty buffer takes the new segment as a one-element circular list; otherwise it
            // is pushed after the tail, which is head.prev.
            if (head == null) {
                segment.prev = segment
                segment.next = segment
                buffer.apply { this.head = segment }
            } else {
                val tail = head.prev!!
                tail.push(segment)
            }
            p += size
            s++
        }
        // Only pos bytes are appended, so the buffer size grows by exactly pos.
        buffer.size += pos.toLong()
    }

    override fun toString(): String {
        return ByteString(toByteArray()).toString()
    }
}
