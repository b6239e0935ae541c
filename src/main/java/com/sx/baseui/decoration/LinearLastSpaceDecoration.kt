/*
 * Adds bottom space under the last adapter item only, such as room above a floating button at the
 * end of a list.
 */
package com.sx.baseui.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Leaves space after the last item of a vertical list only.
 */
class LinearLastSpaceDecoration(private val space: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        // The last item is the one at state.itemCount - 1; every other row, and any view without
        // an adapter position, gets a bottom of 0.
        outRect.bottom = if (position != RecyclerView.NO_POSITION && position == state.itemCount - 1) space else 0
    }
}
