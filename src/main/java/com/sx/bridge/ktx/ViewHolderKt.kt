/*
 * Adds chainable BaseViewHolder helpers that load an image into a child view through ImageLoader,
 * set a child's selected state, or attach a throttled click handler. The image helpers do nothing
 * when the URL is null, so a recycled view keeps whatever image it showed before.
 */
package com.sx.bridge.ktx

import android.view.View
import androidx.annotation.IdRes
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sx.core.ktx.setOnThrottledClick
import app.imageloader.ImageLoader

/**
 *@Desc : ViewHolder扩展方法
 */
fun BaseViewHolder.loadImage(@IdRes viewId: Int, url: String?): BaseViewHolder {
    url?.let {
        ImageLoader.load(getView(viewId), it)
    }
    return this
}

fun BaseViewHolder.loadCircleImage(@IdRes viewId: Int, url: String?): BaseViewHolder {
    url?.let {
        ImageLoader.loadCircle(getView(viewId), it)
    }
    return this
}

fun BaseViewHolder.loadRoundedImage(@IdRes viewId: Int, url: String?, cornerDp: Int): BaseViewHolder {
    url?.let {
        ImageLoader.loadRounded(getView(viewId), it, cornerDp)
    }
    return this
}

fun BaseViewHolder.setRoundedImage(@IdRes viewId: Int, url: String?, cornerDp: Int): BaseViewHolder =
    loadRoundedImage(viewId, url, cornerDp)

fun BaseViewHolder.loadCornerImage(
    @IdRes viewId: Int,
    url: String?,
    corners: Int,
    radius: Int
): BaseViewHolder {
    url?.let {
        ImageLoader.loadCorner(getView(viewId), it, radius, corners)
    }
    return this
}

fun BaseViewHolder.setSelectedState(@IdRes viewId: Int, selected: Boolean): BaseViewHolder {
    // Setting this flag switches the view into the selected state, which selector drawables can
    // react to.
    getView<View>(viewId).isSelected = selected
    return this
}

// 设置条目中子View的点击事件
fun BaseViewHolder.setClickListener(@IdRes viewId: Int, listener: (View) -> Unit) {
    getView<View>(viewId).setOnThrottledClick {
        listener.invoke(it)
    }
}
