/*
 * Fills each home banner page's ImageView with the banner image, rounded by 8 and showing the
 * default banner drawable as placeholder; a null bean or URL is passed on as an empty string.
 */
package com.sx.legendmall.home.mvvm.ui.adapter

import android.widget.ImageView
import com.sx.baseui.widget.bannerview.BaseBannerAdapter
import com.sx.baseui.widget.bannerview.BaseViewHolder
import com.sx.bridge.bean.BannerBean
import com.sx.legendmall.home.R
import app.imageloader.ImageLoader

class HomeBannerAdapter : BaseBannerAdapter<BannerBean>() {
    override fun getLayoutId(viewType: Int): Int = R.layout.item_banner
    override fun bindData(
        holder: BaseViewHolder<BannerBean>?,
        bean: BannerBean?,
        position: Int, offset: Int
    ) {
        holder?.findViewById<ImageView>(R.id.iv)?.let { view ->
            ImageLoader.loadRoundedImageWithPlaceholder(view,bean?.imgUrl ?: "",8, R.drawable.ic_banner_default)
        }
    }
}
