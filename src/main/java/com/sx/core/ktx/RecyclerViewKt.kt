/*
 * Turns off RecyclerView item animations by zeroing the animator's durations and disabling change
 * animations.
 */
package com.sx.core.ktx

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator

/**
 * 扩展函数：默认禁用 RecyclerView.item 动画
 */
fun RecyclerView.disableItemAnimations() {
    // Zero durations make add, remove, move and change transitions complete at once.
    itemAnimator?.addDuration = 0
    itemAnimator?.changeDuration = 0
    itemAnimator?.removeDuration = 0
    itemAnimator?.moveDuration = 0
    (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
}
