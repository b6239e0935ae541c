/*
 * Binds each BirthdayProductInfo row of the item_birthday_product layout through
 * BaseQuickAdapter's convert callback, filling the image, name and count views.
 */
package com.sx.bridge.dialog.birthday

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sx.bridge.R
import com.sx.bridge.bean.BirthdayProductInfo
import com.sx.core.consts.ImageUrlHelper
import app.imageloader.loadImage

/**
 * 出生日商品 Adapter
 */

class BirthdayProductAdapter :
    BaseQuickAdapter<BirthdayProductInfo, BaseViewHolder>(R.layout.item_birthday_product) {

    override fun convert(holder: BaseViewHolder, item: BirthdayProductInfo) {
        // A null pic falls back to an empty string before imageUrl builds the address.
        holder.getView<ImageView>(R.id.product_image_iv).loadImage(ImageUrlHelper.ImageUrlBuilder.imageUrl(item.pic ?: ""), 2)
        holder.setText(R.id.product_name_tv, item.prodName)
            .setText(R.id.num_tv, "x${item.count}")
    }
}
