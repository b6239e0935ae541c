/*
 * Draws the text of an SxTextView with a vertical linear gradient built from a start color, an
 * optional middle color and an end color. The colors come from XML attributes or from
 * setGradientColors and are kept in fields. onLayout turns them into a LinearGradient sized to the
 * measured height and puts it on the paint as its shader. setGradientColors only stores the colors
 * and invalidates, so the shader is rebuilt on the next layout pass.
 */
package com.sx.baseui.widget

import android.content.Context
import android.graphics.LinearGradient
import android.graphics.Shader
import android.util.AttributeSet
import androidx.annotation.ColorInt
import com.sx.baseui.R

/**
 * @Describe 支持渐变色的TextView
 */
open class GradientTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : SxTextView(context, attrs, defStyleAttr) {

    /**
     * Last shader built in onLayout; it is the same object the text paint draws with.
     */
    private var gradient: LinearGradient? = null

    /**
     * 0 means unset; while it stays 0, onLayout leaves the paint's shader untouched.
     */
    @ColorInt
    private var startColor = 0

    @ColorInt
    private var endColor = 0

    /**
     * 0 selects the two-stop gradient; any other value adds a third stop.
     */
    @ColorInt
    private var midColor = 0

    init {
        val ta = context.obtainStyledAttributes(
            attrs,
            R.styleable.GradientTextView
        )
        // Each attribute falls back to the field's current value of 0, so an absent attribute
        // keeps that color unset.
        startColor =
            ta.getColor(R.styleable.GradientTextView_gradientStartColor, startColor)
        endColor =
            ta.getColor(R.styleable.GradientTextView_gradientEndColor, endColor)
        midColor =
            ta.getColor(R.styleable.GradientTextView_gradientMidColor, midColor)
        ta.recycle()
    }


    /**
     * midColor is kept as it was, so a middle color from XML still applies to the new pair.
     */
    fun setGradientColors(startColor: Int, endColor: Int) {
        this.startColor = startColor
        this.endColor = endColor
        postInvalidate()
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        if (startColor != 0) {
            // Stops run from y=0 to the measured height, clamped outside that range; with a height
            // of 100 px the middle color sits at 20 px.
            gradient = if (midColor == 0)
                LinearGradient(
                    0f,
                    0f,
                    0f,
                    measuredHeight.toFloat(),
                    intArrayOf(startColor, endColor),
                    null,
                    Shader.TileMode.CLAMP,
                )
            else
                LinearGradient(
                    0f,
                    0f,
                    0f,
                    measuredHeight.toFloat(),
                    intArrayOf(startColor, midColor, endColor),
                    floatArrayOf(0f, 0.2f, 1f),
                    Shader.TileMode.CLAMP
                )
            paint.shader = gradient
        }

    }
}
