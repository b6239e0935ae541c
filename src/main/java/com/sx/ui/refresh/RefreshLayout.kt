/*
 * Pull-to-refresh container that places a header above a single content child and moves both
 * together, using the content's top as the pull offset. Finger drags (through
 * onInterceptTouchEvent and onTouchEvent) and nested scrolls from a scrolling child feed moveBy,
 * which applies resistance, advances the RESET, PULL, LOADING, COMPLETE state machine and reports
 * every move to the header. On release, settle and AutoScroller animate the offset, and crossing
 * the trigger height during that animation starts LOADING and calls the listener. stopRefresh or a
 * timeout then switches to COMPLETE and scrolls the header away.
 */
package com.sx.ui.refresh

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.AbsListView
import android.widget.Scroller
import androidx.core.view.MotionEventCompat
import androidx.core.view.NestedScrollingParent
import androidx.core.view.NestedScrollingParentHelper
import androidx.core.view.ViewCompat
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import kotlin.math.pow
import kotlin.math.roundToInt

class RefreshLayout(context: Context?, attr: AttributeSet?) : ViewGroup(context, attr), NestedScrollingParent {

    private val parentHelper by lazy { NestedScrollingParentHelper(this) }

    /**
     * Current pull distance in pixels, re-read from the content's top after every shift; 0 means
     * the header sits fully above the top edge.
     */
    private var offset = 0
    /**
     * Offset before the most recent shift, passed to the header's onMove with the current offset
     * so it can tell which way the header is moving.
     */
    private var lastOffset = 0
    private var headerHeight = 0
    private var headerMeasured = false
    private var headerView: View? = null
    private var contentView: View? = null
    /**
     * Height at which an animated return starts LOADING and where a LOADING header rests;
     * onMeasure sets it to the header's measured height.
     */
    private var refreshTriggerOffset: Int = 0
    private var maxOffset = 0
    private var listener: RefreshListener? = null
    private var activePointerId = 0
    /**
     * True while a finger or a nested scroll controls the offset; moveBy starts a refresh only
     * when this is false.
     */
    private var dragging = false
    private var lastX: Float = 0f
    private var lastY: Float = 0f
    private var initialY: Float = 0f
    /**
     * Set once the finger has moved more than touchSlop below initialY in the current gesture;
     * until then moves are not applied.
     */
    private var beingDragged = false
    private var refreshState: RefreshState = RefreshState.RESET
    /**
     * Set by scrollToRefreshPosition; the next moving AutoScroller frame turns it into a LOADING
     * refresh.
     */
    private var pendingRefresh = false
    /**
     * Makes onInterceptTouchEvent stand aside while a nested-scrolling child is driving the
     * offset.
     */
    private var nestedScrolling = false
    /**
     * Time LOADING began, used by stopRefresh to keep the loading state visible for at least
     * MIN_COMPLETE_DURATION.
     */
    private var refreshStartTime = 0L
    private var touchSlop = 0
    /**
     * Reused buffers for the offsets reported back by this view's own nested-scrolling parent.
     */
    private val preScrollOffset = IntArray(2)
    private val scrollOffset = IntArray(2)

    private val scrollBackRunnable = Runnable { scrollToTop() }

    private val scrollToRefreshRunnable = Runnable { scrollToRefreshPosition() }

    /**
     * Posted with TIMEOUT_DURATION when a refresh starts, so the refresh finishes on its own if
     * stopRefresh is never called; stopRefresh removes it.
     */
    private val completeRunnable = Runnable { finishRefresh() }
    private val scroller = AutoScroller()

    init {
        touchSlop = ViewConfiguration.get(context).scaledTouchSlop
        // Installs the default header as the first child, so findContentView later takes the first
        // other child as the content.
        setRefreshHeader(SxRefreshHeader(context!!, null))
    }

