/*
 * Binds each banner entry into a slide that uses one layout for every view type, by loading the
 * entry's image URL into that slide's image view. A null holder or bean passes null arguments to
 * the loader.
 */
package com.sx.mine.mvvm.ui.adapter

import android.widget.ImageView
import com.sx.baseui.widget.bannerview.BaseBannerAdapter
import com.sx.baseui.widget.bannerview.BaseViewHolder
import com.sx.bridge.bean.BannerBean
import com.sx.mine.R
import app.imageloader.ImageLoader

class BannerAdapter : BaseBannerAdapter<BannerBean>() {
    override fun getLayoutId(viewType: Int) = R.layout.mine_item_banner
    override fun bindData(holder: BaseViewHolder<BannerBean>?, bean: BannerBean?, pos: Int, size: Int) {
        ImageLoader.loadImage(
            holder?.findViewById<ImageView>(R.id.iv_banner),
            bean?.imgUrl
        )
    }
}
