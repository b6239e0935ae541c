/*
 * Lists hot products as circular images over a background. The selected one is 44 wide and high,
 * the rest 34, with a big or small background drawable. A full bind through convert also loads the
 * picture. A bind with a payload only resizes the view and swaps the background, so a selection
 * change shows without loading the image again.
 */
package com.sx.legendmall.home.mvvm.ui.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sx.bridge.ktx.loadCircleImage
import com.sx.core.ktx.convertDimension
import com.sx.legendmall.home.R
import com.sx.legendmall.home.bean.HotProduct

class HotAdapter : BaseQuickAdapter<HotProduct, BaseViewHolder>(R.layout.item_hot_product) {
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int, payloads: MutableList<Any>) {
        // The first payload must be a HotProduct, and its isSelected decides the size; a payload
        // of any other type throws ClassCastException. With no payload, the base bind runs, which
        // calls convert.
        if (payloads.isNotEmpty()) {
            val product = payloads[0] as HotProduct
            val layoutParams = holder.getView<ImageView>(R.id.product_iv).layoutParams
            if (product.isSelected) {
                layoutParams.width = 44.convertDimension()
                layoutParams.height = 44.convertDimension()
                holder.setImageResource(R.id.iv_bg, R.drawable.icon_hot_item_bg_big)
            } else {
                layoutParams.width = 34.convertDimension()
                layoutParams.height = 34.convertDimension()
                holder.setImageResource(R.id.iv_bg, R.drawable.icon_hot_item_bg_small)
            }
            // Assigning layoutParams again makes the view lay itself out anew with the changed
            // size.
            holder.getView<ImageView>(R.id.product_iv).layoutParams = layoutParams
        } else{
            super.onBindViewHolder(holder, position)
        }
    }
    /**
     * Keep these sizes and drawables the same as in the payload branch above, or a selection
     * change would look different from a full rebind.
     */
    override fun convert(holder: BaseViewHolder, item: HotProduct) {
        holder.loadCircleImage(R.id.product_iv,item.pic)
        val layoutParams = holder.getView<ImageView>(R.id.product_iv).layoutParams
        if (item.isSelected) {
            layoutParams.width = 44.convertDimension()
            layoutParams.height = 44.convertDimension()
            holder.setImageResource(R.id.iv_bg, R.drawable.icon_hot_item_bg_big)
        } else {
            layoutParams.width = 34.convertDimension()
            layoutParams.height = 34.convertDimension()
            holder.setImageResource(R.id.iv_bg, R.drawable.icon_hot_item_bg_small)
        }
        holder.getView<ImageView>(R.id.product_iv).layoutParams = layoutParams
    }
}
