/*
 * Draws a translucent mask over the view's whole area, with a highlight shape painted by a
 * CanvasPainter, and passes taps that land inside the highlighted target on to that target view.
 * The setters only store values and return the view for chaining. refreshHighlight then pushes the
 * stored offsets into the HighlightTarget, hands the target to the shape and redraws. Down and up
 * events are always consumed, so views behind the guide never receive them.
 */
package com.sx.baseui.guide

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import highlight.HighlightTarget
import app.canvas.CanvasPainter

class GuideView@JvmOverloads constructor(context: Context,attrs: AttributeSet? = null,defStyleAttr: Int = 0) : View(context, attrs, defStyleAttr){
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var highlightTarget: HighlightTarget?=null
    private var maskColor =  Color.parseColor("#80000000")

    private var shape : CanvasPainter? = null
    private var clickListener :(()->Unit)?=null
    private var offsetLeft=0
    private var offsetRight=0
    private var offsetTop=0
    private var offsetBottom=0
    init {
        paint.color = Color.WHITE
        paint.style = Paint.Style.FILL
        setLayerType(LAYER_TYPE_SOFTWARE, null)
    }

    fun refreshHighlight(){
        highlightTarget?.setOffset(offsetLeft, offsetTop, offsetRight, offsetBottom)
        shape?.setCallback(highlightTarget)
        invalidate()
    }

    fun setMaskColor(color:Int):GuideView{
        maskColor = color
        return this
    }

    fun setOnGuideClickListener(listener:()->Unit):GuideView{
        this.clickListener = listener
        return this
    }

    fun setShape(shape:CanvasPainter):GuideView{
        this.shape = shape
        return this
    }

    /**
     * A null view leaves any earlier target in place.
     */
    fun setTargetView(view:View?):GuideView{
        view?.let { highlightTarget =  HighlightTarget( view)}
        return this
    }

    /**
     * Offsets are only stored here; they reach the target when refreshHighlight runs.
     */
    fun setHighlightOffset(left:Int, top:Int, right:Int, bottom:Int):GuideView{
        offsetLeft = left
        offsetTop = top
        offsetRight = right
        offsetBottom = bottom
        return this
    }
    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        // 创建canvas的新临时图层
        canvas?.let {
            // saveLayer gives an offscreen buffer, so the shape draws onto the mask alone;
            // restoreToCount then composites the result onto the real canvas.
            val layer = it.saveLayer(0f, 0f, width.toFloat(), height.toFloat(), null)
            // 设置遮罩色
            it.drawColor(maskColor)
            // 绘制高亮形状
            shape?.onDraw(it)
            it.restoreToCount(layer)
        }
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        if (event != null) {
            // With no target set, every touch counts as outside, so down and up events are
            // consumed with no other effect.
            val contains = highlightTarget?.contains(event.x, event.y)?:false
            if (event.action==
                MotionEvent.ACTION_DOWN ) {
                if (contains) {
                    highlightTarget ?.getView()?.isPressed = true
                    highlightTarget ?.getView()?.invalidate()
                }
                return true
            }else if (event.action==MotionEvent.ACTION_UP ){
                if (contains) {
                    highlightTarget?.getView()?.isPressed = false
                    highlightTarget?.getView()?.performClick()
                    highlightTarget?.getView()?.invalidate()

                    clickListener?.invoke()
                }
                return true
            }
        }
        // Any other action, such as a move, goes to the default View handling.
        return super.onTouchEvent(event )
    }
}
