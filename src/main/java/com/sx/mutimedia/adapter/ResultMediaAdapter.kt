/*
 * Draws each MediaBean as a rounded thumbnail loaded from its path. The play icon is shown only
 * when the item's itemType equals MediaBean.itemVideo.
 */
package com.sx.mutimedia.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sx.mutimedia.R
import com.sx.mutimedia.bean.MediaBean
import app.imageloader.ImageLoader

class ResultMediaAdapter : BaseQuickAdapter<MediaBean, BaseViewHolder>(R.layout.item_result_img) {

    override fun convert(holder: BaseViewHolder, item: MediaBean) {
        val iv = holder.getView<ImageView>(R.id.iv_image)
        ImageLoader.loadRounded(iv, item.path, 4)
        holder.setVisible(R.id.play_iv, item.itemType == MediaBean.itemVideo)
    }
}
