/*
 * Sets offsets for a linear list, choosing the axis from the LinearLayoutManager's orientation, so
 * one class serves both horizontal and vertical lists.
 */
package com.sx.baseui.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Spacing of a linear list: sideSpace on both sides across the list's axis, edgeSpace before the
 * first and after the last item, and space between items along the axis.
 */
open class LinearSpaceDecoration(
    private val sideSpace: Int,
    private val edgeSpace: Int,
    private val space: Int
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        // The first item takes edgeSpace before it and every later item takes space; with 3 items,
        // edgeSpace 16 and space 8 the leading gaps are 16, 8, 8 and only the third gets a
        // trailing 16.
        val start = if (position == 0) edgeSpace else space
        // A single-item list gets edgeSpace at both ends, because it is both first and last.
        val end = if (position == state.itemCount - 1) edgeSpace else 0
        // Any manager that is not a horizontal LinearLayoutManager, including none, is treated as
        // vertical.
        if ((parent.layoutManager as? LinearLayoutManager)?.orientation == RecyclerView.HORIZONTAL) {
            outRect.set(start, sideSpace, end, sideSpace)
        } else {
            outRect.set(sideSpace, start, sideSpace, end)
        }
    }
}
