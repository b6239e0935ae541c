/*
 * Extensions on BaseViewHolder load image URLs into an item's ImageView by id, as plain, circular
 * or rounded images. They also attach throttled clicks and mark an expand arrow's state. The image
 * setters return the holder, so calls can be chained.
 */
package com.sx.core.ktx

import android.view.View
import android.widget.ImageView
import androidx.annotation.IdRes
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import app.imageloader.loadCircleImage
import app.imageloader.loadImage
import app.imageloader.loadRoundedImage

/**
 * BaseViewHolder扩展函数，加载图片
 */

/**
 * 设置图片url
 */
fun BaseViewHolder.setImageUrl(@IdRes id: Int, url: String?): BaseViewHolder {
    // A null url loads nothing and leaves whatever the ImageView already shows.
    url?.let {
        getView<ImageView>(id).loadImage(it)
    }
    return this
}

/**
 * 设置图片url
 */
fun BaseViewHolder.setCircleImageUrl(
    @IdRes id: Int,
    url: String?
): BaseViewHolder {
    url?.let {
        getView<ImageView>(id).loadCircleImage(it)
    }
    return this
}

/**
 * 设置图片url，返回BaseViewHolder
 */
fun BaseViewHolder.setRoundedImageUrl(
    @IdRes id: Int,
    url: String?,
    radius: Int
): BaseViewHolder {
    url?.let {
        getView<ImageView>(id).loadRoundedImage(it, radius)
    }
    return this
}
/**
 * BaseViewHolder扩展函数，防止重复点击
 */
fun BaseViewHolder.setItemClickListener(@IdRes id: Int, listener: (View) -> Unit) {
    // No interval is passed, so setOnThrottledClick's default of 600 ms applies.
    getView<View>(id).setOnThrottledClick(listener=listener)
}

/**
 * Shows on a row's expand arrow whether its text is now expanded (selected) or collapsed.
 */
fun BaseViewHolder.setExpandState(view: View, expanded: Boolean) {
    // Only the view's selected flag changes; the holder itself is not used.
    view.isSelected = expanded
}
