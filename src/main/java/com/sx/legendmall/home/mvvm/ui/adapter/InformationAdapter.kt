/*
 * Binds each notice into a banner page with its image, title and publish time. A null notice or
 * image path still goes through ImageUrlHelper.toImageUrl, and a null notice clears both texts.
 */
package com.sx.legendmall.home.mvvm.ui.adapter

import android.widget.ImageView
import android.widget.TextView
import com.sx.baseui.widget.bannerview.BaseBannerAdapter
import com.sx.baseui.widget.bannerview.BaseViewHolder
import com.sx.bridge.bean.Notice
import com.sx.core.consts.ImageUrlHelper
import com.sx.legendmall.home.R
import app.imageloader.ImageLoader

class InformationAdapter  : BaseBannerAdapter<Notice>() {
    override fun getLayoutId(viewType: Int): Int = R.layout.item_banner_information
    override fun bindData(
        holder: BaseViewHolder<Notice>?,
        notice: Notice?,
        position: Int,
        count: Int
    ) {
        holder?.findViewById<ImageView>(R.id.iv)?.let { view ->
            ImageLoader.loadImage(view, ImageUrlHelper.toImageUrl(notice?.img))
        }
        holder?.findViewById<TextView>(R.id.tv)?.apply {
            text = notice?.title
        }
        holder?.findViewById<TextView>(R.id.time_tv)?.apply {
            text = notice?.publishTime
        }
    }
}
