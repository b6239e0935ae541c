/*
 * Binds thumbnails to rows, showing the selection mark only for items whose selected flag is true,
 * and loading item.image as a circle image after passing it through ImageUrlHelper.build.
 */
package com.sx.mdescort.mvvm.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sx.core.consts.ImageUrlHelper
import com.sx.core.ktx.setCircleImageUrl
import com.sx.mdescort.R
import com.sx.mdescort.bean.ThumbnailData

class ThumbnailAdapter :
    BaseQuickAdapter<ThumbnailData, BaseViewHolder>(
        R.layout.item_thumbnail,
    ) {
    override fun convert(
        holder: BaseViewHolder,
        item: ThumbnailData,
    ) {
        holder
            .setGone(R.id.selected_iv, !item.selected)
            .setCircleImageUrl(R.id.thumbnail_iv,
                ImageUrlHelper.build(item.image))
    }
}
