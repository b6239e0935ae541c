/*
 * Moves views clear of the translucent status bar by adding its height to the top padding, a fixed
 * height or the top margin. Each call adds again, so applying one twice doubles the shift.
 */
package com.sx.core.ktx

import android.view.View
import android.view.ViewGroup
import screen.ScreenUtils

/**
 * Under the translucent status bar (SxBaseActivity.applyStatusBarMode) a top view moves its
 * content down by the status bar's height: the height goes on its top padding, and on its height
 * when that is fixed.
 */
fun View.fitStatusBar() {
    val statusBarHeight = ScreenUtils.getStatusBarHeight(context)
    // Only a fixed pixel height is positive; MATCH_PARENT and WRAP_CONTENT are negative, keep
    // their size and take only the padding. With a 144 px view and a 72 px status bar, the view
    // becomes 216 px tall with 72 px more top padding, so its content area stays 144 px.
    layoutParams?.takeIf { it.height > 0 }?.let {
        it.height += statusBarHeight
        // Assigning the params back makes the view lay out again.
        layoutParams = it
    }
    setPadding(paddingLeft, paddingTop + statusBarHeight, paddingRight, paddingBottom)
}

/** Moves the view down by the status bar's height through its top margin. */
fun View.setMarginStatusBar() {
    (layoutParams as? ViewGroup.MarginLayoutParams)?.let {
        it.topMargin += ScreenUtils.getStatusBarHeight(context)
        layoutParams = it
    }
}

// The same under the names its callers use.
fun View.adjustLayout() = fitStatusBar()
fun View.applyWindowInsets() = fitStatusBar()
fun View.adjustTopInset() = fitStatusBar()
@JvmName("fitStatusBarOf")
fun fitStatusBar(view: View) = view.fitStatusBar()
fun adjustForStatusBar(view: View) = view.fitStatusBar()
fun adaptTitleBar(view: View) = view.fitStatusBar()
fun applyStatusBarPadding(view: View) = view.fitStatusBar()

/**
 * A page's top background reaches up behind the translucent status bar: its fixed height grows
 * by the status bar's height, and its content stays where it was.
 */
fun View.setStatusImmersive() {
    layoutParams?.takeIf { it.height > 0 }?.let {
        it.height += ScreenUtils.getStatusBarHeight(context)
        layoutParams = it
    }
}

/** A title bar holds the status bar's place above its content (as [fitStatusBar]). */
fun View.setStatusHolder() = fitStatusBar()

/** A view under the status bar is offset down by its height (as [setMarginStatusBar]). */
fun View.setStatusOffset() = setMarginStatusBar()
