/*
 * Outlines the text of a ShapeTextView the same way StrokeTextView does for a GradientTextView. A
 * detached TextView, created from the same attributes and read with the StrokeTextView styleable,
 * follows this view through measure, layout and layout params. Every draw restyles that copy to
 * fill-and-stroke in the stroke colour and paints it before the shape view's own drawing. This
 * leaves the thicker outline visible behind the text.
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
import com.sx.baseui.widget.shape.view.ShapeTextView

class StrokeTextViewV2 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) :
    ShapeTextView(context, attrs, defStyleAttr) {
    private var textView: TextView? = null
    private var strokeWidth: Float = 0F
    private var strokeColor: Int = Color.parseColor("#22000000")


    init {
        textView = TextView(context, attrs, defStyleAttr)
        val array = context.obtainStyledAttributes(attrs, R.styleable.StrokeTextView)
        strokeWidth =
            array.getDimension(R.styleable.StrokeTextView_strokeWidth, strokeWidth)
        strokeColor =
            array.getColor(R.styleable.StrokeTextView_strokeColor, strokeColor)
        array.recycle()
    }

    /**
     * Runs on every draw, so the stroke settings and gravity always follow the current state of
     * this view.
     */
    private fun applyStroke() {
        textView?.apply {
            paint?.strokeWidth = strokeWidth
            paint?.style = Paint.Style.FILL_AND_STROKE
            setTextColor(strokeColor)
            gravity = this@StrokeTextViewV2.gravity
        }

    }

    override fun onDraw(canvas: Canvas?) {
        applyStroke()
        // Drawing order matters here: the copy goes first so the normal text lands over it.
        textView?.draw(canvas)
        super.onDraw(canvas)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        textView?.layout(left, top, right, bottom)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        if (textView?.text == null || textView?.text != text) {
            // The text goes through Html.fromHtml with each "\n" turned into "<br>", as in
            // StrokeTextView.
            textView?.text = Html.fromHtml(text.toString().replace("\n", "<br>"), 0)
            postInvalidate()
        }
        // The copy is measured with the same specs so that its size matches this view's for the
        // layout call that follows.
        textView?.measure(widthMeasureSpec, heightMeasureSpec)
    }

    override fun setLayoutParams(params: ViewGroup.LayoutParams?) {
        super.setLayoutParams(params)
        textView?.layoutParams = params

    }
}
