package com.sx.bridge.dialog.share

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sx.bridge.R

/**
 * Each row shows only the channel icon; the enum title is not bound to the layout.
 */
class ShareAdapter : BaseQuickAdapter<ShareChannel, BaseViewHolder>(R.layout.item_share) {

    override fun convert(holder: BaseViewHolder, item: ShareChannel) {
        holder.setImageResource(R.id.iv_share_icon, item.icon)
    }

}
