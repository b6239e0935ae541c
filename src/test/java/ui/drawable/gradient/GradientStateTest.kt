/*
 * Exercises GradientState through a Canvas subclass that records drawRect and drawRoundRect calls
 * with a copy of each Paint. A single colour must fill the bounds as a plain opaque rect. Two
 * colours plus a corner radius must switch to a rounded rect painted with a LinearGradient. The
 * tests also fix when the state reports constant size, and that copies and the two corner settings
 * do not leak into each other.
 */
package ui.drawable.gradient

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.RectF
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class GradientStateTest {

    /** Records what the drawable paints. */
    private class Recorder : Canvas() {
        val drawn = mutableListOf<Pair<String, Paint>>()
        /**
         * Paint(paint) copies the paint as it is at the call, so later changes by the drawable
         * cannot alter what was recorded.
         */
        override fun drawRect(rect: RectF, paint: Paint) { drawn += "rect $rect" to Paint(paint) }
        override fun drawRoundRect(rect: RectF, rx: Float, ry: Float, paint: Paint) { drawn += "round $rx $rect" to Paint(paint) }
    }

    @Test
    fun drawablesFromTheStateFillTheirBoundsWithItsColors() {
        val state = GradientState().apply { setColor(Color.RED); setSize(10, 20) }
        val solid = state.newDrawable().apply { setBounds(0, 0, 10, 20) }
        val canvas = Recorder()
        solid.draw(canvas)
        // RectF's toString of the exact bounds is compared, so the fill must cover 0,0 to 10,20
        // with nothing inset.
        assertEquals("rect ${RectF(0f, 0f, 10f, 20f)}", canvas.drawn.single().first)
        assertEquals(Color.RED, canvas.drawn.single().second.color)
        assertEquals(10, solid.intrinsicWidth)
        // An opaque single red reports OPAQUE, and intrinsicWidth is the 10 given to setSize.
        assertEquals(PixelFormat.OPAQUE, solid.opacity)

        state.setColor(Color.RED, Color.BLUE)
        state.setCornerRadius(4f)
        // newDrawable(null) takes the Resources overload; the state was changed after the first
        // drawable, and the new drawable must see the change.
        state.newDrawable(null).apply { setBounds(0, 0, 10, 20) }.draw(canvas)
        assertTrue(canvas.drawn.last().first.startsWith("round 4.0"))
        assertTrue(canvas.drawn.last().second.shader is LinearGradient)
    }

    @Test
    fun onlyOpaqueSquareLevelZeroStatesAreConstantSize() {
        val state = GradientState()
        state.setColor(Color.BLACK)
        assertTrue(state.constantSize)
        // 0x80FFFFFF is white at alpha 0x80, so the state is no longer opaque and loses constant
        // size; two opaque colours bring it back.
        state.setColor(0x80FFFFFF.toInt())
        assertFalse(state.constantSize)
        state.setColor(Color.BLACK, Color.WHITE)
        assertTrue(state.constantSize)
        state.setLevel(1)
        assertFalse(state.constantSize)
        state.setLevel(0)
        state.setRadius(5)
        // setRadius(5) and the half-transparent end colour change together, so the false below
        // does not tell which of them clears constant size.
        state.setEndColor(0x80000000.toInt())
        assertFalse(state.constantSize)
        // A drawable built straight from the state must report TRANSLUCENT once one of its colours
        // is translucent.
        assertEquals(PixelFormat.TRANSLUCENT, ImageConsts(state).opacity)
    }

    @Test
    fun copiesOwnTheirArraysAndCornerFormsExcludeEachOther() {
        val state = GradientState().apply { setColor(Color.RED, Color.BLUE); setCornerRadii(floatArrayOf(1f, 1f, 2f, 2f, 3f, 3f, 4f, 4f)) }
        // The copy constructor must give the copy its own colors array: writing green into the
        // copy leaves the original red.
        val copy = GradientState(state)
        copy.colors[0] = Color.GREEN
        assertEquals(Color.RED, state.colors[0])

        // A negative radius is stored as 0 and still clears the radii array. In turn,
        // setCornerRadii, even with null, resets a radius of 6 to 0.
        state.setCornerRadius(-3f)
        assertEquals(0f, state.cornerRadius, 0f)
        assertNull(state.cornerRadii)
        state.setCornerRadius(6f)
        state.setCornerRadii(null)
        assertEquals(0f, state.cornerRadius, 0f)
    }
}
