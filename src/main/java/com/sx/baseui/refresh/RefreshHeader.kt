/*
 * Callbacks a pull-to-refresh header view receives: one per RefreshState change, plus
 * onScrollChanged with current, previous and trigger offsets each time the layout moves it.
 */
package com.sx.baseui.refresh

import android.view.View

interface RefreshHeader {

    val view: View

    /**
     *  重置
     */
    fun reset()

    /**
     *  下拉
     */
    fun onPulling()

    /**
     * 正在加载
     */
    fun onLoading()

    /**
     * 完成
     */
    fun complete()

    fun onScrollChanged(
        currentOffset: Float,
        lastOffset: Float,
        triggerOffset: Float,
        touching: Boolean,
        state: RefreshState?
    )
}
