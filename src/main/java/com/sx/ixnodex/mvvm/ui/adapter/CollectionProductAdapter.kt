/*
 * Binds each NFTDetailBean into a product row: image, name, code, and an optional level badge.
 * Both image URLs pass through ImageUrlHelper.build before loading.
 */
package com.sx.ixnodex.mvvm.ui.adapter

import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sx.bridge.bean.NFTDetailBean
import com.sx.core.consts.ImageUrlHelper
import com.sx.ixnodex.R
import app.imageloader.ImageLoader

class CollectionProductAdapter : BaseQuickAdapter<NFTDetailBean, BaseViewHolder>(
    R.layout.item_collection_product) {

    override fun convert(holder: BaseViewHolder, item: NFTDetailBean) {
        val view = holder.getView<ImageView>(R.id.iv_image)
        ImageLoader.load(view, ImageUrlHelper.build(item.imageUrl), 0)

        holder.setText(R.id.tv_name, item.name)
        holder.setText(R.id.tv_no, item.nftCode)

        val levelView = holder.getView<ImageView>(R.id.iv_level)
        // Visibility is set in both branches, so a recycled row never keeps a badge from an
        // earlier item. INVISIBLE rather than GONE keeps the badge's space, so the rest of the row
        // does not shift.
        if (!item.levelIcon.isNullOrEmpty()) {
            ImageLoader.load(levelView, ImageUrlHelper.build(item.levelIcon), 0)
            levelView.visibility = View.VISIBLE
        } else {
            levelView.visibility = View.INVISIBLE
        }
    }
}
