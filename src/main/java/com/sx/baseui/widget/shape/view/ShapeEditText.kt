/*
 * An edit text with the platform edit text style and a ShapeDrawableBuilder bound to itself;
 * intoBackground replaces the styled background with the built shape.
 */
package com.sx.baseui.widget.shape.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText
import com.sx.baseui.widget.shape.ShapeDrawableBuilder

open class ShapeEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.editTextStyle
) : AppCompatEditText(context, attrs, defStyleAttr) {

    val shapeDrawableBuilder = ShapeDrawableBuilder(this)
}
