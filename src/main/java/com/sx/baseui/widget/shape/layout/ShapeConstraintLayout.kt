/*
 * A ConstraintLayout carrying a ShapeDrawableBuilder bound to itself; the background from layout
 * attributes stays until that builder's intoBackground runs.
 */
package com.sx.baseui.widget.shape.layout

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.sx.baseui.widget.shape.ShapeDrawableBuilder

open class ShapeConstraintLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    val shapeDrawableBuilder = ShapeDrawableBuilder(this)
}
