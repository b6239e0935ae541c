/*
 * Draws a five-row column of strings with currentItem on the middle row. Moves add to
 * scrollOffset, which shifts the drawn rows; on lift it becomes whole rows added to currentItem,
 * wrapped or clamped, and sent to onItemSelected. setItems swaps the list without calling the
 * listener.
 */
package com.sx.baseui.widget.wheelView

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import kotlin.math.roundToInt

/**
 * A column of values that scrolls up and down; the value on the middle row is the selected one.
 * A drag moves the column and it settles on the nearest row when the finger lifts.
 */
class WheelView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var items: List<String> = emptyList()
    private var label = ""
    private var centerLabel = true
    private var textColorCenter = Color.BLACK
    private var textColorOut = Color.GRAY
    private var itemHeight = 0f
    /**
     * Pixels dragged since the last settle; positive when the finger moves up, which brings later
     * items toward the middle.
     */
    private var scrollOffset = 0f
    private var lastY = 0f
    var textGravity = Gravity.CENTER
    var isCyclic = false
    var showDivider = false
    var currentItem = 0
        private set
    var onItemSelected: ((Int) -> Unit)? = null

    init {
        setTextSize(18)
    }

    fun setTextSize(sp: Int) {
        paint.textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp.toFloat(), resources.displayMetrics)
        // Rows are 2.2 text sizes tall: 18sp at a scaled density of 2 is 36px, so rows are 79.2px.
        itemHeight = paint.textSize * 2.2f
        requestLayout()
    }

    fun setItems(values: List<String>, selected: Int) {
        items = values
        currentItem = selected.coerceIn(0, (values.size - 1).coerceAtLeast(0))
        scrollOffset = 0f
        invalidate()
    }

    fun setLabel(label: String) {
        this.label = label
        invalidate()
    }

    /** False puts the label after every value, true only after the selected one. */
    fun setCenterLabel(centerLabel: Boolean) {
        this.centerLabel = centerLabel
        invalidate()
    }

    fun setTextColorCenter(color: Int) {
        textColorCenter = color
        invalidate()
    }

    fun setTextColorOut(color: Int) {
        textColorOut = color
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        setMeasuredDimension(getDefaultSize(suggestedMinimumWidth, widthMeasureSpec), resolveSize((itemHeight * VISIBLE_ROWS).toInt(), heightMeasureSpec))
    }

    override fun onDraw(canvas: Canvas) {
        if (items.isEmpty()) return
        val middle = height / 2f
        // Whole rows dragged move the index and the fraction slides the rows: 100px over 80px rows
        // is 1.25, so the index moves one and the rows shift up 20px.
        val shift = scrollOffset / itemHeight
        // Rows -3 to 3: one beyond each visible edge fills the gap that a partial drag opens.
        for (row in -VISIBLE_ROWS / 2 - 1..VISIBLE_ROWS / 2 + 1) {
            var index = currentItem + row + shift.toInt()
            // Cyclic wheels wrap, so index -1 in 12 items becomes 11; otherwise rows past either
            // end stay empty.
            if (isCyclic) index = Math.floorMod(index, items.size) else if (index !in items.indices) continue
            val y = middle + (row - (shift - shift.toInt())) * itemHeight
            // Only a settled wheel's middle row gets the center colour; during a drag every row
            // uses the outer one.
            val center = row == 0 && scrollOffset == 0f
            val text = if (!centerLabel || center) items[index] + label else items[index]
            paint.color = if (center) textColorCenter else textColorOut
            val textWidth = paint.measureText(text)
            val x = when (textGravity) {
                Gravity.LEFT, Gravity.START -> paddingLeft.toFloat()
                Gravity.RIGHT, Gravity.END -> width - paddingRight - textWidth
                else -> (width - textWidth) / 2
            }
            canvas.drawText(text, x, y - (paint.ascent() + paint.descent()) / 2, paint)
        }
        if (showDivider) {
            paint.color = textColorOut
            canvas.drawLine(0f, middle - itemHeight / 2, width.toFloat(), middle - itemHeight / 2, paint)
            canvas.drawLine(0f, middle + itemHeight / 2, width.toFloat(), middle + itemHeight / 2, paint)
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> lastY = event.y
            MotionEvent.ACTION_MOVE -> {
                scrollOffset += lastY - event.y
                lastY = event.y
                invalidate()
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                // Nearest whole row: 100px over 79.2px rows is 1.26, which rounds to one row on.
                val target = currentItem + (scrollOffset / itemHeight).roundToInt()
                scrollOffset = 0f
                // Wrapped for cyclic wheels, otherwise stopped at the first or last item; a tap
                // without movement reports the current item again.
                if (items.isNotEmpty()) selectItem(if (isCyclic) Math.floorMod(target, items.size) else target.coerceIn(0, items.size - 1))
            }
        }
        // Claims every gesture so the move and up events keep arriving after the down.
        return true
    }

    private fun selectItem(index: Int) {
        if (items.isEmpty()) return
        currentItem = index
        invalidate()
        onItemSelected?.invoke(index)
    }

    companion object {
        private const val VISIBLE_ROWS = 5
    }
}
