/*
 * An image view whose background, not its image, can be replaced through its ShapeDrawableBuilder;
 * the image drawn on top is unaffected.
 */
package com.sx.baseui.widget.shape.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.sx.baseui.widget.shape.ShapeDrawableBuilder

open class ShapeImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    val shapeDrawableBuilder = ShapeDrawableBuilder(this)
}
