/*
 * Checks GuideView, an overlay that highlights one target view. The init block sets the target, a
 * CanvasPainter shape, offsets and a guide click listener, then calls refreshHighlight. The
 * painter records the rect it is handed when the guide draws, and taps sent to the overlay show
 * which click listeners fire.
 */
package com.sx.baseui.guide

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.RectF
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import app.canvas.CanvasPainter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class GuideViewTest {

    private val context = RuntimeEnvironment.getApplication()
    private var targetClicks = 0
    private var guideClicks = 0
    private var drawnRect: RectF? = null

    /** A 100 x 50 target at (200, 300) under a guide that covers the whole 500 x 800 screen. */
    private val target = View(context).apply { setOnClickListener { targetClicks++ } }
    private val guide = GuideView(context)

    init {
        val root = FrameLayout(context)
        root.addView(target, FrameLayout.LayoutParams(100, 50).apply { leftMargin = 200; topMargin = 300 })
        root.addView(guide, FrameLayout.LayoutParams(500, 800))
        Robolectric.buildActivity(Activity::class.java).setup().get().setContentView(root)
        // Idling runs a layout pass, so the target has its position before the highlight is
        // computed.
        shadowOf(Looper.getMainLooper()).idle()
        guide.setTargetView(target)
            .setShape(object : CanvasPainter(context) {
                // The painter's callback supplies the highlight rect, so storing it shows where
                // the shape would be drawn.
                override fun onDraw(canvas: Canvas?) { drawnRect = getCallback()?.rect }
            })
            .setHighlightOffset(10, 10, 10, 10)
            .setOnGuideClickListener { guideClicks++ }
            .refreshHighlight()
    }

    private fun tap(x: Float, y: Float) {
        val time = SystemClock.uptimeMillis()
        for (action in intArrayOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            guide.onTouchEvent(MotionEvent.obtain(time, time, action, x, y, 0))
        }
    }

    @Test
    fun shapeDrawsAroundTheTargetGrownByTheOffsets() {
        guide.draw(Canvas(Bitmap.createBitmap(500, 800, Bitmap.Config.ARGB_8888)))
        // The assertion shows the target sitting 200 px right of the guide's left edge, as laid
        // out in init.
        val (x, y) = IntArray(2).also { target.getLocationOnScreen(it) }.map { it.toFloat() }
        assertEquals(200f, x - IntArray(2).also { guide.getLocationOnScreen(it) }[0], 0f)
        // Offsets of 10 on every side grow the 100x50 target into a 120x70 rect: 10 out on the
        // left and top, and 100+10 and 50+10 on the right and bottom.
        assertEquals(RectF(x - 10, y - 10, x + 110, y + 60), drawnRect)
    }

    @Test
    fun tapsInsideTheHighlightClickTheTargetThenTheGuide() {
        guide.draw(Canvas(Bitmap.createBitmap(500, 800, Bitmap.Config.ARGB_8888)))
        val highlight = drawnRect!!
        // This point lies in the 10 px margin outside the target itself. It still clicks the
        // target once and the guide once.
        tap(highlight.left + 5, highlight.top + 5) // inside the offset margin
        assertEquals(1 to 1, targetClicks to guideClicks)
        // A tap 5 px left of the highlight reaches neither listener.
        tap(highlight.left - 5, highlight.top)
        assertEquals(1 to 1, targetClicks to guideClicks)
    }
}
