/*
 * A button with two builders bound to itself, one for background fill and outline and one for text
 * colour; neither changes the button until its own into method is called.
 */
package com.sx.baseui.widget.shape.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton
import com.sx.baseui.widget.shape.ShapeDrawableBuilder
import com.sx.baseui.widget.shape.TextColorBuilder

open class ShapeButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.buttonStyle
) : AppCompatButton(context, attrs, defStyleAttr) {

    val shapeDrawableBuilder = ShapeDrawableBuilder(this)

    val textColorBuilder = TextColorBuilder(this)
}
