/*
 * Simple comment list that shows each commenter's avatar, with ic_default_head as the placeholder,
 * followed by the nickname and the comment text.
 */
package com.sx.shop.mvvm.ui.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sx.shop.R
import com.sx.shop.bean.CommentBean
import app.imageloader.ImageLoader

class DistributionCommentAdapter : BaseQuickAdapter<CommentBean, BaseViewHolder>(R.layout.distribution_item_comment) {
    override fun convert(holder: BaseViewHolder, item: CommentBean) {
        val civHead = holder.getView<ImageView>(R.id.iv_avatar)
        // A null avatar URL is passed to ImageLoader as an empty string.
        ImageLoader.loadWithPlaceholder(civHead, item.pic?:"", R.drawable.ic_default_head)

        holder.setText(R.id.tv_nick_name, item.nickName)
        holder.setText(R.id.tv_comment, item.content)
    }

}
