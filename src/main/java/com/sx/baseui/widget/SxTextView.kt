/*
 * Draws label text with an adjustable weight by stroking glyph outlines on top of the fill, and
 * can underline it. The weight level and underline flag come from the sx_textview attributes read
 * in init. onDraw converts them into paint settings just before the normal text drawing, and
 * setStyle changes the weight later.
 */
package com.sx.baseui.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.text.TextPaint
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.sx.baseui.R

/**
 * 自定义加粗Textview
 */
@SuppressLint("CustomViewStyleable")
open class SxTextView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) :
    AppCompatTextView(context, attributeSet, defStyleAttr) {

    /**
     * Replaced in init by the textStyle attribute, whose default 0 means LIGHT.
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
        val paint: TextPaint = this@SxTextView.paint
        // LIGHT gives no extra thickness and NORMAL gives 0.7; every other value, such as 5, falls
        // to 1.2.
        paint.strokeWidth = when (style) {
            LIGHT -> 0f
            NORMAL -> 0.7f
            else -> 1.2f
        }

        // FILL_AND_STROKE makes the stroke width add to the glyph shapes instead of drawing only
        // outlines.
        paint.style = Paint.Style.FILL_AND_STROKE
        paint.flags = if (underline) paint.flags or Paint.UNDERLINE_TEXT_FLAG else paint.flags
        super.onDraw(canvas)
    }

    fun setStyle(style: Int) {
        // invalidate makes onDraw run again with the new weight.
        this.style = style
        invalidate()
    }

    companion object {
        const val LIGHT = 0
        const val NORMAL = 1
    }
}
