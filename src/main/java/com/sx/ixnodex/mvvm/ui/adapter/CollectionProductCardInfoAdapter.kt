/*
 * Fills a card-info row with a product's name, code and creation date.
 */
package com.sx.ixnodex.mvvm.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sx.bridge.bean.NFTDetailBean
import com.sx.bridge.ktx.reformatTime
import com.sx.ixnodex.R

class CollectionProductCardInfoAdapter :
    BaseQuickAdapter<NFTDetailBean, BaseViewHolder>(R.layout.item_collection_product_card_info) {
    override fun convert(holder: BaseViewHolder, item: NFTDetailBean) {
        holder.setText(R.id.tv_product_name, item.name)
        holder.setText(R.id.tv_product_no, item.nftCode)
        // Turns a "yyyy-MM-dd HH:mm:ss" timestamp into a "yyyy.MM.dd" date. A null createdAt gives
        // null through the safe call.
        holder.setText(R.id.tv_date, item.createdAt?.reformatTime("yyyy-MM-dd HH:mm:ss",
            "yyyy.MM.dd"))
    }
}