    /**
     * Stores the state and forwards it to the header only if the header implements RefreshHeader;
     * any other header view just moves without callbacks.
     */
    private fun setRefreshState(state: RefreshState) {
        refreshState = state
        val header = headerView as? RefreshHeader ?: return
        when (state) {
            RefreshState.RESET -> {
                header.reset()
            }
            RefreshState.PULL -> header.onPull()
            RefreshState.LOADING -> header.startRefresh()
            RefreshState.COMPLETE -> header.complete()
        }
    }

    /**
     * Same test moveBy uses to start a refresh, without the check that the next move crosses the
     * trigger.
     */
    fun isPullReady(): Boolean {
        return refreshState == RefreshState.PULL && !dragging && offset > refreshTriggerOffset
    }

    private fun findContentView() {
        if (contentView == null) {
            for (index in 0 until childCount) {
                val child = getChildAt(index)
                if (child != headerView) {
                    contentView = child
                    break
                }
            }
        }
    }

    private fun scrollToTop() {
        scroller.scrollTo(0, SCROLL_BACK_DURATION)
    }

    /**
     * LOADING animates to the trigger height, and only when the header is above it; every other
     * state animates back to 0, and on the way moveBy turns a PULL that crosses the trigger into
     * LOADING.
     */
    private fun settle() {
        if (refreshState == RefreshState.LOADING) {
            if (offset > refreshTriggerOffset) {
                scroller.scrollTo(refreshTriggerOffset, SETTLE_DURATION)
            }
        } else {
            scroller.scrollTo(0, SCROLL_BACK_DURATION)
        }
    }

    /**
     * Single entry for every offset change from touch, nested scroll and AutoScroller; delta is in
     * pixels, and a positive value pulls the header down.
     */
    private fun moveBy(delta: Float) {
        var dy = delta.roundToInt()
        if (dy == 0) return
        var newOffset = max(0, offset + dy)
        val range = (newOffset - refreshTriggerOffset).toFloat()
        // Pulling gets harder the further the offset goes past the trigger point
        val ratio = max(0f, min(range, refreshTriggerOffset * 2f) / refreshTriggerOffset.toFloat())
        // Example with trigger 100: offset 150 and delta 10 give range 60, ratio 0.6 and tension
        // 0.6 - 0.09 = 0.51, so only 4 px are applied. Below the trigger the ratio is 0 and moves
        // pass unchanged; at three times the trigger the ratio caps at 2, tension reaches 1 and
        // downward moves shrink to 0.
        val tension2 = (ratio - (ratio / 2f).toDouble().pow(2.0)).toFloat()
        if (dy > 0) {
            dy = (dy * (1f - tension2)).toInt()
            newOffset = max(0, offset + dy)
        } else {
            // Upward moves get no resistance; this only clamps them so the offset stops at 0.
            dy = newOffset - offset
        }
        // Leaving the top turns RESET into PULL, and any move that keeps the header visible also
        // turns COMPLETE back into PULL.
        if (refreshState == RefreshState.RESET && offset == 0 && newOffset > 0) {
            setRefreshState(RefreshState.PULL)
        } else if (refreshState == RefreshState.COMPLETE && newOffset > 0) {
            setRefreshState(RefreshState.PULL)
        }
        // Reaching 0 ends a pull or a completed refresh; LOADING stays LOADING even when the
        // header is hidden.
        if (newOffset <= 0 && offset > 0) {
            if (refreshState == RefreshState.PULL || refreshState == RefreshState.COMPLETE) {
                setRefreshState(RefreshState.RESET)
            }
        }
        // Only animated moves start a refresh: the animation must carry the offset from above the
        // trigger to at or below it.
        val finishDrag: Boolean = refreshState == RefreshState.PULL && !dragging && offset > refreshTriggerOffset && newOffset <= refreshTriggerOffset
        if (finishDrag) {
            scroller.cancelScroll()
            setRefreshState(RefreshState.LOADING)
            refreshStartTime = System.currentTimeMillis()
            postDelayed(completeRunnable, TIMEOUT_DURATION)
            listener?.onRefresh()
            // Adjusts the step so the header stops exactly at the trigger; offset 105 stepping -12
            // to 93 becomes -5. The animation was cancelled just above, so the header stays there.
            dy += refreshTriggerOffset - newOffset
        }
        setTargetOffsetTopAndBottom(dy)
        (headerView as? RefreshHeader)?.onMove(offset.toFloat(), lastOffset.toFloat(), refreshTriggerOffset.toFloat(), dragging, refreshState)
    }

