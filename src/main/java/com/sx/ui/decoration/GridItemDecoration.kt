/*
 * Sets grid item offsets for a GridLayoutManager. Each row's horizontalSpacing is shared out
 * across the columns, and every item gets verticalSpacing above and below.
 */
package com.sx.ui.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

class GridItemDecoration
@JvmOverloads constructor(
    private val spacing: Int,
    private var includeEdge: Boolean = false
) : RecyclerView.ItemDecoration() {
    private var horizontalSpacing = spacing
    private var verticalSpacing = spacing

    constructor(spacing: Int, includeEdge: Boolean, verticalSpacing: Int) : this(
        spacing,
        includeEdge
    ) {
        this.verticalSpacing = verticalSpacing
    }

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val position = parent.getChildAdapterPosition(view)
        // The cast fails for any other layout manager.
        val manager = parent.layoutManager as GridLayoutManager
        val column = position % manager.spanCount
        // E.g. spanCount 3, spacing 12: with edges (4*12)/3 = 16 gives 8 per side; without edges
        // (2*12)/3 = 8.
        val totalSpacing =
            if (includeEdge) (manager.spanCount + 1) * horizontalSpacing / manager.spanCount else (manager.spanCount - 1) * horizontalSpacing / manager.spanCount
        if (includeEdge) {
            outRect.right = totalSpacing / 2
            outRect.left = outRect.right
        } else if (column == 0) {
            outRect.left = 0
            outRect.right = totalSpacing
        } else if (column == manager.spanCount - 1) {
            outRect.left = totalSpacing
            outRect.right = 0
        } else {
            outRect.right = totalSpacing / 2
            outRect.left = outRect.right
        }
        outRect.bottom = verticalSpacing
        outRect.top = verticalSpacing
    }

}
