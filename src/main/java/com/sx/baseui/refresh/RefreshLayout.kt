/*
 * A pull-to-refresh container that holds one content child and a header view placed above it, and
 * moves both by a shared offset in response to touch drags and nested scrolling from the content.
 * The touch path and the nested-scroll path both feed moveHeader. moveHeader damps downward
 * movement, drives the RESET, PULL, LOADING and COMPLETE changes, and reports them to a header
 * that implements RefreshHeader. On release, settleOffset hands the offset to AutoScroller, which
 * replays a Scroller animation frame by frame through moveHeader, so an animated return that
 * crosses triggerOffset enters LOADING and stops there. A completion runnable posted when loading
 * starts moves to COMPLETE and scrolls back to the top; currentOffset, state, touching and the
 * posted runnables are shared by all these paths.
 */
package com.sx.baseui.refresh

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.AbsListView
import android.widget.Scroller
import androidx.core.view.MotionEventCompat
import androidx.core.view.NestedScrollingParent
import androidx.core.view.NestedScrollingParentHelper
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import kotlin.math.pow
import kotlin.math.roundToInt

class RefreshLayout(context: Context?, attributeSet: AttributeSet?) :
    ViewGroup(context, attributeSet), NestedScrollingParent {

    /**
     * Created on first use, which is the first nested-scroll callback; it keeps the accepted axes
     * that getNestedScrollAxes reports.
     */
    private val nestedScrollingParentHelper: NestedScrollingParentHelper by lazy {
        NestedScrollingParentHelper(this)
    }

    /**
     * The current refresh phase; change it only through updateHeaderState so the header's
     * callbacks stay in step.
     */
    private var state = RefreshState.RESET

    /**
     * Header placed above the content; it receives RefreshHeader callbacks only if this View
     * itself implements RefreshHeader.
     */
    private var headerView: View? = null
    /**
     * The first child that is not the header, found once and cached by findContentView.
     */
    private var contentView: View? = null
    private var autoScroller = AutoScroller()


    /**
     * 当前偏移量
     */
    private var currentOffset = 0

    /**
     * 上一次偏移量
     */
    private var lastOffset = 0


    /**
     * 是否已经初始化
     */
    private var initialized = false

    /**
     * 头部偏移的高度
     */
    private var headerHeight: Int = 0

    /**
     * 触发下拉刷新的偏移量
     */
    private var triggerOffset: Int = 0

    /**
     * 最大的头部偏移量
     */
    private var maxOffset = 0


    /**
     * Reused buffer that receives what the outer parent consumed in dispatchNestedPreScroll, so no
     * array is allocated per scroll event.
     */
    private val scrollOffset = IntArray(2)
    /**
     * Reused buffer for this view's shift in the window during dispatchNestedScroll; its y part
     * corrects the unconsumed distance in onNestedScroll.
     */
    private val nestedScrollOffset = IntArray(2)


    /**
     * The pointer whose movement drives the drag; it is set to INVALID_POINTER_ID on up or cancel,
     * and later moves are then ignored until the next down.
     */
    private var activePointerId = 0

    /**
     * True while a finger is down or a nested scroll is running; while it is set, moveHeader never
     * enters LOADING and completeRunnable does not scroll back to the top.
     */
    private var touching = false

    /**
     * Set by pullRunnable and cleared on ACTION_DOWN or when checkLoadingTrigger consumes it, so
     * one programmatic pull starts loading at most once.
     */
    private var loadingPending = false


    /**
     * Returns the header to the top; it is cancelled on ACTION_DOWN so the animation does not
     * fight a new touch.
     */
    private val scrollToTopRunnable = Runnable {
        autoScroller.animateTo(0, 800)
    }

    /**
     * Programmatic pull: it shows PULL and animates down to triggerOffset, and leaves
     * loadingPending for checkLoadingTrigger to turn into LOADING.
     */
    private val pullRunnable = Runnable {
        loadingPending = true
        updateHeaderState(RefreshState.PULL)
        autoScroller.animateTo(triggerOffset, 250)
    }

    /**
     * Ends a loading cycle. COMPLETE is reported first. If the header is already hidden, RESET
     * follows at once; otherwise the header scrolls to the top after 200 ms, unless a finger is
     * holding it.
     */
    private val completeRunnable = Runnable {
        updateHeaderState(RefreshState.COMPLETE)

        if (currentOffset == 0) {
            updateHeaderState(RefreshState.RESET)
        } else if (!touching) {
            postDelayed(scrollToTopRunnable, 200)
        }
    }


    private var lastMotionX = 0f
    private var lastMotionY = 0f
    /**
     * The Y position at ACTION_DOWN. A drag starts only once the finger is more than touchSlop
     * below it, so upward or tiny moves never start one.
     */
    private var initialDownY = 0f


    private var touchSlop = 0
    /**
     * Set once the slop is passed; onInterceptTouchEvent returns it, so the layout takes the
     * gesture from the content at that moment.
     */
    private var isBeingDragged = false

    /**
     * Receives onPull for each valid move event, onRelease on up or cancel, and onRefresh whenever
     * LOADING is entered.
     */
    private var refreshListener: RefreshListener? = null

    override fun getNestedScrollAxes(): Int {
        return nestedScrollingParentHelper.nestedScrollAxes
    }

    init {
        touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    }

    /**
     * Builds a header through headerFactory only when none is set; a null factory or null result
     * changes nothing, because setRefreshHeader ignores null.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (headerView == null) {
            setRefreshHeader(headerFactory?.createHeader(context, this)?.view)
        }
    }


    /****************************************************************************
     *
     *      滑动处理封装
     *
     ****************************************************************************/


    inner class AutoScroller : Runnable {

        /**
         * Produces offsets from 0 toward the requested delta; run turns them into per-frame steps.
         */
        private val scroller = Scroller(context)
        /**
         * The Scroller value already applied, so each frame moves only by the difference.
         */
        private var lastScrollY = 0

        /**
         * Animates currentOffset to target by scrolling the delta from the offset at call time,
         * after stopping any running animation. Example: offset 150 with target 0 gives a scroll
         * of -150 over 800 ms. A zero delta posts nothing, so run and its checkLoadingTrigger
         * calls never happen.
         */
        fun animateTo(target: Int, duration: Int) {
            val delta = target - currentOffset
            stopScroll()
            if (delta != 0) {
                scroller.startScroll(0, 0, 0, delta, duration)
                post(this)
            }
        }

        /**
         * Cancels the pending frame and the Scroller and zeroes lastScrollY, so the next animateTo
         * computes its differences from 0.
         */
        fun stopScroll() {
            removeCallbacks(this)
            if (!scroller.isFinished) {
                scroller.forceFinished(true)
            }
            lastScrollY = 0
        }

        override fun run() {
            // Each frame posts itself again; the call after the last frame finishes through
            // stopScroll and checkLoadingTrigger(true).
            if (scroller.computeScrollOffset()) {
                val curr = scroller.currY
                // moveHeader damps positive steps above triggerOffset, so a downward animation
                // past that point can end short of its target.
                val delta = curr - lastScrollY
                lastScrollY = curr
                moveHeader(delta.toFloat())
                post(this)
                checkLoadingTrigger(false)
            } else {
                stopScroll()
                checkLoadingTrigger(true)
            }
        }
    }


    /**
     * True when the content can still scroll toward its top; touch dragging is then left to the
     * content. An AbsListView is checked by its first visible position or a first child above the
     * top padding, and other views use canScrollVertically(-1). A null content or an empty list
     * gives false.
     */
    private fun canScrollUp(): Boolean {
        val target = contentView

        if (target is AbsListView) {
            if (target.childCount > 0) {
                return target.firstVisiblePosition > 0 || target.getChildAt(0).top < target.paddingTop
            }
        } else if (target?.canScrollVertically(-1) == true) {
            return true
        }
        return false
    }


    /**
     * Stores the new state even when the header does not implement RefreshHeader, so the state
     * logic works with any header View; the matching callback fires only for a header that
     * implements the interface.
     */
    private fun updateHeaderState(state: RefreshState) {
        this.state = state
        val header = headerView
        if (header is RefreshHeader) {
            when (state) {
                RefreshState.RESET -> header.reset()
                RefreshState.PULL -> header.onPulling()
                RefreshState.LOADING -> header.onLoading()
                RefreshState.COMPLETE -> header.complete()
            }
        }
    }

    /**
     * Declines to intercept while disabled, without content, while the content can scroll up, or
     * during a nested scroll. Otherwise it tracks the gesture and takes it only once the finger
     * has moved down more than touchSlop; from then on onTouchEvent receives the moves.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        return if (!isEnabled || contentView == null || canScrollUp() || nestedScrolling) {
            false
        } else {
            when (ev?.actionMasked) {
                MotionEvent.ACTION_DOWN -> {
                    activePointerId = ev.getPointerId(0)
                    isBeingDragged = false
                    lastMotionX = ev.getX(ev.findPointerIndex(activePointerId))
                    initialDownY = ev.getY(ev.findPointerIndex(activePointerId))
                    lastMotionY = initialDownY
                }
                MotionEvent.ACTION_MOVE -> {
                    if (activePointerId == MotionEvent.INVALID_POINTER_ID) {
                        return false
                    }
                    val y = ev.getY(ev.findPointerIndex(activePointerId))
                    if (!isBeingDragged && y - initialDownY > touchSlop) {
                        isBeingDragged = true
                        // touching is set and any animation stopped here, because onTouchEvent
                        // does not see this gesture's ACTION_DOWN once the content has taken it.
                        touching = true
                        autoScroller.stopScroll()
                    }
                }
                MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_UP -> {
                    isBeingDragged = false
                }
                // A new finger takes over as the active pointer.
                MotionEvent.ACTION_POINTER_DOWN -> {
                    val pointerIndex = ev.actionIndex
                    if (pointerIndex < 0) {
                        return super.dispatchTouchEvent(ev)
                    }
                    lastMotionX = ev.getX(pointerIndex)
                    lastMotionY = ev.getY(pointerIndex)
                    activePointerId = ev.getPointerId(pointerIndex)
                }
                // Hands over to the remaining finger if the active one lifted, then resyncs the
                // last position to the active pointer.
                MotionEvent.ACTION_POINTER_UP -> {
                    handlePointerUp(ev)
                    lastMotionY = ev.getY(ev.findPointerIndex(activePointerId))
                    lastMotionX = ev.getX(ev.findPointerIndex(activePointerId))
                }
            }
            isBeingDragged
        }
    }

    /**
     * Drives the drag once this view owns the gesture; returning false while the content can
     * scroll up leaves the gesture to the content.
     */
    override fun onTouchEvent(ev: MotionEvent?): Boolean {
        if (!isEnabled || contentView == null || canScrollUp()) return false
        return when (ev?.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                activePointerId = ev.getPointerId(0)
                loadingPending = false
                touching = true
                isBeingDragged = false
                lastOffset = currentOffset
                // Offset is taken from the content's real top less the top padding, so layout
                // changes since the last move are picked up.
                currentOffset = contentView!!.top - paddingTop
                lastMotionX = ev.getX(0)
                initialDownY = ev.getY(0)
                lastMotionY = initialDownY
                // The touch takes control wherever the header is: any animation stops, and pending
                // scroll-to-top and pull runnables are cancelled.
                autoScroller.stopScroll()
                removeCallbacks(scrollToTopRunnable)
                removeCallbacks(pullRunnable)
                true
            }

            MotionEvent.ACTION_MOVE -> {
                if (activePointerId == MotionEvent.INVALID_POINTER_ID) {
                    false
                } else {
                    // onPull fires on every valid move, whether or not a drag has started.
                    refreshListener?.onPull()
                    val x = ev.getX(ev.findPointerIndex(activePointerId))
                    val y = ev.getY(ev.findPointerIndex(activePointerId))
                    // Finger travel is halved before moveHeader applies its damping, so a 40 px
                    // move becomes a 20 px step.
                    val yDiff = (y - lastMotionY) * 0.5f
                    lastMotionX = x
                    lastMotionY = y
                    if (!isBeingDragged && y - initialDownY > touchSlop) {
                        isBeingDragged = true
                    }
                    if (isBeingDragged) {
                        // Upward steps apply only while the header shows (currentOffset > 0); at 0
                        // the move is refused by returning false.
                        val movingDown = yDiff > 0
                        val movingUp = !movingDown
                        val canMoveUp = currentOffset > 0
                        if (movingDown || movingUp && canMoveUp) {
                            moveHeader(yDiff)
                        } else {
                            return false
                        }
                    }
                    true
                }
            }

            // On release a shown header settles, and moveHeader may start loading on the way up;
            // touching is cleared first so that can happen.
            MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_UP -> {
                touching = false
                if (currentOffset > 0) {
                    settleOffset()
                }
                // Invalidating the pointer makes further moves be ignored until a new down.
                activePointerId = MotionEvent.INVALID_POINTER_ID
                refreshListener?.onRelease()
                true
            }

            MotionEvent.ACTION_POINTER_DOWN -> {
                val pointerIndex = ev.actionIndex
                if (pointerIndex < 0) {
                    return super.dispatchTouchEvent(ev)
                }
                lastMotionX = ev.getX(pointerIndex)
                lastMotionY = ev.getY(pointerIndex)
                activePointerId = ev.getPointerId(pointerIndex)
                true
            }

            MotionEvent.ACTION_POINTER_UP -> {
                handlePointerUp(ev)
                lastMotionY = ev.getY(ev.findPointerIndex(activePointerId))
                lastMotionX = ev.getX(ev.findPointerIndex(activePointerId))
                true
            }

            else -> true
        }
    }

    /**
     * Picks the first child that is not the header. It is called from measure and layout and does
     * nothing once a content view is known, so later child changes are not picked up.
     */
    private fun findContentView() {
        if (contentView == null) {
            for (i in 0 until childCount) {
                val childAt = getChildAt(i)
                if (childAt != headerView) {
                    contentView = childAt
                    break
                }
            }
        }
    }

    /**
     * In LOADING it pulls back only to triggerOffset, and only when above it; otherwise the header
     * stays where it is. In any other state it animates to 0 over 800 ms, and in PULL, moveHeader
     * turns the crossing of triggerOffset into LOADING and stops there.
     */
    private fun settleOffset() {
        if (state == RefreshState.LOADING) {
            if (currentOffset > triggerOffset) {
                autoScroller.animateTo(triggerOffset, 250)
            }
        } else {
            autoScroller.animateTo(0, 800)
        }
    }

    /**
     * Moves content and header by a pixel step and drives every state change. Downward steps are
     * damped by how far past triggerOffset the result would be; upward steps apply as given.
     */
    private fun moveHeader(_yDiff: Float) {
        var yDiff = _yDiff.roundToInt()
        if (yDiff != 0) {
            val targetY = currentOffset + yDiff
            var targetOffset = max(0, targetY)

            // 计算阻尼

            val triggerH = triggerOffset

            // Example with triggerOffset 100: at offset 150 a step of 20 gives damping 70,
            // dragPercent 0.7 and dampingVal 0.7 - 0.35² = 0.5775, so the step becomes (20 *
            // 0.4225).toInt() = 8. Below the trigger, dragPercent is 0 and nothing is damped. At
            // 200 or more past the trigger, dampingVal is 1 and downward steps become 0, which
            // caps a pull near three times triggerOffset.
            val damping = min((targetOffset - triggerH).toFloat(), triggerH * 2f)
            val dragPercent = max(0f, damping / triggerH)
            val dampingVal = (dragPercent - (dragPercent / 2f).toDouble().pow(2.0)).toFloat()

            if (yDiff > 0) {
                yDiff = (yDiff * (1.0f - dampingVal)).toInt()
                targetOffset = max(0, currentOffset + yDiff)
            }

            // PULL is entered when the header first leaves 0 in RESET, and on any step in COMPLETE
            // whose target stays above 0.
            if (state == RefreshState.RESET && currentOffset == 0 && targetOffset > 0 ||
                state == RefreshState.COMPLETE && targetOffset > 0) {
                updateHeaderState(RefreshState.PULL)
            }

            // 是否恢复初始状态
            if (targetOffset <= 0 && currentOffset > 0 &&
                (state == RefreshState.PULL || state == RefreshState.COMPLETE)) {
                // Reaching 0 from PULL or COMPLETE returns to RESET, which ends the cycle.
                updateHeaderState(RefreshState.RESET)
            }

            // Loading starts only when an animation crosses triggerOffset downward from above. The
            // step is shortened so the header lands exactly on triggerOffset: with trigger 100,
            // offset 120 and step -30 give target 90, and yDiff = -30 + (100 - 90) = -20 ends at
            // 100. completeRunnable is scheduled 4 s later.
            if (state == RefreshState.PULL && !touching) {
                if (currentOffset > triggerOffset && targetOffset <= triggerOffset) {
                    autoScroller.stopScroll()
                    updateHeaderState(RefreshState.LOADING)
                    System.currentTimeMillis()
                    postDelayed(completeRunnable, 4000)
                    refreshListener?.onRefresh()
                    yDiff += triggerOffset - targetOffset
                }
            }

            setTargetOffsetTopAndBottom(yDiff)


            // Reported after the move, so currentOffset and lastOffset are the new and previous
            // positions.
            val headerView = headerView
            if (headerView is RefreshHeader) {
                headerView.onScrollChanged(
                    currentOffset * 1f,
                    lastOffset * 1f,
                    triggerOffset * 1f,
                    touching,
                    state
                )
            }
        }
    }

    /**
     * Acts only when loadingPending is set and scrolling is false, which in AutoScroller.run is
     * the call made after each animated frame. The flag is cleared first so this fires once. It
     * then enters LOADING, notifies the listener and settles, which pulls back only if the header
     * is above triggerOffset.
     */
    private fun checkLoadingTrigger(scrolling: Boolean) {
        if (loadingPending && !scrolling) {
            loadingPending = false
            updateHeaderState(RefreshState.LOADING)

            refreshListener?.onRefresh()
            settleOffset()
        }
    }

    /**
     * If the lifted pointer was the active one, the other of the first two pointers takes over:
     * index 0 hands over to 1, and any other index hands over to 0.
     */
    private fun handlePointerUp(ev: MotionEvent) {
        val actionIndex = MotionEventCompat.getActionIndex(ev)
        if (MotionEventCompat.getPointerId(ev, actionIndex) == activePointerId) {
            val pointerIndex = if (actionIndex == 0) 1 else 0
            lastMotionY = ev.getY(pointerIndex)
            lastMotionX = ev.getX(pointerIndex)
            activePointerId = MotionEventCompat.getPointerId(ev, pointerIndex)
        }
    }

    /**
     * A zero step is skipped, so the offsets and lastOffset change only on real movement.
     */
    private fun setTargetOffsetTopAndBottom(i: Int) {
        if (i != 0) {
            // Content and header move together; currentOffset is then read back from the content
            // top less the top padding.
            contentView!!.offsetTopAndBottom(i)
            headerView!!.offsetTopAndBottom(i)
            lastOffset = currentOffset
            currentOffset = contentView!!.top - paddingTop
            invalidate()
        }
    }


    /**
     * Lays the content out at paddingTop + currentOffset, so a relayout keeps the current pull
     * instead of snapping back. The header's bottom sits at currentOffset with headerHeight above
     * it, centred horizontally. A header must be set before content is laid out.
     */
    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        val width = measuredWidth
        val height = measuredHeight
        if (childCount == 0) return
        if (contentView == null) {
            findContentView()
        }
        val content = contentView ?: return
        val leftMargin = paddingLeft
        val topMargin = paddingTop + currentOffset
        content.layout(
            leftMargin,
            topMargin,
            leftMargin + width - paddingLeft - paddingRight,
            topMargin + height - paddingTop - paddingBottom
        )

        val header = headerView!!
        val childW = header.measuredWidth
        val childLeft = (width / 2) - (childW / 2)
        val childTop = -headerHeight + currentOffset

        header.layout(childLeft, childTop, (width / 2) + (childW / 2), currentOffset)
    }

    /**
     * Measures the content exactly to this view's size less padding, and the header with the
     * parent's own specs. The first pass that has content fixes headerHeight, triggerOffset (equal
     * to it) and maxOffset (three times it unless already set). Later header size changes do not
     * update these values.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        if (contentView == null) {
            findContentView()
        }
        val content = contentView ?: return
        var widthSize = measuredWidth
        var heightSize = measuredHeight

        widthSize -= paddingLeft + paddingRight

        val width = View.MeasureSpec.makeMeasureSpec(widthSize, View.MeasureSpec.EXACTLY)

        heightSize -= paddingTop + paddingBottom

        val height = View.MeasureSpec.makeMeasureSpec(heightSize, View.MeasureSpec.EXACTLY)

        content.measure(width, height)
        headerView?.let {
            measureChild(it, widthMeasureSpec, heightMeasureSpec)
        }
        if (!initialized) {
            initialized = true
            headerHeight = headerView!!.measuredHeight
            triggerOffset = headerHeight
            if (maxOffset == 0) {
                maxOffset = headerHeight * 3
            }
        }
    }

    /**
     * Flings are forwarded to this view's own nested-scrolling parent; the header does not react
     * to them.
     */
    override fun onNestedFling(
        target: View,
        velocityX: Float,
        velocityY: Float,
        consumed: Boolean
    ): Boolean {
        return dispatchNestedFling(velocityX, velocityY, consumed)
    }

    override fun onNestedPreFling(target: View, velocityX: Float, velocityY: Float): Boolean {
        return dispatchNestedPreFling(velocityX, velocityY)
    }

    /**
     * Example: currentOffset 30 and dy 50 consume 30, move the header by -30, and offer the
     * remaining 20 to the outer parent.
     */
    override fun onNestedPreScroll(target: View, dx: Int, dy: Int, consumed: IntArray) {

        if (dy > 0 && currentOffset > 0) { // 用户向上滑动，且头部没完全收起
            if (dy > currentOffset) { // 收起后还要接着滑动
                consumed[1] = currentOffset // 此时头部可收起部分只有currentOffset
            } else {
                consumed[1] = dy
            }
            // moveHeader lowers currentOffset by the consumed part only.
            moveHeader(-consumed[1].toFloat())
        }

        val scrollOfferConsumed = scrollOffset
        if (dispatchNestedPreScroll(
                dx - consumed[0],
                dy - consumed[1],
                scrollOfferConsumed,
                null
            )
        ) {
            // The parent's share is added, so the child scrolls only by what neither parent took.
            consumed[0] += scrollOfferConsumed[0]
            consumed[1] += scrollOfferConsumed[1]
        }

    }

    override fun onNestedScroll(
        target: View,
        dxConsumed: Int,
        dyConsumed: Int,
        dxUnconsumed: Int,
        dyUnconsumed: Int
    ) {
        // 分发给父View滑动
        dispatchNestedScroll(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, nestedScrollOffset)

        // The remainder is corrected by how far this view moved in the window during the dispatch;
        // dyUnconsumed -12 with no shift moves the header by 12 before damping.
        val dy = dyUnconsumed + nestedScrollOffset[1]

        // 剩余滑动部分用于下拉头部
        if (dy < 0 && !canScrollUp()) {
            moveHeader(abs(dy).toFloat())
        }
    }

    /**
     * Starts a matching vertical nested scroll toward this view's own parent. nestedScrolling
     * keeps onInterceptTouchEvent out of the gesture, and touching stops moveHeader from starting
     * LOADING mid-scroll.
     */
    override fun onNestedScrollAccepted(child: View, target: View, axes: Int) {
        nestedScrollingParentHelper.onNestedScrollAccepted(child, target, axes)
        startNestedScroll(axes and SCROLL_AXIS_VERTICAL)
        nestedScrolling = true
        touching=true
    }

    /**
     * Accepts any nested scroll that has a vertical component while enabled.
     */
    override fun onStartNestedScroll(child: View, target: View, axes: Int): Boolean {
        return isEnabled && axes and SCROLL_AXIS_VERTICAL != 0
    }

    private var nestedScrolling = false

    /**
     * Behaves like a touch release, except that settleOffset also runs at offset 0, where
     * animateTo finds a zero delta and does nothing.
     */
    override fun onStopNestedScroll(target: View) {
        nestedScrollingParentHelper.onStopNestedScroll(target)
        stopNestedScroll()
        touching=false
        nestedScrolling = false

        settleOffset()
    }


    /******************************************************************************
     *
     *  外部接口
     *
     ********************************************************************************/


    /**
     * 设置头部刷新视图
     */
    fun setRefreshHeader(header: View?) {
        // Null or the current header is ignored. Otherwise the old header is removed, and the new
        // one is added with full width and wrapped height when it has no layout params.
        if (header != null && header !== headerView) {
            removeView(headerView)

            if (header.layoutParams==null) {
                header.layoutParams=LayoutParams(
                    LayoutParams.MATCH_PARENT,
                    LayoutParams.WRAP_CONTENT)
            }

            headerView = header
            addView(headerView)
        }
    }

    /**
     * 设置刷新监听器
     */
    fun setRefreshListener(refreshListener: RefreshListener) {
        this.refreshListener = refreshListener
    }

    /**
     * 刷新监听器
     */
    interface RefreshListener {
        /**
         * Called each time LOADING is entered: after a settle crosses triggerOffset, or through
         * checkLoadingTrigger after a programmatic pull.
         */
        fun onRefresh()
        fun onPull()
        fun onRelease()
    }


    companion object {

        /**
         * Shared by all instances; read in onAttachedToWindow only when no header has been set.
         */
        private var headerFactory: RefreshHeaderFactory? = null
    }

}
