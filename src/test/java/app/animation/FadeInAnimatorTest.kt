/*
 * Drives a fade-in animator by hand on a plain view: it lasts 300 ms and moves alpha linearly from
 * the given start to 1.
 */
package app.animation

import android.animation.ObjectAnimator
import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class FadeInAnimatorTest {

    @Test
    fun fadesTheViewLinearlyToOpaqueIn300Ms() {
        val view = View(RuntimeEnvironment.getApplication())
        val animator = FadeInAnimator(0.2f).createAnimators(view).single() as ObjectAnimator
        assertEquals(300L, animator.duration)
        animator.currentPlayTime = 150
        // Halfway through: 0.2 + (1 − 0.2) × 0.5 = 0.6.
        assertEquals(0.6f, view.alpha, 1e-4f)
        animator.currentPlayTime = 300
        assertEquals(1f, view.alpha, 0f)
    }
}
