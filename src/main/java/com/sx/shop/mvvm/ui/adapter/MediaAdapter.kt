/*
 * Shows picked comment media or an add tile: itemType 0 shows the add layout and every other type
 * shows the media. The play icon appears only for videos.
 */
package com.sx.shop.mvvm.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sx.bridge.ktx.loadRoundedImage
import com.sx.mutimedia.bean.MediaBean
import com.sx.shop.R

class MediaAdapter : BaseQuickAdapter<MediaBean, BaseViewHolder>(R.layout.item_comment_media_confirm) {
    override fun convert(holder: BaseViewHolder, item: MediaBean) {
        holder.setGone(R.id.media_cl, item.itemType == 0)
            .setGone(R.id.add_cl, item.itemType != 0)
            .setVisible(R.id.play_iv, item.itemType == MediaBean.itemVideo)
        // The image loads with rounding 4 even for the add tile.
        holder.loadRoundedImage(R.id.media_iv, item.path, 4)
    }
}
