/*
 * Sets item offsets so that a grid's columns keep equal widths while gaps are shared between
 * neighbouring cells.
 */
package com.sx.baseui.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Spacing of a grid: hSpace between columns and vSpace between rows, and also around the grid when
 * includeEdge is set. With headerAsFlag the first item is a header and gets no spacing.
 */
class GridSpaceDecoration @JvmOverloads constructor(
    private val vSpace: Int,
    private val hSpace: Int = vSpace,
    private val includeEdge: Boolean = false,
    private val headerAsFlag: Boolean = false
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        var position = parent.getChildAdapterPosition(view)
        // Views without an adapter position, and the header when headerAsFlag is set, keep the
        // offsets RecyclerView passes in.
        if (position == RecyclerView.NO_POSITION || headerAsFlag && position == 0) return
        // Shifting past the header makes the first content item column 0 and row 0.
        if (headerAsFlag) position--
        val spanCount = (parent.layoutManager as? GridLayoutManager)?.spanCount ?: 1
        // Every item is counted as one span; a non-grid layout manager falls back to a single
        // column.
        val column = position % spanCount
        if (includeEdge) {
            // Each cell gives up hSpace * (spanCount + 1) / spanCount in total, so widths stay
            // equal: with 3 spans and hSpace 30 the left/right offsets are 30/10, 20/20 and 10/30.
            outRect.left = hSpace - column * hSpace / spanCount
            outRect.right = (column + 1) * hSpace / spanCount
            outRect.top = if (position < spanCount) vSpace else 0
            outRect.bottom = vSpace
        } else {
            // Each cell gives up hSpace * (spanCount - 1) / spanCount with no outer gap: with 3
            // spans and hSpace 30 the offsets are 0/20, 10/10 and 20/0.
            outRect.left = column * hSpace / spanCount
            outRect.right = hSpace - (column + 1) * hSpace / spanCount
            // Only rows after the first get a top gap, which puts vSpace between rows and none
            // above the grid.
            outRect.top = if (position >= spanCount) vSpace else 0
        }
    }
}
