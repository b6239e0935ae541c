package com.sx.message.mvvm.ui.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sx.bridge.ktx.reformatTime
import com.sx.core.consts.ImageUrlHelper
import com.sx.message.R
import com.sx.message.bean.ActiveMessageBean
import com.chad.library.adapter.base.module.LoadMoreModule
import app.imageloader.ImageLoader
import messageitem.MessageItemType
import messageitem.ReadStatus

/**
 * Rows are split into NORMAL items and SPLIT history separators, keyed by the enum ordinals.
 */
class MessageActiveAdapter :
    BaseMultiItemQuickAdapter<ActiveMessageBean, BaseViewHolder>(), LoadMoreModule {

    init {
        addItemType(MessageItemType.NORMAL.ordinal, R.layout.item_message_active)
        addItemType(MessageItemType.SPLIT.ordinal, R.layout.item_message_history_split)
    }

    /**
     * Updates only the local copies and redraws every row; the server state is not touched here.
     */
    fun markAllRead() {
        for (bean in data) {
            bean.readType = ReadStatus.READ.status
        }
        notifyDataSetChanged()
    }

    override fun convert(holder: BaseViewHolder, item: ActiveMessageBean) {
        // SPLIT rows are static separators and need no binding.
        if (holder.itemViewType == MessageItemType.NORMAL.ordinal) {
            // The unread dot is hidden once readType equals the READ status value.
            if (item.readType == ReadStatus.READ.status) holder.setGone(R.id.v_unread, true)
            else holder.setGone(R.id.v_unread, false)
            holder.setText(R.id.tv_message_title, item.title)
            holder.setText(R.id.tv_message_content, item.introduceActivity)
            holder.setText(
                R.id.tv_message_time,
                item.publishTime?.reformatTime("yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm")
            )
            val imageView = holder.getView<ImageView>(R.id.iv_message_image)
            // A missing image path is passed as an empty string, so the loader always gets a
            // non-null URL.
            ImageLoader.loadRounded(imageView, ImageUrlHelper.fullUrl(item.img ?: ""), 8)
        }
    }


    /**
     * With a payload only the unread dot is rebound from the first payload, which must be an
     * ActiveMessageBean.
     */
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int, payloads: MutableList<Any>) {
        if (payloads.isEmpty()) {
            // 传递过来的是空 payload 说明不是调用局部刷新
            onBindViewHolder(holder, position)
        } else {
            // 局部刷新
            val message = payloads[0] as ActiveMessageBean
            if (message.readType == ReadStatus.READ.status) holder.setGone(R.id.v_unread, true)
            else holder.setGone(R.id.v_unread, false)
        }
    }


}
