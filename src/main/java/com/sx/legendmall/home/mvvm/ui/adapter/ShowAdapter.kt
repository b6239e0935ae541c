/*
 * Binds each ShowProduct to a row showing its name and up to two rounded thumbnails from the first
 * entries of productPage. The entry count picks one of three layouts, and every branch sets both
 * thumbnails' visibility, so a recycled row never keeps the previous item's state.
 */
package com.sx.legendmall.home.mvvm.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sx.bridge.ktx.loadCornerImage
import com.sx.legendmall.home.R
import com.sx.legendmall.home.bean.ShowProduct

/**
 * 晒图区Adapter
 */
class ShowAdapter :
    BaseQuickAdapter<ShowProduct, BaseViewHolder>(R.layout.item_show_product) {

    override fun convert(holder: BaseViewHolder, item: ShowProduct) {
        holder.setText(R.id.show_name, item.name)
        val productPage = item.productPage
        // A null productPage counts as zero, so it takes the branch that hides both thumbnails.
        val productPageSize = productPage?.size ?: 0
        when (productPageSize) {
            0 -> {
                holder.setVisible(R.id.show_product_iv_1, false)
                holder.setVisible(R.id.show_product_iv_2, false)
            }
            // With exactly one entry, the first thumbnail is made visible even when its pic is
            // null and no image was loaded.
            1 -> {
                item.productPage?.get(0)?.pic?.let { uri ->
                    holder.loadCornerImage(R.id.show_product_iv_1, uri, 4, R.drawable.ic_default_no_text)
                }
                holder.setVisible(R.id.show_product_iv_1, true)
                holder.setVisible(R.id.show_product_iv_2, false)
            }
            else -> {
                // Two or more entries: only indices 0 and 1 are read, so a list of three shows the
                // first two and ignores the third.
                item.productPage?.get(0)?.pic?.let { uri ->
                    holder.loadCornerImage(
                        R.id.show_product_iv_1,
                        uri,
                        4,
                        R.drawable.ic_default_no_text
                    )
                }
                item.productPage?.get(1)?.pic?.let { uri ->
                    holder.loadCornerImage(
                        R.id.show_product_iv_2,
                        uri,
                        4,
                        R.drawable.ic_default_no_text
                    )
                }
                // Here visibility follows prodId rather than the count, so an entry whose prodId
                // is null or empty hides its thumbnail.
                holder.setVisible(R.id.show_product_iv_1, item.productPage?.firstOrNull()?.prodId?.isNotEmpty() ?: false)
                holder.setVisible(R.id.show_product_iv_2, item.productPage?.get(1)?.prodId?.isNotEmpty() ?: false)
            }
        }
    }
}
