/*
 * Shows new products with their name, the sell time reformatted from "yyyy-MM-dd HH:mm:ss" to
 * "MM/dd" followed by a sale suffix, and a picture with rounding 4.
 */
package com.sx.shop.mvvm.ui.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sx.bridge.bean.ProductBean
import com.sx.bridge.ktx.reformatTime
import com.sx.shop.R
import app.imageloader.ImageLoader

class NewProductAdapter : BaseQuickAdapter<ProductBean, BaseViewHolder>(R.layout.item_new_product) {
    override fun convert(holder: BaseViewHolder, item: ProductBean) {
        holder
            .setText(R.id.tv_product_name, item.prodName)
            .setText(
                R.id.tv_date,
                "${item.sellTime?.reformatTime("yyyy-MM-dd HH:mm:ss", "MM/dd")}开售"
            )
        // A null picture is passed as an empty string.
        ImageLoader.load(
            holder.getView<ImageView>(R.id.iv_product_image),
            item.pic ?: "",
            4
        )
    }
}
