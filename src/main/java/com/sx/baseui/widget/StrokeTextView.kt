/*
 * Draws outlined text by keeping a second, detached TextView built from the same attributes, which
 * mirrors this view's measure, layout and layout params. On each draw, that copy is restyled to
 * fill-and-stroke in the stroke colour and painted first. The inherited GradientTextView drawing
 * then runs on top, so only the widened edge of the copy shows around the normal glyphs.
 */
package com.sx.baseui.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.text.Html
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.TextView
import com.sx.baseui.R

class StrokeTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) :
    GradientTextView(context, attrs, defStyleAttr) {
    /**
     * The copy is never attached to a parent; it only gets the sizes, bounds and text that the
     * overrides below push into it.
     */
    private var textView: TextView? = null
    private var strokeWidth: Float = 0F
    private var strokeColor: Int = Color.parseColor("#22000000")


    init {
        textView = TextView(context, attrs, defStyleAttr)
        // Each attribute left unset keeps the field's initial value.
        val array = context.obtainStyledAttributes(attrs, R.styleable.StrokeTextView)
        strokeWidth =
            array.getDimension(R.styleable.StrokeTextView_strokeWidth, strokeWidth)
        strokeColor =
            array.getColor(R.styleable.StrokeTextView_strokeColor, strokeColor)
        array.recycle()
    }

    private fun applyStroke() {
        textView?.apply {
            paint?.strokeWidth = strokeWidth
            paint?.style = Paint.Style.FILL_AND_STROKE
            setTextColor(strokeColor)
            gravity = this@StrokeTextView.gravity
        }

    }

    /**
     * The copy must be drawn before super.onDraw, or it would cover the real text.
     */
    override fun onDraw(canvas: Canvas?) {
        applyStroke()
        textView?.draw(canvas)
        super.onDraw(canvas)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        textView?.layout(left, top, right, bottom)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // The text is copied into the outline view with each newline turned into <br>, because the
        // HTML parse would otherwise treat line breaks as plain whitespace.
        if (textView?.text == null || textView?.text != text) {
            textView?.text = Html.fromHtml(text.toString().replace("\n", "<br>"), 0)
            postInvalidate()
        }
        textView?.measure(widthMeasureSpec, heightMeasureSpec)
    }

    override fun setLayoutParams(params: ViewGroup.LayoutParams?) {
        super.setLayoutParams(params)
        textView?.layoutParams = params

    }
}
