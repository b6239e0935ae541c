/*
 * Drives RefreshLayout with touch events and nested-scroll calls. A Header records its callbacks
 * as strings, next to the listener's "refresh". Each test attaches a fresh layout with a 100 px
 * header, pulls by drag or nested scroll, and steps the clock so the layout's scroll animation can
 * run. The checks cover the order of header and listener calls, where the content rests during and
 * after a refresh, and which pulls must not refresh.
 */
package com.sx.baseui.refresh

import android.app.Activity
import android.content.Context
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import org.junit.Assert.assertEquals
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

    private val events = mutableListOf<String>()
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    /**
     * Set by attach, so touch always targets the layout attached most recently.
     */
    private lateinit var layout: RefreshLayout

    private inner class Header(context: Context) : View(context), RefreshHeader {
        override val view: View get() = this
        override fun reset() { events += "reset" }
        override fun onPulling() { events += "pull" }
        override fun onLoading() { events += "loading" }
        override fun complete() { events += "complete" }
        override fun onScrollChanged(
            currentOffset: Float, lastOffset: Float, triggerOffset: Float, touching: Boolean, state: RefreshState?
        ) = Unit
    }

    private fun attach(content: View): View {
        layout = RefreshLayout(activity, null)
        // The header is 100 px high, which is where the content rests while loading.
        layout.setRefreshHeader(Header(activity).apply { layoutParams = ViewGroup.LayoutParams(-1, 100) })
        layout.addView(content)
        layout.setRefreshListener(object : RefreshLayout.RefreshListener {
            override fun onRefresh() { events += "refresh" }
            override fun onPull() = Unit
            override fun onRelease() = Unit
        })
        // Showing the layout and idling gives it a first layout pass before any touch arrives.
        activity.setContentView(layout, ViewGroup.LayoutParams(-1, -1))
        shadowOf(Looper.getMainLooper()).idle()
        return content
    }

    private fun touch(action: Int, y: Float) {
        // Every event has down time 0 and x at 10, so only y matters to the pull.
        val event = MotionEvent.obtain(0, SystemClock.uptimeMillis(), action, 10f, y, 0)
        layout.dispatchTouchEvent(event)
        event.recycle()
    }

    /** Drags a finger down to [toY] in 20 px steps and lifts it. */
    private fun drag(toY: Int) {
        touch(MotionEvent.ACTION_DOWN, 0f)
        // For 400 the moves go 20, 40 and on up to 400, and for 100 they stop at 100.
        for (y in 20..toY step 20) touch(MotionEvent.ACTION_MOVE, y.toFloat())
        touch(MotionEvent.ACTION_UP, toY.toFloat())
    }

    /**
     * Runs the main looper frame by frame, so that the scroll animation, which posts itself again
     * at once, advances with the clock instead of spinning at one instant.
     */
    private fun runFor(millis: Long) {
        val looper = shadowOf(Looper.getMainLooper())
        // Frames are 16 ms apart, so runFor(1000) runs 62 of them, each allowing up to five due
        // tasks.
        repeat((millis / 16).toInt()) {
            ShadowSystemClock.advanceBy(Duration.ofMillis(16))
            repeat(5) { if (!looper.isIdle) looper.runOneTask() }
        }
    }

    @Test
    fun pullPastTheHeaderRefreshesThenCompletesAndCloses() {
        val content = attach(View(activity))

        drag(400)
        runFor(1000)
        // Released past the header, the header goes from pulling to loading before the listener
        // refreshes, and the content rests at the header's 100 px.
        assertEquals(listOf("pull", "loading", "refresh"), events)
        assertEquals(100, content.top)

        // The test never finishes the refresh. Within another 5000 ms the header still completes,
        // resets last and returns the content to 0, with only one refresh.
        runFor(5000)
        assertEquals(1, events.count { it == "refresh" })
        assertTrue(events.indexOf("complete") > events.indexOf("loading"))
        assertEquals("reset", events.last())
        assertEquals(0, content.top)
    }

    @Test
    fun shortPullOrScrolledContentDoesNotRefresh() {
        val content = attach(View(activity))
        drag(100)
        runFor(1000)
        // A drag to 100 px ends in reset without loading, and the content returns to 0.
        assertEquals(listOf("pull", "reset"), events)
        assertEquals(0, content.top)

        events.clear()
        val scrolled = object : View(activity) {
            // The content reports it can still scroll up, so the drag goes to it and the header
            // hears nothing.
            override fun canScrollVertically(direction: Int) = direction < 0
        }
        // attach builds a new layout, and events were cleared, so anything recorded now comes from
        // this drag.
        attach(scrolled)
        drag(400)
        runFor(1000)
        assertTrue(events.isEmpty())
    }

    @Test
    fun nestedScrollLeftOverByTheListPullsToRefresh() {
        val list = attach(View(activity))
        assertTrue(layout.onStartNestedScroll(list, list, View.SCROLL_AXIS_VERTICAL))
        layout.onNestedScrollAccepted(list, list, View.SCROLL_AXIS_VERTICAL)
        // Ten unconsumed scrolls of -40, 400 px in all, are left over by the list at its top and
        // pull the header out.
        repeat(10) { layout.onNestedScroll(list, 0, 0, 0, -40) }
        assertEquals(listOf("pull"), events)

        // Stopping the nested scroll acts as the release, so a pull this far loads and refreshes
        // just as a drag would.
        layout.onStopNestedScroll(list)
        runFor(1000)

        assertEquals(listOf("pull", "loading", "refresh"), events)
        assertEquals(100, list.top)
    }
}
