/*
 * Binds one goods line of a refund entry. It shows a rounded picture with corner value 4, using an
 * empty URL when pic is null. It also shows the product name, "数量：" followed by the count, and the
 * SKU name.
 */
package com.sx.shop.mvvm.ui.adapter

import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sx.shop.R
import com.sx.shop.bean.GoodsOrderItem

import app.imageloader.loadRoundedImage

class RefundChildViewAdapter:BaseQuickAdapter<GoodsOrderItem, BaseViewHolder>(
    R.layout.item_refund_child_view_layout
){
    override fun convert(holder: BaseViewHolder, item: GoodsOrderItem) {
        holder.getView<ImageView>(R.id.iv_img).loadRoundedImage(item.pic ?: "",4)
        holder.setText(R.id.tv_goods_name,item.prodName)
        holder.setText(R.id.tv_num,"数量："+item.prodCount)
        holder.setText(R.id.tv_rule,item.skuName)
    }
}
