/*
 * Pins down PatternRowReader's static checks on four-count patterns and the point and group types
 * it uses. It covers when a pattern counts as valid, which stored pattern a set of counts matches,
 * how counts are nudged by score, and how points and groups compare.
 */
package patterns

import com.google.zxing.NotFoundException
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class PatternRowReaderTest {

    @Test
    fun validPatternNeedsTheFirstPairShareInRangeAndNoCountTenTimesTheSmallest() {
        // 10 of the 12 counts fall in the first pair, a share of about 0.83, and 5 stays under ten
        // times the smallest count, 1.
        assertTrue(PatternRowReader.isValidPattern(intArrayOf(5, 5, 1, 1)))
        assertFalse(PatternRowReader.isValidPattern(intArrayOf(1, 1, 1, 1))) // share 0.5
        assertFalse(PatternRowReader.isValidPattern(intArrayOf(19, 1, 0, 4))) // a zero count
        // The share is 33 of 39, about 0.85, and the largest count, 19, stays under 10 * 2 = 20.
        assertTrue(PatternRowReader.isValidPattern(intArrayOf(19, 14, 2, 4)))
        assertFalse(PatternRowReader.isValidPattern(intArrayOf(20, 14, 2, 4))) // 20 >= 10 * 2
        assertFalse(PatternRowReader.isValidPattern(intArrayOf(0, 0, 0, 0)))
    }

    @Test
    fun bestMatchIsTheFirstCloseEnoughPatternAndNoneThrows() {
        val patterns = arrayOf(intArrayOf(3, 1, 1, 1), intArrayOf(1, 1, 1, 1), intArrayOf(2, 2, 2, 2))
        // (4,4,4,4) has the shape of both (1,1,1,1) and (2,2,2,2); the expected index 1 shows the
        // earlier of the two is taken.
        assertEquals(1, PatternRowReader.findBestMatch(intArrayOf(4, 4, 4, 4), patterns))
        try {
            // Counts 1, 9, 1, 9 fit none of the three shapes, so a NotFoundException is expected
            // instead of an index.
            PatternRowReader.findBestMatch(intArrayOf(1, 9, 1, 9), patterns)
            throw AssertionError("no pattern should match")
        } catch (expected: NotFoundException) {
        }
    }

    @Test
    fun countsMoveAtTheExtremeScoreWithTiesToTheLowestIndex() {
        val counts = intArrayOf(5, 5, 5, 5)
        PatternRowReader.decrementMinimum(counts, floatArrayOf(2f, 1f, 1f, 3f))
        PatternRowReader.incrementMaximum(counts, floatArrayOf(3f, 1f, 1f, 3f))
        // Scores 2,1,1,3 have their minimum at indices 1 and 2, so index 1 drops to 4; scores
        // 3,1,1,3 have their maximum at 0 and 3, so index 0 rises to 6.
        assertArrayEquals(intArrayOf(6, 4, 5, 5), counts)
    }

    @Test
    fun pointsCompareByCoordinatesAndGroupsByModuleSize() {
        val group = PatternGroup(3, intArrayOf(1, 2), 10, 20, 5)
        // A CountedPoint equals the IntPoint with the same coordinates, whatever its group.
        assertEquals(IntPoint(3, 5), CountedPoint(3, 5, group))
        assertNotEquals(IntPoint(5, 3), IntPoint(3, 5))
        assertEquals("3(5)", IntPoint(3, 5).toString())
        // Groups with the same first argument, 3, are equal however the rest differ; the third and
        // fourth arguments become the x of the first two points.
        assertEquals(group, PatternGroup(3, intArrayOf(9), 0, 1, 2))
        assertEquals(10f, group.points[0].x)
        assertEquals(20f, group.points[1].x)
    }
}
