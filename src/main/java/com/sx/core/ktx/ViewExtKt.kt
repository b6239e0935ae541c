/*
 * View helpers here finish a fragment's host activity, animate a ViewPager2 to a page by fake
 * dragging, add throttled click listeners, pad for the status bar and set equal margins. Every
 * throttled click name leads through setOnThrottledClick to setThrottledClickListener. That
 * function wraps the listener, and each wrapper keeps its own last-click time. smoothScrollPages
 * relies on the animator's start callback to begin the fake drag before updates call fakeDragBy,
 * and on its end callback to close the drag.
 */
package com.sx.core.ktx

import android.animation.Animator
import android.animation.TimeInterpolator
import android.animation.ValueAnimator
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2

fun Fragment.finishActivity() {
    activity?.finish()
}

/**
 * ViewPager2 滑动到指定页面，可设置滑动速度（毫秒）
 */
fun ViewPager2.smoothScrollPages(
    page: Int,
    duration: Long,
    interpolator: TimeInterpolator = AccelerateDecelerateInterpolator(),
    pageSize: Int = width,
) {
    // The distance is page size times the pages to move: going from item 1 to item 3 with a 1080
    // px width gives 2160, and going backwards gives a negative value.
    val oldPageCount = currentItem
    val pxToDrag = pageSize * (page - oldPageCount)
    val animator = ValueAnimator.ofInt(0, pxToDrag)
    var previousValue = 0
    // Each update drags only the step since the previous frame, so the steps add up to pxToDrag;
    // values 0, 400, 900 give drags of -400 and -500.
    animator.addUpdateListener {
        val currentValue = it.animatedValue as Int
        val currentPxToDrag = (currentValue - previousValue).toFloat()
        // The sign is flipped because a negative fake-drag offset moves toward later pages, as a
        // finger swiping left would.
        fakeDragBy(-currentPxToDrag)
        previousValue = currentValue
    }
    animator.addListener(object : Animator.AnimatorListener {
        override fun onAnimationStart(p0: Animator?) {
            beginFakeDrag()
        }

        // This also runs after a cancel, because the animator reports an end after a cancel, so
        // the fake drag is closed either way.
        override fun onAnimationEnd(p0: Animator?) {
            endFakeDrag()
        }

        override fun onAnimationCancel(p0: Animator?) {
        }

        override fun onAnimationRepeat(p0: Animator?) {
        }
    })
    animator.interpolator = interpolator
    animator.duration = duration
    animator.start()
}

/**
 * 设置 View 的点击事件防抖监听器
 *
 * @param intervalMillis 点击间隔时间
 * @param listener 点击事件监听器
 */
fun View.setThrottledClickListener(
    intervalMillis: Long = 600L,
    listener: View.OnClickListener?
) {
    // A zero or negative interval, or a null listener, skips the wrapper and sets the listener as
    // given, so a null removes the current one.
    if (intervalMillis <= 0 || listener == null) {
        setOnClickListener(listener)
        return
    }

    setOnClickListener(object : View.OnClickListener {
        // Starting at 0 lets the first click through, and since the time lives in this wrapper,
        // each call throttles on its own.
        private var lastClickTime: Long = 0

        override fun onClick(view: View) {
            val currentTime = System.currentTimeMillis()
            // The comparison is strict: with 600 ms, clicks at 1000 and 1600 ms run only the
            // first, and a click at 1601 runs again.
            if (currentTime - lastClickTime > intervalMillis) {
                listener.onClick(view)
                // Only clicks that passed update the time, so a burst of rejected taps does not
                // push the window forward.
                lastClickTime = currentTime
            }
        }
    })
}

/**
 * 扩展函数：为 View 设置防抖点击事件
 *
 * @param intervalMillis 时间间隔（默认600ms）
 * @param listener 点击回调
 */
fun View.setOnThrottledClick(
    intervalMillis: Long = 600L,
    listener: (View) -> Unit
) {
    // The lambda is adapted to a View.OnClickListener that is never null, so the wrapper is used
    // whenever the interval is positive.
    setThrottledClickListener(intervalMillis) { view -> listener(view) }
}

// The same throttled click under the names its callers use.
fun View.singleClick(intervalMillis: Long = 600L, listener: (View) -> Unit) = setOnThrottledClick(intervalMillis, listener)
fun View.setThrottledClick(intervalMillis: Long = 600L, listener: (View) -> Unit) = setOnThrottledClick(intervalMillis, listener)
fun View.setClickListener(intervalMillis: Long = 600L, listener: (View) -> Unit) = setOnThrottledClick(intervalMillis, listener)
fun View.setOnClick(intervalMillis: Long = 600L, listener: (View) -> Unit) = setOnThrottledClick(intervalMillis, listener)
fun View.setDebounceClick(intervalMillis: Long = 600L, listener: (View) -> Unit) = setOnThrottledClick(intervalMillis, listener)
fun View.setDebouncedClick(intervalMillis: Long = 600L, listener: (View) -> Unit) = setOnThrottledClick(intervalMillis, listener)
fun View.onThrottledClick(intervalMillis: Long = 600L, listener: (View) -> Unit) = setOnThrottledClick(intervalMillis, listener)
fun View.onThrottleClick(intervalMillis: Long = 600L, listener: (View) -> Unit) = setOnThrottledClick(intervalMillis, listener)
fun View.onSingleClick(intervalMillis: Long = 600L, listener: (View) -> Unit) = setOnThrottledClick(intervalMillis, listener)
fun View.clickWithDebounce(intervalMillis: Long = 600L, listener: (View) -> Unit) = setOnThrottledClick(intervalMillis, listener)
fun View.throttleClick(intervalMillis: Long = 600L, listener: (View) -> Unit) = setOnThrottledClick(intervalMillis, listener)
fun View.setThrottleClickListener(intervalMillis: Long = 600L, listener: (View) -> Unit) = setOnThrottledClick(intervalMillis, listener)
fun View.setOnDelayClickListener(intervalMillis: Long = 600L, listener: (View) -> Unit) = setOnThrottledClick(intervalMillis, listener)
fun View.doOnClick(intervalMillis: Long = 600L, listener: (View) -> Unit) = setOnThrottledClick(intervalMillis, listener)

/**
 * 内容避开状态栏：系统栏的顶部高度加在 View 原有的顶部内边距上
 */
fun View.applyLayoutInsets() {
    // The padding is captured once, so each inset pass adds the bar height to the original value
    // instead of stacking; for example, 16 px plus a 72 px bar stays 88.
    val top = paddingTop
    androidx.core.view.ViewCompat.setOnApplyWindowInsetsListener(this) { view, insets ->
        val bars = insets.getInsets(androidx.core.view.WindowInsetsCompat.Type.systemBars())
        view.setPadding(view.paddingLeft, top + bars.top, view.paddingRight, view.paddingBottom)
        // The insets are returned as received, not consumed, so the rest of the hierarchy still
        // sees them.
        insets
    }
}

/**
 * Keeps an icon [margin] pixels in from the edges of its parent (the escort dialogs' close icon in
 * the title bar's corner).
 */
fun View.setIconMargin(margin: Int) {
    (layoutParams as? android.view.ViewGroup.MarginLayoutParams)?.let {
        // The as? cast yields null for layout params without margins, so such views are left
        // untouched.
        it.setMargins(margin, margin, margin, margin)
        // Assigning layoutParams again requests a new layout, so the margins take effect.
        layoutParams = it
    }
}
