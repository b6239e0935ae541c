/*
 * Holds one TextView's text colour, starting from the view's colour when the builder is created;
 * setters chain.
 */
package com.sx.baseui.widget.shape

import android.widget.TextView

/**
 * Text colour of a shape text view; the colour takes effect on intoTextColor().
 */
class TextColorBuilder(private val view: TextView) {

    private var textColor = view.currentTextColor

    fun setTextColor(color: Int) = apply { textColor = color }

    fun intoTextColor() {
        view.setTextColor(textColor)
    }
}
