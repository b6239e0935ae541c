/*
 * Holds two style resource ids from com.sx.core.R, and every other member returns one of them.
 * CENTER stands behind Default, DEFAULT, every default-named function and Styles.get(), so
 * changing CENTER changes them all. JvmField and JvmStatic expose the members to Java as static
 * fields and methods.
 */
package anim

import com.sx.core.R

/**
 * Window animation styles for dialogs: a scale in the centre (the default) and a slide from the
 * bottom, under the names their callers use.
 */
object AnimationStyles {
    @JvmField val CENTER = R.style.ScaleAnimStyle
    @JvmField val BOTTOM = R.style.BottomAnimStyle
    /**
     * Default and DEFAULT are both copies of CENTER, taken when the object initialises.
     */
    @JvmField val Default = CENTER
    @JvmField val DEFAULT = CENTER

    @JvmStatic fun defaultStyle(): Int = Default
    @JvmStatic fun defaultAnimation(): Int = Default
    @JvmStatic fun dialogStyle(): Int = Default
    @JvmStatic fun dialogAnimation(): Int = Default
    @JvmStatic fun dialogAnimationStyle(): Int = Default
    @JvmStatic fun dialogAnimStyle(): Int = Default
    @JvmStatic fun getDialogAnimation(): Int = Default
    @JvmStatic fun bottomAnimation(): Int = BOTTOM
    @JvmStatic fun centerAnimation(): Int = CENTER

    /** One of the two styles, picked at random on each call. */
    @JvmStatic fun random(): Int = listOf(CENTER, BOTTOM).random()

    /** The same styles under the names `AnimationStyles.style.get()` and `dialog.bottom()` call. */
    @JvmField val style = Styles
    /**
     * style and dialog are the same Styles object, so style.get() and dialog.get() both return
     * CENTER.
     */
    @JvmField val dialog = Styles

    object Styles {
        fun get(): Int = Default
        fun dialogAnimation(): Int = Default
        fun center(): Int = CENTER
        fun bottom(): Int = BOTTOM
    }
}
