/*
 * Holds a fill colour, outline colour and outline width for one view and, on intoBackground,
 * replaces that view's background with a new GradientDrawable made from them. Each call builds a
 * fresh drawable, and the setters return the builder so they chain.
 */
package com.sx.baseui.widget.shape

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View

/**
 * Fill and outline of a shape view's background; the setters take effect on intoBackground().
 */
class ShapeDrawableBuilder(private val view: View) {

    private var solidColor = Color.TRANSPARENT
    private var strokeColor = Color.TRANSPARENT
    private var strokeWidth = 0

    fun setSolidColor(color: Int) = apply { solidColor = color }

    fun setStrokeColor(color: Int) = apply { strokeColor = color }

    fun setStrokeWidth(width: Int) = apply { strokeWidth = width }

    fun intoBackground() {
        view.background = GradientDrawable().apply {
            setColor(solidColor)
            setStroke(strokeWidth, strokeColor)
        }
    }
}
