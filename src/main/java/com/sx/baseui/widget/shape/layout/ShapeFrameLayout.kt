/*
 * A FrameLayout with its own ShapeDrawableBuilder; fill and outline are set on it, then
 * intoBackground replaces the background.
 */
package com.sx.baseui.widget.shape.layout

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.sx.baseui.widget.shape.ShapeDrawableBuilder

open class ShapeFrameLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    val shapeDrawableBuilder = ShapeDrawableBuilder(this)
}
