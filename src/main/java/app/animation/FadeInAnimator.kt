/*
 * Supplies a single linear alpha animation that fades a view from a chosen starting opacity up to
 * fully opaque.
 */
package app.animation

import android.animation.Animator
import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.LinearInterpolator

class FadeInAnimator @JvmOverloads constructor(
    private val startAlpha: Float = 0f
) : AnimatorProvider {

    override fun createAnimators(view: View): Array<Animator> {
        return arrayOf(
            ObjectAnimator.ofFloat(view, "alpha", startAlpha, 1f).apply {
                // The duration is fixed at 300 ms; only the starting alpha can be set, through the
                // constructor.
                duration = 300
                interpolator = LinearInterpolator()
            }
        )
    }

    companion object
}
