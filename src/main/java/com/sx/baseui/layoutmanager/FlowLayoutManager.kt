/*
 * Places every adapter item in rows that wrap at the available width, measuring each child with
 * its margins and decorations, and lays out all items on each pass.
 */
package com.sx.baseui.layoutmanager

import androidx.recyclerview.widget.RecyclerView

/**
 * Lays items out left to right and wraps to a new line when an item no longer fits the width,
 * like words in a paragraph (search tags, sku values).
 */
class FlowLayoutManager : RecyclerView.LayoutManager() {

    override fun generateDefaultLayoutParams() = RecyclerView.LayoutParams(
        RecyclerView.LayoutParams.WRAP_CONTENT, RecyclerView.LayoutParams.WRAP_CONTENT
    )

    /**
     * Auto-measure lets RecyclerView size itself, wrap_content included, by running this layout.
     */
    override fun isAutoMeasureEnabled() = true

    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        // Scrapping all attached views first lets each pass rebuild the whole flow from position
        // 0.
        detachAndScrapAttachedViews(recycler)
        val right = width - paddingRight
        var x = paddingLeft
        var y = paddingTop
        var lineHeight = 0
        for (i in 0 until state.itemCount) {
            val view = recycler.getViewForPosition(i)
            addView(view)
            measureChildWithMargins(view, 0, 0)
            val lp = view.layoutParams as RecyclerView.LayoutParams
            val w = getDecoratedMeasuredWidth(view) + lp.leftMargin + lp.rightMargin
            val h = getDecoratedMeasuredHeight(view) + lp.topMargin + lp.bottomMargin
            // An item wraps only when it overflows and is not already first on its line; with
            // width 300 and widths 120, 120, 100 the third goes to a new line, while a lone item
            // wider than 300 stays on its own line.
            if (x + w > right && x > paddingLeft) {
                x = paddingLeft
                y += lineHeight
                lineHeight = 0
            }
            layoutDecoratedWithMargins(view, x, y, x + w, y + h)
            x += w
            // The line's height is its tallest item, and the next line starts below that height.
            lineHeight = maxOf(lineHeight, h)
        }
    }
}
