/*
 * Small view helpers for visibility, top margin and top padding.
 */
package com.sx.core.ktx

import android.view.View
import android.view.ViewGroup
import com.sx.baseui.titlebar.TitleBar

fun View.setVisible() {
    visibility = View.VISIBLE
}

fun View.setViewVisibility(visibility: Int) {
    this.visibility = visibility
}

/**
 * Replaces the top margin; a view whose params are not MarginLayoutParams is left unchanged.
 */
fun View.setTopMargin(topMargin: Int) {
    (layoutParams as? ViewGroup.MarginLayoutParams)?.let {
        it.topMargin = topMargin
        layoutParams = it
    }
}

/**
 * Unlike the status bar helpers, this replaces the top padding instead of adding to it.
 */
fun View.setPaddingTop(top: Int) = setPadding(paddingLeft, top, paddingRight, paddingBottom)

fun TitleBar.setRightVisible() = rightView.setVisible()

// setVisible under the names its callers use.
fun View.showView() = setVisible()
fun View.setVisibility() = setVisible()
@JvmName("setVisibilityOf")
fun setVisibility(view: View) = view.setVisible()
