/*
 * A LinearLayout exposing a ShapeDrawableBuilder tied to itself, so fill and outline are set in
 * code and applied through intoBackground.
 */
package com.sx.baseui.widget.shape.layout

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.sx.baseui.widget.shape.ShapeDrawableBuilder

open class ShapeLinearLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    val shapeDrawableBuilder = ShapeDrawableBuilder(this)
}
