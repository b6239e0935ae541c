/*
 * Pads the ends of a RecyclerView with left and right insets recomputed from the parent's width on
 * every layout pass.
 */
package com.sx.mutimedia.adapter

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Leaves half the list's width before the first frame and after the last, so that every frame
 * can be scrolled to the middle.
 */
class CustomItemDecoration : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        val half = parent.width / 2
        if (position == 0) outRect.left = half
        // With a single item, position 0 is also the last, so that item gets both insets.
        if (position == state.itemCount - 1) outRect.right = half
    }
}
