/*
 * Wraps ViewPager so that it ignores swipes and key navigation; pages change only through
 * setCurrentItem, and always without a scroll animation.
 */
package com.sx.baseui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

/**
 * desc 不可以左右滑动的ViewPager
 */
class NoScrollViewPager @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : ViewPager(context, attrs) {
    /**
     * Never intercepting lets children receive every touch instead of the pager taking over a
     * drag.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        return false
    }

    override fun setCurrentItem(item: Int) {
        // Forwarding with smoothScroll false makes the page jump straight to the target.
        super.setCurrentItem(item, false)
    }

    override fun onTouchEvent(ev: MotionEvent?): Boolean {
        // Not consuming touches means the pager never starts a drag of its own.
        return false
    }

    /**
     * Arrow and tab keys are not used to change pages.
     */
    override fun executeKeyEvent(event: KeyEvent): Boolean {
        return false
    }
}
