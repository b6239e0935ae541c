/*
 * Draws edit-field text thicker or thinner by also stroking each glyph outline, optionally with an
 * underline. init reads the level and the underline flag from the sx_textview attributes. onDraw
 * turns them into paint settings before the platform draws, and setStyle changes the level at run
 * time.
 */
package com.sx.baseui.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.text.TextPaint
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText
import com.sx.baseui.R

@SuppressLint("CustomViewStyleable")
open class SxEditText @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.editTextStyle
) :
    AppCompatEditText(context, attributeSet, defStyleAttr) {

    /**
     * init always overwrites this; without a textStyle attribute it becomes 0, which is LIGHT.
     */
    private var style = 1 //默认粗体
    private var underline = false //默认无下划线

    init {
        val attributeArray =
            context.obtainStyledAttributes(attributeSet, R.styleable.sx_textview)
        style = attributeArray.getInt(R.styleable.sx_textview_textStyle, 0)
        underline = attributeArray.getBoolean(R.styleable.sx_textview_underline, false)
        attributeArray.recycle()
    }

    override fun onDraw(canvas: Canvas?) {
        val paint: TextPaint = this@SxEditText.paint
        // Any value other than LIGHT and NORMAL, for example 2, gets the widest stroke of 1.2.
        paint.strokeWidth = when (style) {
            LIGHT -> 0f
            NORMAL -> 0.7f
            else -> 1.2f
        }

        // Stroking as well as filling is what lets the stroke width widen each glyph.
        paint.style = Paint.Style.FILL_AND_STROKE
        paint.flags = if (underline) paint.flags or Paint.UNDERLINE_TEXT_FLAG else paint.flags
        super.onDraw(canvas)
    }

    fun setStyle(style: Int) {
        this.style = style
        // The redraw reruns onDraw, which applies the new stroke width.
        invalidate()
    }

    companion object {
        const val LIGHT = 0
        const val NORMAL = 1
    }
}
