/*
 * Drives RefreshLayout with synthetic touch events under Robolectric and checks where its content
 * view ends up. attachedLayout wraps the content in a themed layout and attaches it to an activity
 * window, so the layout's posted scroll frames can run. touch sends one pointer event at a fixed
 * x. runFrames then advances the shadow clock frame by frame until the scrolling settles, and only
 * then do the tests assert. One test pulls past the header, releases, checks the refresh callback,
 * state and resting offset, then stops the refresh. The other moves back above the down point and
 * expects the content clamped at top 0.
 */
package com.sx.ui.refresh

import android.app.Activity
import android.os.Looper
import android.os.SystemClock
import android.view.ContextThemeWrapper
import android.view.MotionEvent
import android.view.View
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSystemClock
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class RefreshLayoutTest {

    private val looper = shadowOf(Looper.getMainLooper())

    /** Steps the clock in 16 ms frames, running the tasks due in each frame (the scroller re-posts itself). */
    private fun runFrames(millis: Long) {
        // The end time is fixed once, so the loop runs a whole number of 16 ms frames: for 1000 ms
        // it stops after 63 frames, at 1008 ms, the first step that reaches the end.
        val end = SystemClock.uptimeMillis() + millis
        while (SystemClock.uptimeMillis() < end) {
            ShadowSystemClock.advanceBy(Duration.ofMillis(16))
            var tasks = 0
            // Running at most three due tasks per frame keeps a task that re-posts itself from
            // looping forever within one clock tick. The inner loop also leaves early once the
            // looper is idle.
            while (tasks++ < 3 && !looper.isIdle) looper.runOneTask()
        }
    }

    /** A refresh layout around content, attached to a window, so that its posted scroll frames run. */
    private fun attachedLayout(content: View): RefreshLayout {
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), androidx.appcompat.R.style.Theme_AppCompat_Light)
        val layout = RefreshLayout(context, null)
        layout.addView(content)
        // Making the layout an activity's content gives it a window, and idle() runs the pending
        // layout pass so the children have measured heights before the test reads them.
        Robolectric.buildActivity(Activity::class.java).setup().get().setContentView(layout)
        looper.idle()
        return layout
    }

    private fun touch(layout: RefreshLayout, action: Int, y: Float) {
        val now = SystemClock.uptimeMillis()
        // Each event reuses the same down and event time, x = 300 and no meta state, so only y
        // differs between events and the layout sees a purely vertical drag.
        layout.dispatchTouchEvent(MotionEvent.obtain(now, now, action, 300f, y, 0))
    }

    @Test
    fun pullPastTheHeaderCallsTheListenerAndStopRefreshHidesTheHeader() {
        val content = View(RuntimeEnvironment.getApplication())
        val layout = attachedLayout(content)
        var refreshes = 0
        layout.setRefreshListener(object : RefreshLayout.RefreshListener {
            override fun onRefresh() {
                refreshes++
            }

            override fun onDragMove() {}

            override fun onDragEnd() {}
        })
        // Child 0 is taken to be the header the layout inserts ahead of the added content. Its
        // measured height is used as both the pull distance that triggers a refresh and the offset
        // the content keeps while refreshing.
        val trigger = layout.getChildAt(0).measuredHeight

        touch(layout, MotionEvent.ACTION_DOWN, 100f)
        // Moves run 130, 160 … 880 (26 events). The drag reaches 780 px below the down point at
        // 100, and the up event follows at 900. Only "past the trigger" is asserted, because the
        // content need not follow the finger one to one.
        for (y in 130..900 step 30) touch(layout, MotionEvent.ACTION_MOVE, y.toFloat())
        assertTrue(content.top > trigger)
        assertEquals(0, refreshes)
        touch(layout, MotionEvent.ACTION_UP, 900f)
        // A second of frames after release lets the layout scroll back to the header height and
        // call onRefresh exactly once.
        runFrames(1000)

        assertEquals(1, refreshes)
        assertTrue(layout.isRefreshing())
        assertEquals(trigger, content.top)

        layout.stopRefresh()
        // 2500 ms of frames cover the hide scroll. refreshes stays 1, so stopRefresh does not call
        // the listener again.
        runFrames(2500)
        assertFalse(layout.isRefreshing())
        assertEquals(0, content.top)
        assertEquals(1, refreshes)
    }

    @Test
    fun pushingUpFurtherThanTheHeaderShowsStopsTheContentAtItsTop() {
        val content = View(RuntimeEnvironment.getApplication())
        val layout = attachedLayout(content)

        touch(layout, MotionEvent.ACTION_DOWN, 100f)
        for (y in 130..400 step 30) touch(layout, MotionEvent.ACTION_MOVE, y.toFloat())
        assertTrue(content.top > 0)
        // y = 0 is 100 px above the down point. The content stops at top 0 instead of moving above
        // the layout.
        touch(layout, MotionEvent.ACTION_MOVE, 0f)
        assertEquals(0, content.top)
    }
}
