/*
 * Supplies one layout for every banner page and fills each page by loading the bean's image URL
 * into its image view with rounded corners of 8.
 */
package com.sx.distribution.mvvm.ui.adapter

import android.widget.ImageView
import com.sx.baseui.widget.bannerview.BaseBannerAdapter
import com.sx.baseui.widget.bannerview.BaseViewHolder
import com.sx.bridge.bean.BannerBean
import com.sx.distribution.R
import app.imageloader.ImageLoader

class BannerAdapter : BaseBannerAdapter<BannerBean>() {
    override fun getLayoutId(viewType: Int): Int {
        return R.layout.distribution_item_banner
    }

    override fun bindData(holder: BaseViewHolder<BannerBean>?, bean: BannerBean?, position: Int, pageSize: Int) {
        // A null holder or bean is passed on to the loader as null.
        ImageLoader.loadRounded(holder?.findViewById<ImageView>(R.id.iv_banner), bean?.imgUrl, 8)
    }
}
