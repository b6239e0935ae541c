package com.sx.bridge.dialog.share

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sx.bridge.R

/**
 * Each row shows the channel icon with the enum title under it.
 */
class ShareAdapter : BaseQuickAdapter<ShareChannel, BaseViewHolder>(R.layout.item_share) {

    override fun convert(holder: BaseViewHolder, item: ShareChannel) {
        holder.setImageResource(R.id.iv_share_icon, item.icon)
        holder.setText(R.id.tv_share_title, item.title)
    }

}
