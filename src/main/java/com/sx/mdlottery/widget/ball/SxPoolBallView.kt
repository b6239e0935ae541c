/*
 * Lets a PoolBallRenderer draw the prize balls on this FrameLayout's canvas and keeps it in step
 * with the view. Size changes go to setSize, each layout pass calls updateBodies, and adding a
 * child forces a new layout so updateBodies runs again.
 */
package com.sx.mdlottery.widget.ball

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import ui.bubble.PoolBallRenderer

/**
 * The prize balls of the blind box: the children that the page adds roll in [ballView]'s physics
 * world, drawn with this layout.
 */
class SxPoolBallView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    val ballView: PoolBallRenderer? = PoolBallRenderer(context, this)

    init {
        // FrameLayout skips onDraw by default; without this the renderer would never draw.
        setWillNotDraw(false)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        ballView?.setSize(w, h)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        ballView?.updateBodies(false)
    }

    override fun onViewAdded(child: View?) {
        super.onViewAdded(child)
        requestLayout()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        ballView?.onDraw(canvas)
    }
}
