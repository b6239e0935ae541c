package anim

import com.sx.core.R

/**
 * Window animation styles for dialogs: a scale in the centre (the default) and a slide from the
 * bottom.
 */
object AnimationStyles {
    @JvmField val CENTER = R.style.ScaleAnimStyle
    @JvmField val BOTTOM = R.style.BottomAnimStyle
    @JvmField val Default = CENTER

    @JvmStatic fun defaultStyle(): Int = Default
    @JvmStatic fun bottomAnimation(): Int = BOTTOM
    @JvmStatic fun centerAnimation(): Int = CENTER

    /** The same styles under the names `AnimationStyles.style.get()` calls. */
    @JvmField val style = Styles

    object Styles {
        fun get(): Int = Default
    }
}