    /**
     * Acts only when called with pressed false, which AutoScroller does on frames that still move;
     * it then starts LOADING, notifies the listener and settles toward the trigger.
     */
    private fun startPendingRefresh(pressed: Boolean) {
        if (pendingRefresh && !pressed) {
            pendingRefresh = false
            setRefreshState(RefreshState.LOADING)
            listener?.onRefresh()
            settle()
        }
    }

    /**
     * Also run by the timeout. While a finger is down nothing scrolls here; the release in
     * onTouchEvent settles to 0 because the state is no longer LOADING.
     */
    fun finishRefresh() {
        setRefreshState(RefreshState.COMPLETE)
        when {
            offset == 0 -> setRefreshState(RefreshState.RESET)
            !dragging -> postDelayed(scrollBackRunnable, SCROLL_BACK_DELAY)
        }
    }

    private fun scrollToRefreshPosition() {
        pendingRefresh = true
        setRefreshState(RefreshState.PULL)
        scroller.scrollTo(refreshTriggerOffset, SETTLE_DURATION)
    }

    /**
     * Shifts header and content by the same amount so the header stays attached above the content,
     * then re-reads offset from the content's top.
     */
    private fun setTargetOffsetTopAndBottom(delta: Int) {
        if (delta == 0) return
        contentView!!.offsetTopAndBottom(delta)
        headerView!!.offsetTopAndBottom(delta)
        lastOffset = offset
        offset = contentView!!.top
        invalidate()
    }

    /**
     * When the tracked finger lifts, tracking switches to the other of the first two pointers, so
     * motion continues from that finger's position instead of jumping.
     */
    private fun onPointerUp(ev: MotionEvent) {
        val pointerIndex = MotionEventCompat.getActionIndex(ev)
        val pointerId = MotionEventCompat.getPointerId(ev, pointerIndex)
        if (pointerId == activePointerId) {
            // This was our active pointer going up. Choose a new
            // active pointer and adjust accordingly.
            val newPointerIndex = if (pointerIndex == 0) 1 else 0
            lastY = ev.getY(newPointerIndex)
            lastX = ev.getX(newPointerIndex)
            activePointerId = MotionEventCompat.getPointerId(ev, newPointerIndex)
        }
    }

