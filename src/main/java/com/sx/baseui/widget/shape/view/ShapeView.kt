/*
 * A plain View whose only addition is a ShapeDrawableBuilder bound to itself, so its background
 * can be built in code.
 */
package com.sx.baseui.widget.shape.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.sx.baseui.widget.shape.ShapeDrawableBuilder

open class ShapeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    val shapeDrawableBuilder = ShapeDrawableBuilder(this)
}
