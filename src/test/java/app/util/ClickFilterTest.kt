/*
 * Checks that ClickFilter.isFastClickWithin reports a second call inside its 1500 ms window as
 * fast.
 */
package app.util

import android.os.SystemClock
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ClickFilterTest {

    @Test
    fun secondClickWithinTheWindowIsFast() {
        // Under Robolectric, sleep advances the simulated clock. The first call is then well past
        // the window and counts as a normal click, while the second comes at the same instant.
        SystemClock.sleep(10_000)
        assertFalse(ClickFilter.isFastClickWithin(1500))
        assertTrue(ClickFilter.isFastClickWithin(1500))
    }
}