    private fun canChildScrollUp(): Boolean {
        if (contentView is AbsListView) {
            val absListView = contentView as AbsListView
            // A list counts as scrolled when its first visible item is not item 0 or when item 0
            // sits partly above the padding; an empty list counts as at its top.
            return absListView.childCount > 0 && (absListView.firstVisiblePosition > 0 || absListView.getChildAt(0).top < absListView.paddingTop)
        } else {
            return contentView?.canScrollVertically(-1) ?: false
        }
    }

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        // Leaves events to the child while it can still scroll up or while a nested scroll runs,
        // so this view only pulls a child that is at its top.
        if (!isEnabled || contentView == null || canChildScrollUp() || nestedScrolling) {
            return false
        }
        when (ev?.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                activePointerId = ev.getPointerId(0)
                beingDragged = false
                lastX = ev.getX(ev.findPointerIndex(activePointerId))
                lastY = ev.getY(ev.findPointerIndex(activePointerId))
                initialY = lastY
            }
            MotionEvent.ACTION_MOVE -> {
                if (activePointerId == -1) {
                    return false
                }
                val y = ev.getY(ev.findPointerIndex(activePointerId))
                val yDiff = y - initialY
                // Only downward travel from the down position beyond touch slop takes over the
                // gesture; upward moves are never intercepted.
                if (!beingDragged && yDiff > touchSlop) {
                    beingDragged = true
                    dragging = true
                }
            }
            MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_UP -> beingDragged = false
            MotionEvent.ACTION_POINTER_DOWN -> {
                val pointerIndex = ev.actionIndex
                if (pointerIndex < 0) return super.dispatchTouchEvent(ev)
                lastX = ev.getX(pointerIndex)
                lastY = ev.getY(pointerIndex)
                activePointerId = ev.getPointerId(pointerIndex)
            }
            MotionEvent.ACTION_POINTER_UP -> {
                onPointerUp(ev)
                lastY = ev.getY(ev.findPointerIndex(activePointerId))
                lastX = ev.getX(ev.findPointerIndex(activePointerId))
            }
        }
        return beingDragged
    }

    override fun onTouchEvent(ev: MotionEvent?): Boolean {
        Log.e("TAG", "onTouchEvent===${ev?.actionMasked}")
        if (!isEnabled || contentView == null || canChildScrollUp()) {
            return false
        }
        when (ev?.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                Log.e("TAG", "onTouchEvent===${ev?.actionMasked}")
                activePointerId = ev.getPointerId(0)
                // A new touch cancels any running animation, pending scroll-back and pending auto
                // refresh, so the finger takes over from wherever the header is.
                pendingRefresh = false
                dragging = true
                beingDragged = false
                lastOffset = offset
                offset = contentView!!.top
                lastX = ev.getX(0)
                lastY = ev.getY(0)
                initialY = lastY
                scroller.cancelScroll()
                removeCallbacks(scrollBackRunnable)
                removeCallbacks(scrollToRefreshRunnable)

            }
            MotionEvent.ACTION_MOVE -> {
                if (activePointerId == -1) {
                    return false
                }
                listener?.onDragMove()
                val x = ev.getX(ev.findPointerIndex(activePointerId))
                val y = ev.getY(ev.findPointerIndex(activePointerId))
                // Finger travel is halved before moveBy's resistance: 40 px of movement asks for
                // 20 px.
                val diff = (y - lastY) * DRAG_RATE
                lastX = x
                lastY = y
                if (!beingDragged && (y - initialY) > touchSlop) {
                    beingDragged = true
                }
                if (beingDragged) {
                    val pullDown = diff > 0
                    // Pushing up is only handled while the header is still visible
                    if (!pullDown && (pullDown || offset <= 0)) return false
                    moveBy(diff)
                }
            }
            MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_UP -> {
                dragging = false
                // Release hands control to settle, which can start a refresh while animating past
                // the trigger.
                if (offset > 0) {
                    settle()
                }
                // Further MOVE events are ignored until the next DOWN.
                activePointerId = -1
                listener?.onDragEnd()
            }
            MotionEvent.ACTION_POINTER_DOWN -> {
                val pointerIndex = ev.actionIndex
                if (pointerIndex < 0) return super.dispatchTouchEvent(ev)
                lastX = ev.getX(pointerIndex)
                lastY = ev.getY(pointerIndex)
                activePointerId = ev.getPointerId(pointerIndex)
            }
            MotionEvent.ACTION_POINTER_UP -> {
                onPointerUp(ev)
                lastY = ev.getY(ev.findPointerIndex(activePointerId))
                lastX = ev.getX(ev.findPointerIndex(activePointerId))
            }
        }
        return true
    }

    /**
     * Accepts any vertical nested scroll while enabled, whether or not the child is at its top.
     */
    override fun onStartNestedScroll(child: View, target: View, axes: Int): Boolean {
        return isEnabled && (axes and ViewCompat.SCROLL_AXIS_VERTICAL) != 0
    }

    override fun onNestedScrollAccepted(child: View, target: View, axes: Int) {
        parentHelper.onNestedScrollAccepted(child, target, axes)
        startNestedScroll(axes and ViewCompat.SCROLL_AXIS_VERTICAL)
        nestedScrolling = true
        // dragging stays true through the nested scroll, so moveBy cannot start a refresh until
        // onStopNestedScroll settles.
        dragging = true
    }

    override fun getNestedScrollAxes(): Int {
        return parentHelper.nestedScrollAxes
    }

    override fun onStopNestedScroll(target: View) {
        parentHelper.onStopNestedScroll(target)
        stopNestedScroll()
        nestedScrolling = false
        dragging = false
        settle()
    }

    override fun onNestedPreScroll(target: View, dx: Int, dy: Int, consumed: IntArray) {
        // Upward scrolling hides the header first: with offset 30 and dy 50 this view consumes 30,
        // moves by -30 and leaves 20 for the child.
        if (dy > 0 && offset > 0) {
            if (dy > offset) {
                consumed[1] = offset
            } else {
                consumed[1] = dy
            }
            moveBy(-consumed[1].toFloat())
        }
        // Whatever remains is offered to this view's own nested-scrolling parent.
        if (dispatchNestedPreScroll(dx - consumed[0], dy - consumed[1], preScrollOffset, null)) {
            consumed[0] += preScrollOffset[0]
            consumed[1] += preScrollOffset[1]
        }
    }

    override fun onNestedScroll(target: View, dxConsumed: Int, dyConsumed: Int, dxUnconsumed: Int, dyUnconsumed: Int) {
        // The own parent gets first use of the child's leftover scroll; the part it leaves,
        // corrected by how far this view moved, is used here.
        dispatchNestedScroll(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, scrollOffset)
        val dy = dyUnconsumed + scrollOffset[1]
        // A negative leftover means the child has reached its top while the finger moves down; it
        // pulls the header without DRAG_RATE, so a 20 px leftover asks for 20 px.
        if (dy < 0 && !canChildScrollUp()) {
            moveBy(abs(dy).toFloat())
        }
    }

    /**
     * Flings are passed unchanged to the own parent; this view never consumes them.
     */
    override fun onNestedFling(target: View, velocityX: Float, velocityY: Float, consumed: Boolean): Boolean {
        return dispatchNestedFling(velocityX, velocityY, consumed)
    }

    override fun onNestedPreFling(target: View, velocityX: Float, velocityY: Float): Boolean {
        return dispatchNestedPreFling(velocityX, velocityY)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        if (contentView == null) {
            this.findContentView()
        }
        if (contentView == null) {
            return
        }
        // Content is measured to fill this view exactly, minus its padding and minus the margins
        // in this view's own layout params.
        val width = this.measuredWidth - this.paddingLeft - this.paddingRight
        val widthMargin = ((layoutParams as? MarginLayoutParams)?.leftMargin ?: 0) + ((layoutParams as? MarginLayoutParams)?.rightMargin
            ?: 0)
        val widthSpec = View.MeasureSpec.makeMeasureSpec(width - widthMargin, View.MeasureSpec.EXACTLY)
        val height = this.measuredHeight - this.paddingTop - this.paddingBottom
        val heightMargin = ((layoutParams as? MarginLayoutParams)?.topMargin ?: 0) + ((layoutParams as? MarginLayoutParams)?.bottomMargin ?: 0)
        val heightSpec = View.MeasureSpec.makeMeasureSpec(height - heightMargin, View.MeasureSpec.EXACTLY)
        contentView!!.measure(widthSpec, heightSpec)
        measureChild(headerView, widthMeasureSpec, heightMeasureSpec)
        // Header height, trigger and maxOffset are fixed on the first measure; a header set or
        // resized later keeps these values.
        if (!headerMeasured) {
            headerMeasured = true
            headerHeight = headerView!!.measuredHeight
            refreshTriggerOffset = headerHeight
            if (maxOffset == 0) {
                maxOffset = (headerHeight * 3)
            }
        }
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        val width = measuredWidth
        val height = measuredHeight
        if (childCount == 0) {
            return
        }
        if (contentView == null) {
            this.findContentView()
        }
        if (contentView == null) {
            return
        }
        val childLeft = paddingLeft
        // Layout keeps the current pull, so a relayout during a pull does not snap the content
        // back.
        val childTop = paddingTop + offset
        val childWidth = width - paddingLeft - paddingRight
        val childHeight = height - paddingTop - paddingBottom
        contentView!!.layout(childLeft, childTop, childLeft + childWidth, childTop + childHeight)

        val headerWidth = headerView!!.measuredWidth
        // The header is centred horizontally with its bottom edge at offset, so at offset 0 it
        // sits just above the visible area.
        headerView!!.layout(width / 2 - headerWidth / 2, -headerHeight + offset, width / 2 + headerWidth / 2, offset)
    }

    fun isRefreshing(): Boolean {
        return refreshState == RefreshState.LOADING
    }

    fun isRefreshComplete(): Boolean {
        return refreshState == RefreshState.COMPLETE
    }

    /**
     * Keeps LOADING visible for at least MIN_COMPLETE_DURATION: for a refresh started 300 ms ago,
     * completion and callback both run 500 ms from now. Otherwise it completes at once, resets if
     * the header is hidden, or scrolls back after SCROLL_BACK_DELAY when no finger is down.
     */
    fun stopRefresh(callback: (() -> Unit)? = null) {
        removeCallbacks(completeRunnable)
        val elapsed = System.currentTimeMillis() - refreshStartTime
        if (elapsed < MIN_COMPLETE_DURATION) {
            val delay = MIN_COMPLETE_DURATION - elapsed
            postDelayed(completeRunnable, delay)
            postDelayed({ callback?.invoke() }, delay)
        } else {
            setRefreshState(RefreshState.COMPLETE)
            callback?.invoke()
            if (offset == 0) setRefreshState(RefreshState.RESET)
            else if (!dragging) {
                postDelayed(scrollBackRunnable, SCROLL_BACK_DELAY)
            }
        }
    }

    /**
     * Replacing the header removes the old view first; a header without layout params gets full
     * width and its own height.
     */
    fun setRefreshHeader(header: View?) {
        if (header == null || header == headerView) return
        removeView(headerView)
        if (header.layoutParams == null)
            header.layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        headerView = header
        addView(header)
    }

    fun setRefreshListener(listener: RefreshListener) {
        this.listener = listener
    }

    /**
     * onRefresh runs when LOADING begins; onDragMove runs on each touch move, and onDragEnd on
     * release or cancel.
     */
    interface RefreshListener {
        fun onRefresh()
        fun onDragMove() = RefreshHelper.onDragMove(this)
        fun onDragEnd() = RefreshHelper.onDragEnd(this)
    }


    /**
     * Animates the offset by posting itself for each frame and feeding the Scroller's per-frame
     * change to moveBy, so animated moves get the same state handling and resistance as drags.
     */
    inner class AutoScroller : Runnable {
        private var lastScrollY = 0
        private val scroller = Scroller(context)

        fun scrollTo(endY: Int, duration: Int) {
            // Distance is measured from the current offset, so offset 250 with target 100 animates
            // -150; any running animation is cancelled first.
            val dy = endY - offset
            cancelScroll()
            if (dy == 0) {
                return
            }
            scroller.startScroll(0, 0, 0, dy, duration)
            post(this)
        }

        fun cancelScroll() {
            removeCallbacks(this)
            if (!scroller.isFinished) {
                scroller.forceFinished(true)
            }
            lastScrollY = 0
        }

        override fun run() {
            if (scroller.computeScrollOffset()) {
                val y = scroller.currY
                val delta = y - lastScrollY
                lastScrollY = y
                moveBy(delta.toFloat())
                post(this)
                startPendingRefresh(false)
            } else {
                cancelScroll()
                startPendingRefresh(true)
            }
        }
    }

    companion object {
        /**
         * Share of finger travel that onTouchEvent applies to the pull.
         */
        private const val DRAG_RATE = 0.5f
        /**
         * Durations in milliseconds for scrolling back to 0, settling at the trigger, and the
         * pause before scrolling back after completion.
         */
        private const val SCROLL_BACK_DURATION: Int = 800
        private const val SETTLE_DURATION: Int = 250
        private const val SCROLL_BACK_DELAY: Long = 200
        // 完成自动复位超时时间
        private const val TIMEOUT_DURATION: Long = 4_000
        /**
         * Minimum time in milliseconds that LOADING stays visible before stopRefresh completes it.
         */
        private const val MIN_COMPLETE_DURATION: Long = 800
    }
}
