/*
 * Checks the throttled click listeners: taps inside the window after an accepted tap are dropped,
 * a tap after the window passes, and an interval of zero lets every tap through. Taps are
 * back-to-back performClick calls on one view.
 */
package com.sx.core.ktx

import android.view.View
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ThrottledClickTest {
    private val view = View(RuntimeEnvironment.getApplication())

    @Test
    fun aSecondTapWithinTheWindowIsIgnored() {
        var clicks = 0
        // Two immediate performClick calls fall inside the default window, so only the first
        // counts.
        view.setOnThrottledClick { clicks++ }
        view.performClick()
        view.performClick()
        assertEquals(1, clicks)
    }

    @Test
    fun aTapAfterTheWindowPassesAndNoIntervalPassesEveryTap() {
        var clicks = 0
        view.setThrottledClickListener(50) { clicks++ }
        view.performClick()
        view.performClick()
        // 80 ms is longer than the 50 ms window, so the next tap is accepted and clicks reaches 2.
        Thread.sleep(80)
        view.performClick()
        assertEquals(2, clicks)

        // Setting a new listener replaces the old one; the count goes on from 2, so 4 means both
        // taps passed.
        view.setThrottledClickListener(0) { clicks++ }
        view.performClick()
        view.performClick()
        assertEquals(4, clicks)
    }
}
