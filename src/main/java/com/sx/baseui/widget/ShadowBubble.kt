/*
 * Draws a white card with a soft drop shadow behind a single child, optionally with a small
 * triangular pointer on one edge. XML attributes set the shadow offset, blur, color and fill
 * color, which edge carries the pointer, and where along that edge it sits as a fraction of width
 * or height. A fixed 40 px inset becomes the padding, which leaves room for the shadow and keeps
 * the child inside the shape. dispatchDraw rebuilds the outline clockwise on each draw before the
 * children are drawn, and onMeasure rejects more than one child and centers the one it has.
 */
package com.sx.baseui.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.widget.FrameLayout
import com.sx.baseui.R

/**
 * 卡片阴影
 */
class ShadowBubble : FrameLayout {
    private var shadowDX = 0f
    private var shadowDY = 0f
    private var shadowMaxHeight = 0f
    private val paint: Paint = Paint()
    val path: Path = Path()

    /**
     * Fixed inset in pixels: the distance from each view edge to the card outline, and also the
     * padding.
     */
    private val bubbleMargin = 40f
    /**
     * Serves both as the shadow blur radius and as the radius of the card's rounded corners.
     */
    private var shadowRadius = bubbleMargin
    private var shadowColor = Color.parseColor("#22000000")
    private var shadowBgColor = Color.WHITE
    /**
     * -1 draws no pointer; dispatchDraw puts it on the top edge for 0, left for 1, right for 2 and
     * bottom for 3.
     */
    private var indicatorOrientation = -1
    /**
     * Pointer position as a fraction of width (top or bottom edge) or height (left or right edge).
     */
    private var indicatorMargin = 0.2f

    constructor(context: Context) : super(context) {
        init(context, null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init(context, attrs)
    }

    private fun init(context: Context, attrs: AttributeSet?) {
        // Without attrs the field defaults above are kept.
        attrs?.let {
            val ta = context.obtainStyledAttributes(it, R.styleable.ShadowBubble)
            shadowDX =
                ta.getDimension(R.styleable.ShadowBubble_shadowDX, this.shadowDX)
            shadowDY =
                ta.getDimension(R.styleable.ShadowBubble_shadowDY, this.shadowDY)
            shadowRadius =
                ta.getDimension(R.styleable.ShadowBubble_shadowRadius, this.shadowRadius)
            shadowMaxHeight = ta.getDimension(
                R.styleable.ShadowBubble_shadowMaxHeight,
                this.shadowMaxHeight
            )
            shadowColor = ta.getColor(R.styleable.ShadowBubble_shadowColor, this.shadowColor)
            shadowBgColor =
                ta.getColor(R.styleable.ShadowBubble_shadowBgColor, this.shadowBgColor)
            indicatorMargin =
                ta.getFloat(R.styleable.ShadowBubble_shadowIndicatorMargin, this.indicatorMargin)
            indicatorOrientation =
                ta.getInt(
                    R.styleable.ShadowBubble_shadowIndicatorOrientation,
                    this.indicatorOrientation
                )
            ta.recycle()
        }
        // Software rendering lets setShadowLayer take effect on a path; hardware canvases have
        // long supported shadow layers only for text.
        setLayerType(LAYER_TYPE_SOFTWARE, null)
        paint.setAntiAlias(true)
        paint.setStyle(Paint.Style.FILL)
        paint.setColor(shadowBgColor)
        //添加间隙
        val margin = bubbleMargin.toInt()
        // Padding equal to the inset keeps the child inside the card outline.
        setPadding(margin, margin, margin, margin)
    }

    override fun dispatchDraw(canvas: Canvas) {
        // Example: orientation 0, indicatorMargin 0.2 and width 500 give an offset of 100 px from
        // the left edge.
        val offsetPx = when (indicatorOrientation) {
            0 -> {
                (indicatorMargin * width).toInt()
            }
            2 -> {
                (indicatorMargin * height).toInt()
            }
            3 -> {
                (indicatorMargin * width).toInt()
            }
            1 -> {
                (indicatorMargin * height).toInt()
            }
            else -> {
                0
            }
        }
        val margin = bubbleMargin
        // The pointer's base is 0.8 × inset wide (32 px), its tip sits 0.4 × inset (16 px) along
        // the base, and the tip reaches halfway into the inset (20 px from the edge).
        val quarterMargin = margin * 0.4
        val quarterMargin2 = margin * 0.8
        paint.setShadowLayer(shadowRadius, shadowDX, shadowDY, shadowColor)
        path.reset()
        // The path starts on the left side just below the top-left corner and runs clockwise,
        // adding each corner as a quadratic curve.
        path.moveTo(margin, margin + shadowRadius)
        path.quadTo(margin, margin, shadowRadius + margin, margin)

        if (indicatorOrientation == 0) {
            // With an offset of 100 and an inset of 40, the base spans x=80 to 112 and the tip is
            // at (96, 20).
            path.lineTo(-margin / 2 + offsetPx, margin)
            path.lineTo(-margin / 2 + offsetPx + quarterMargin.toFloat(), margin / 2)
            path.lineTo(
                -margin / 2 + offsetPx + quarterMargin2.toFloat(),
                margin
            )
        }
        path.lineTo(width - margin - shadowRadius, margin)
        path.quadTo(width - margin, margin, width - margin, margin + shadowRadius)
        if (indicatorOrientation == 2) {
            path.lineTo(width - margin, -margin / 2 + offsetPx)
            path.lineTo(width - margin / 2, -margin / 2 + offsetPx + quarterMargin.toFloat())
            path.lineTo(width - margin, -margin / 2 + offsetPx + quarterMargin2.toFloat())
        }
        path.lineTo(width - margin, height - margin - shadowRadius)
        path.quadTo(width - margin, height - margin, width - margin - shadowRadius, height - margin)
        if (indicatorOrientation == 3) {
            path.lineTo(-margin / 2 + offsetPx, height - margin)
            path.lineTo(-margin / 2 + offsetPx + quarterMargin.toFloat(), height - margin / 2)
            path.lineTo(
                -margin / 2 + offsetPx + quarterMargin2.toFloat(),
                height - margin
            )
        }
        path.lineTo(margin + shadowRadius, height - margin)
        path.quadTo(margin, height - margin, margin, height - margin - shadowRadius)
        if (indicatorOrientation == 1) {
            path.lineTo(margin, -margin / 2 + offsetPx)
            path.lineTo(margin / 2, -margin / 2 + offsetPx + quarterMargin.toFloat())
            path.lineTo(margin, -margin / 2 + offsetPx + quarterMargin2.toFloat())
        }
        path.lineTo(margin, margin + shadowRadius)
        // The card is drawn first so that the children appear on top of it.
        canvas.drawPath(path, paint)
        super.dispatchDraw(canvas)
    }

    /**
     *  添加子View到对应位置
     * @param widthMeasureSpec Int
     * @param heightMeasureSpec Int
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Checked on every measure pass, so adding a second child fails at the next layout.
        if (childCount > 1)
            throw IllegalArgumentException("ShadowBubble 只允许有一个子控件。")
        if (childCount == 1) {
            val layoutParam = getChildAt(0).layoutParams
            // The cast works with the FrameLayout.LayoutParams that this layout gives its
            // children.
            val lp = layoutParam as LayoutParams
            // Overwrites any gravity the child declared, on every measure pass.
            lp.gravity = 17
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    companion object
}
