/*
 * Checks byte-level helpers used with Okio buffers. They read a line given the index of its
 * newline, pick the longest matching Options prefix without consuming, and compare bytes across
 * segments. They also locate a byte's segment in a snapshot, measure a UTF-8 prefix, parse hex
 * digits and write a byte range. The file-level Suppress lets the tests reach Okio's internal
 * members, such as Buffer.head.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package y9

import okio.Buffer
import okio.ByteString.Companion.encodeUtf8
import okio.Options
import okio.SegmentedByteString
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class OkioUtilTest {

    /** A buffer whose first segment is full, so "xyz" straddles two segments. */
    private fun twoSegments() = Buffer().write(ByteArray(8190) { 'a'.code.toByte() }).writeUtf8("xyz")

    @Test
    fun readUtf8LineDropsTheTerminatorWithOrWithoutCarriageReturn() {
        val buffer = Buffer().writeUtf8("ab\r\ncd\n\n")
        // The argument is the index of the newline, 3 in "ab\r\n"; the \r before it is dropped
        // too, and the whole line with its terminator is consumed. The next calls see "cd\n" with
        // the newline at 2, then a lone "\n" at 0.
        assertEquals("ab", buffer.readUtf8Line(3))
        assertEquals("cd", buffer.readUtf8Line(2))
        assertEquals("", buffer.readUtf8Line(0))
        assertEquals(0L, buffer.size)
    }

    @Test
    fun selectPrefixFindsTheLongestOptionWithoutConsuming() {
        val options = Options.of("abc".encodeUtf8(), "ab".encodeUtf8())
        val buffer = Buffer().writeUtf8("abcd")
        // "abcd" starts with both options; the longer "abc", option 0, wins, and the size of 4
        // shows nothing was consumed.
        assertEquals(0, buffer.selectPrefix(options))
        assertEquals(4L, buffer.size)
        assertEquals(1, Buffer().writeUtf8("abx").selectPrefix(options))
        assertEquals(-1, Buffer().writeUtf8("xy").selectPrefix(options))
        assertEquals(1, Buffer().writeUtf8("ab").selectPrefix(options))
        // "ab" is also the start of "abc", so with selectTruncated the answer is -2 for "could
        // still grow" instead of option 1. An empty buffer likewise gives -1, or -2 when
        // selectTruncated is set.
        assertEquals(-2, Buffer().writeUtf8("ab").selectPrefix(options, selectTruncated = true))
        assertEquals(-1, Buffer().selectPrefix(options))
        assertEquals(-2, Buffer().selectPrefix(options, selectTruncated = true))
    }

    @Test
    fun rangeEqualsAndSegmentLookupFollowTheSegmentChain() {
        val buffer = twoSegments()
        assertTrue(rangeEquals(buffer.head!!, 8190, "xyz".toByteArray(), 0, 3))
        assertFalse(rangeEquals(buffer.head!!, 8190, "xyq".toByteArray(), 0, 3))

        val snapshot = buffer.snapshot() as SegmentedByteString
        // Offset 8191 ('y') lies in segment 0 and offset 8192 ('z') in segment 1.
        assertEquals(0, snapshot.segment(8191))
        assertEquals(1, snapshot.segment(8192))
        // 6 is missing from [1, 5, 9] and would be inserted at index 2, returned as -(2) - 1 = -3.
        assertEquals(-3, intArrayOf(1, 5, 9).binarySearch(6, 0, 3))
    }

    @Test
    fun utf8PrefixCountsCharsAndStopsAtBadInput() {
        assertEquals(5, "ab€\uD83D\uDE00".toByteArray().utf8Prefix(4))
        assertEquals(2, "ab\u0000".toByteArray().utf8Prefix(2))
        assertEquals(-1, "ab\u0000".toByteArray().utf8Prefix(3))
        val overlong = byteArrayOf(0xC0.toByte(), 0x80.toByte())
        assertEquals(-1, overlong.utf8Prefix(1))
        assertEquals(0, overlong.utf8Prefix(0))
    }

    @Test
    fun hexDigitsParseInBothCasesAndWritesCopyARange() {
        // Upper- and lower-case hex digits give the same values, and a non-hex char throws
        // IllegalArgumentException.
        assertEquals(15, 'F'.parseHex())
        assertEquals(10, 'a'.parseHex())
        try {
            'g'.parseHex()
            throw AssertionError("'g' is no hex digit")
        } catch (expected: IllegalArgumentException) {
        }
        val out = Buffer()
        "hello".encodeUtf8().commonWrite(out, 1, 3)
        assertEquals("ell", out.readUtf8())
    }
}
