/*
 * Lets a vertical list nested in a pager keep vertical drags for itself. It hands the gesture back
 * to its parent once it reaches an end or the finger moves mostly sideways. Every event updates
 * downX and downY, so each move is compared with the previous event, not with the touch-down
 * point.
 */
package com.sx.baseui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs

class ViewPager2RecyclerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0,
) : RecyclerView(context, attrs, defStyle) {

    var downX = 0
    var downY = 0

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        val x = ev.x.toInt()
        val y = ev.y.toInt()

        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                // Claims the gesture at once; the move checks below decide whether to give it up.
                parent.requestDisallowInterceptTouchEvent(true)
            }
            MotionEvent.ACTION_MOVE -> {
                val dx = x - downX
                val dy = y - downY
                // Example: a previous y of 500 and a current y of 480 give dy = -20. With dx = 30
                // the sideways part is larger, so the parent may intercept.
                if (dy < 0) { //向上滚动
                    if (!canScrollVertically(1)) { //已经到底部了
                        parent.requestDisallowInterceptTouchEvent(false)
                    } else {
                        if (abs(dx) > abs(dy)) { //左右滑动父类处理
                            parent.requestDisallowInterceptTouchEvent(false)
                        }
                    }
                } else { //向下滚动
                    if (!canScrollVertically(-1)) { //已经到顶部了
                        parent.requestDisallowInterceptTouchEvent(false)
                    } else {
                        if (abs(dx) > abs(dy)) {
                            parent.requestDisallowInterceptTouchEvent(false)
                        }
                    }
                }
            }
            MotionEvent.ACTION_UP -> {
                // Lifting the finger clears the claim made on ACTION_DOWN.
                parent.requestDisallowInterceptTouchEvent(false)
            }
        }
        downX = x
        downY = y
        return super.dispatchTouchEvent(ev)
    }

}
