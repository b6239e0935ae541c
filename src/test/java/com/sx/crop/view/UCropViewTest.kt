/*
 * Lays out a 400x600 UCropView showing a 200x100 bitmap and checks the image matrix: the scale and
 * offset chosen for the crop frame, and how a one-finger drag moves the picture. assertImage
 * compares only the x scale and the x and y translation, within 0.01. touch dispatches
 * single-pointer events through the whole view, so every child sees them as a real touch would.
 */
package com.sx.crop.view

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Matrix
import android.os.SystemClock
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import com.sx.crop.R
import org.junit.Assert.assertArrayEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class UCropViewTest {

    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    /** A 400x600 crop view showing a 200x100 picture. */
    private fun cropView(attrs: AttributeSet?): UCropView {
        val view = UCropView(activity, attrs)
        // The bitmap is set before measuring and layout, so layout sizes the frame with the
        // picture already known.
        view.cropImageView.setImageBitmap(Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888))
        view.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY))
        view.layout(0, 0, 400, 600)
        return view
    }

    private fun assertImage(view: UCropView, scale: Float, x: Float, y: Float) {
        val values = FloatArray(9)
        view.cropImageView.imageMatrix.getValues(values)
        assertArrayEquals(floatArrayOf(scale, x, y),
            floatArrayOf(values[Matrix.MSCALE_X], values[Matrix.MTRANS_X], values[Matrix.MTRANS_Y]), 0.01f)
    }

    private fun touch(view: View, action: Int, x: Float, y: Float) {
        // Each event is built with down time 0 and no meta state, and it is recycled once
        // dispatched.
        val event = MotionEvent.obtain(0, SystemClock.uptimeMillis(), action, x, y, 0)
        view.dispatchTouchEvent(event)
        event.recycle()
    }

    @Test
    fun pictureCoversTheSquareFrameAndFollowsADragInsideIt() {
        val attrs = Robolectric.buildAttributeSet()
            .addAttribute(R.attr.ucrop_aspect_ratio_x, "1")
            .addAttribute(R.attr.ucrop_aspect_ratio_y, "1")
            .build()
        val view = cropView(attrs)

        // The 1:1 frame is 400x400 in the middle (top 100); the picture is scaled 4x to cover it.
        assertImage(view, 4f, -200f, 100f)

        touch(view, MotionEvent.ACTION_DOWN, 200f, 300f)
        touch(view, MotionEvent.ACTION_MOVE, 230f, 310f)
        touch(view, MotionEvent.ACTION_UP, 230f, 310f)
        // The drag of +30, +10 moves the picture by the same amount, to -170, 110; it still covers
        // the frame, 800 wide from -170 and 400 tall from 110.
        assertImage(view, 4f, -170f, 110f)
    }

    @Test
    fun withoutARatioTheFrameTakesThePicturesOwnAndDragsOutsideItAreIgnored() {
        val view = cropView(null)

        // 2:1 frame of 400x200 at top 200: the picture fits it exactly at 2x.
        assertImage(view, 2f, 0f, 200f)

        // The touch at y 50 lies above the frame, which spans y 200 to 400, so the drag is ignored
        // and the matrix is unchanged.
        touch(view, MotionEvent.ACTION_DOWN, 200f, 50f)
        touch(view, MotionEvent.ACTION_MOVE, 230f, 60f)
        assertImage(view, 2f, 0f, 200f)
    }
}
