/*
 * Checks PoolBallRenderer, which gives each child view tagged with circle_tag a jbox2d Body stored
 * under body_tag, then steps the simulation on each onDraw and moves the views. The tests cover
 * falling under gravity, freezing after stop, bounded velocity changes from pulse, and reuse
 * versus rebuilding of bodies in updateBodies. The last test checks the points from
 * buildCirclePoints. The container, context and canvas are fields, so each test gets new ones.
 */
package ui.bubble

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.widget.FrameLayout
import com.sx.mdlottery.R
import org.jbox2d.dynamics.Body
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class PoolBallRendererTest {

    private val context = RuntimeEnvironment.getApplication()
    private val container = FrameLayout(context)
    /**
     * A 500 x 500 drawing target, since onDraw needs a canvas.
     */
    private val canvas = Canvas(Bitmap.createBitmap(500, 500, Bitmap.Config.ARGB_8888))

    /** A 50 px ball at (200, 100). */
    private fun ball(tag: Int? = null) = View(context).apply {
        setTag(R.id.circle_tag, true)
        // A tag of -1 keeps a ball out of the simulation, as ballsFallUnderGravityWhileRunning
        // shows.
        tag?.let { this.tag = it }
        container.addView(this, FrameLayout.LayoutParams(50, 50))
        // Laid out by hand so the view has a 50 px size without a layout pass.
        layout(0, 0, 50, 50)
        x = 200f
        y = 100f
    }

    @Test
    fun ballsFallUnderGravityWhileRunning() {
        val ball = ball()
        val idle = ball(-1)
        val renderer = PoolBallRenderer(context, container)
        renderer.setSize(500, 500)
        renderer.updateBodies(false)
        assertNotNull(ball.getTag(R.id.body_tag))
        assertNull(idle.getTag(R.id.body_tag))

        // Thirty frames of simulation, with larger y meaning further down the screen.
        repeat(30) { renderer.onDraw(canvas) }
        assertTrue(ball.y > 100f)
        assertEquals(100f, idle.y, 0f)

        renderer.stop()
        val stoppedAt = ball.y
        repeat(10) { renderer.onDraw(canvas) }
        assertEquals(stoppedAt, ball.y, 0f)
    }

    @Test
    fun aPulseKicksEachBallBoundedly() {
        val ball = ball()
        val renderer = PoolBallRenderer(context, container)
        renderer.setSize(500, 500)
        renderer.updateBodies(false)
        val body = ball.getTag(R.id.body_tag) as Body
        repeat(5) {
            // Copied because the velocity vector is read again after pulse changes the body.
            val before = body.linearVelocity.clone()
            renderer.pulse()
            // An impulse under 100 on each axis, on a ball of mass about 7.9, changes each speed by under 13.
            val change = body.linearVelocity.sub(before)
            assertTrue(Math.abs(change.x) < 13 && Math.abs(change.y) < 13)
            // Frames between pulses let the ball move before the next kick.
            repeat(30) { renderer.onDraw(canvas) }
        }
    }

    @Test
    fun updateBodiesKeepsExistingBodiesUnlessAllAreRebuilt() {
        val ball = ball()
        val renderer = PoolBallRenderer(context, container)
        renderer.updateBodies(false)
        val body = ball.getTag(R.id.body_tag) as Body
        renderer.updateBodies(false)
        assertTrue(body === ball.getTag(R.id.body_tag))
        renderer.updateBodies(true)
        assertTrue(body !== ball.getTag(R.id.body_tag))
    }

    @Test
    fun boundaryPointsWalkTheCircleFromItsRightmostPoint() {
        val points = PoolBallRenderer(context, container).buildCirclePoints(4, 10)
        // Four segments give five entries.
        assertEquals(5, points.size)
        // Each entry holds x, y, a third value and an angle in radians. With radius 10, the first
        // point is at angle 0, at (20, 10).
        assertArrayEquals(floatArrayOf(20f, 10f, 7.0710678f, 0f), points[0] as FloatArray, 1e-4f)
        // The second point is a quarter turn on, at angle π/2, which is (10, 20).
        assertArrayEquals(floatArrayOf(10f, 20f, 7.0710678f, 1.5707964f), points[1] as FloatArray, 1e-4f)
    }
}
