/*
 * Banner adapter that inflates item_product_image_banner for each page and loads that page's image
 * URL into iv_banner through ImageLoader.
 */
package com.sx.shop.mvvm.ui.adapter

import android.widget.ImageView
import com.sx.baseui.widget.bannerview.BaseBannerAdapter
import com.sx.baseui.widget.bannerview.BaseViewHolder
import com.sx.shop.R
import app.imageloader.ImageLoader

/**
 * 商品图片轮播适配器
 */
class BannerImageAdapter : BaseBannerAdapter<String>() {
    override fun getLayoutId(viewType: Int): Int = R.layout.item_product_image_banner

    override fun bindData(holder: BaseViewHolder<String>?, data: String?, position: Int, pageSize: Int) {
        // If the holder or the view is missing, nothing is loaded. A null URL is passed as an
        // empty string.
        holder?.findViewById<ImageView>(R.id.iv_banner)?.let {
            ImageLoader.load(it, data ?: "")
        }
    }
    
}
