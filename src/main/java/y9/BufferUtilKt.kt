@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package y9

import java.io.EOFException
import okio.Buffer
import okio.Options
import okio.Segment
import okio.asUtf8ToByteArray

/**
 * The 16 ASCII characters used to encode a hex string.
 */
internal val hexDigitBytes = "0123456789abcdef".asUtf8ToByteArray()

/**
 * Returns true if the bytes starting at `segmentPos` in `segment` (continuing into the following
 * segments) equal `bytes` from `bytesOffset` up to `bytesLimit`.
 */
internal fun rangeEquals(
    segment: Segment,
    segmentPos: Int,
    bytes: ByteArray,
    bytesOffset: Int,
    bytesLimit: Int,
): Boolean {
    // The segment chain must hold at least bytesLimit - bytesOffset bytes from segmentPos, or
    // next!! throws.
    var current = segment
    var pos = segmentPos
    var limit = current.limit
    var data = current.data
    for (i in bytesOffset until bytesLimit) {
        // Also covers segmentPos already sitting at the segment's limit.
        if (pos == limit) {
            current = current.next!!
            data = current.data
            pos = current.pos
            limit = current.limit
        }
        if (data[pos] != bytes[i]) {
            return false
        }
        pos++
    }
    return true
}

/**
 * Reads the line that ends at index `byteCount` (the '\n') as UTF-8, dropping a trailing '\r',
 * and skips the line terminator.
 */
@Throws(EOFException::class)
internal fun Buffer.readUtf8Line(byteCount: Long): String {
    var s: String
    // The byteCount > 0 check keeps this[-1] from being read on an empty line. For "ab\r\n" with
    // byteCount 3, "ab" is read and 2 bytes skipped.
    if (byteCount > 0L && this[byteCount - 1] == '\r'.code.toByte()) {
        // Read everything until '\r\n', then skip the '\r\n'.
        s = readUtf8(byteCount - 1)
        skip(2L)
    } else {
        // Read everything until '\n', then skip the '\n'.
        s = readUtf8(byteCount)
        skip(1L)
    }
    return s
}

/**
 * Returns the index in `options` of a value that is a prefix of this buffer, walking the options
 * trie without consuming anything. Returns -1 if none of the values in `options` is a prefix of
 * this buffer.
 *
 * Returns -2 if `selectTruncated` is true and the buffer ends before the walk is finished.
 *
 * @param selectTruncated whether a buffer that ends during the walk is reported with -2.
 */
internal fun Buffer.selectPrefix(options: Options, selectTruncated: Boolean = false): Int {
    // An empty buffer can match nothing.
    val firstSegment = this.head ?: return if (selectTruncated) -2 else -1
    var head: Segment? = firstSegment
    var headData = firstSegment.data
    var headPos = firstSegment.pos
    var headLimit = firstSegment.limit

    val trie = options.trie
    var triePos = 0
    // Index of the last option found to be a prefix so far.
    var prefixIndex = -1

    // Each trie node holds an opcode and the option fully matched at that node, or -1. A negative
    // opcode means scanning -opcode bytes and then one next step. A positive one means choosing
    // among opcode bytes, followed by the same number of next steps.
    options@ while (true) {
        val trieOption = trie[triePos++]
        val possible = trie[triePos++]
        if (possible != -1) {
            // Later matches are longer, so the last one recorded is the longest prefix.
            prefixIndex = possible
        }
        // All bytes read: stop with the best prefix so far, or -2 when truncation is reported.
        if (head == null) break@options

        var nextStep: Int
        if (trieOption < 0) {
            // Scan node: the next -trieOption bytes must match one after another.
            val scanLimit = triePos + -1 * trieOption
            while (true) {
                val byte = headData[headPos++].toInt() and 0xff
                if (byte != trie[triePos++]) return prefixIndex
                val scanComplete = triePos == scanLimit
                if (headPos == headLimit) {
                    head = head!!.next!!
                    headPos = head.pos
                    headData = head.data
                    headLimit = head.limit
                    // Segments form a ring, so coming back to the first one means the buffer is
                    // used up. Mid-scan, that is a truncated walk.
                    if (head === firstSegment) {
                        if (!scanComplete) break@options
                        head = null
                    }
                }
                if (scanComplete) {
                    nextStep = trie[triePos]
                    break
                }
            }
        } else {
            // Select node: the next byte picks one of trieOption branches.
            val byte = headData[headPos++].toInt() and 0xff
            val scanLimit = triePos + trieOption
            while (true) {
                if (triePos == scanLimit) return prefixIndex
                if (byte == trie[triePos]) {
                    nextStep = trie[triePos + trieOption]
                    if (headPos == headLimit) {
                        head = head!!.next!!
                        headPos = head.pos
                        headData = head.data
                        headLimit = head.limit
                        if (head === firstSegment) head = null
                    }
                    break
                }
                triePos++
            }
        }
        // A next step of 0 or more is the index of a fully matched option. A negative one, such as
        // -12, continues at trie position 12.
        if (nextStep >= 0) return nextStep
        triePos = -1 * nextStep
    }
    // Only reached when the buffer ran out; without selectTruncated the longest prefix found is
    // returned.
    return if (selectTruncated) -2 else prefixIndex
}
