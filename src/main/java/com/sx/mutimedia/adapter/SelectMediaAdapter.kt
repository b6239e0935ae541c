/*
 * Renders a media picker list with separate layouts for image, video and header rows. Each image
 * or video cell is marked with its 1-based position in the mSelectImages list. That list is read
 * on every bind, so changes to it show only after the affected rows are bound again.
 */
package com.sx.mutimedia.adapter

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sx.mutimedia.R
import com.sx.mutimedia.bean.MediaBean
import app.imageloader.ImageLoader
import com.kk.taurus.playerbase.util.TimeFormatter

class SelectMediaAdapter(private val mSelectImages: List<MediaBean>) :
    BaseMultiItemQuickAdapter<MediaBean, BaseViewHolder>(null) {

    init {
        addItemType(MediaBean.itemImage, R.layout.item_select_img)
        addItemType(MediaBean.itemVideo, R.layout.item_select_video)
        addItemType(MediaBean.itemHeader, R.layout.item_select_header)
    }

    override fun convert(holder: BaseViewHolder, item: MediaBean) {
        // Both media branches yield the id of the check badge. A header or any unknown type
        // returns early and gets no badge.
        val iv = when (item.itemType) {
            MediaBean.itemImage -> {
                ImageLoader.load(holder.getView<ImageView>(R.id.iv_image), item.path)
                R.id.tv_check
            }
            MediaBean.itemVideo -> {
                ImageLoader.load(holder.getView<ImageView>(R.id.iv_video_cover), item.path)
                holder.setText(
                    R.id.tv_duration,
                    TimeFormatter.format(TimeFormatter.patternFor(item.duration), item.duration)
                )
                R.id.tv_check
            }
            else -> {
                return
            }
        }
        holder.getView<TextView>(iv).isSelected = mSelectImages.contains(item)
        // indexOf relies on MediaBean equality, so a cell matches by path. For example, the second
        // entry in mSelectImages shows "2", and an unselected item shows empty text.
        holder.setText(iv, if (mSelectImages.indexOf(item) >= 0) "${mSelectImages.indexOf(item) + 1}" else "")

    }

}
