/*
 * A text view holding a background builder and a text colour builder, both bound to itself; the
 * text colour builder starts from the colour the style gave the view.
 */
package com.sx.baseui.widget.shape.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.sx.baseui.widget.shape.ShapeDrawableBuilder
import com.sx.baseui.widget.shape.TextColorBuilder

open class ShapeTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    val shapeDrawableBuilder = ShapeDrawableBuilder(this)

    val textColorBuilder = TextColorBuilder(this)
}
