/*
 * Wraps ScrollView so that touch scrolling can be switched off; while disabled, every touch event
 * is consumed here and never reaches ScrollView's drag handling.
 */
package com.sx.baseui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.ScrollView

/**
 * desc 不允许拖动的scrollView
 */
class NoScrollView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ScrollView(context, attrs, defStyleAttr) {
    /**
     * Starts true, so the view acts as a plain ScrollView until setScrollEnabled(false) is called.
     */
    private var scrollEnabled = true
    override fun onTouchEvent(event: MotionEvent?): Boolean {
       // Returning true claims the event while skipping ScrollView's own scrolling logic.
       return  if (!scrollEnabled) {
           true
        } else {
            super.onTouchEvent(event)
        }
    }

    fun setScrollEnabled(scrollEnabled: Boolean) {
        this.scrollEnabled = scrollEnabled
    }
}
