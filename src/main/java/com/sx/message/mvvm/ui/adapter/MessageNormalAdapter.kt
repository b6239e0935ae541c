package com.sx.message.mvvm.ui.adapter

import app.shop.type.MessageCategory
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sx.bridge.ktx.reformatTime
import com.sx.message.R
import com.sx.message.bean.MessageBean
import com.chad.library.adapter.base.module.LoadMoreModule
import messageitem.MessageItemType
import messageitem.ReadStatus

/**
 * The category is fixed per adapter and decides the label and icon for every row.
 */
class MessageNormalAdapter(private val messageType: MessageCategory) :
    BaseMultiItemQuickAdapter<MessageBean, BaseViewHolder>(), LoadMoreModule {

    init {
        addItemType(MessageItemType.NORMAL.ordinal, R.layout.item_message_normal)
        addItemType(MessageItemType.SPLIT.ordinal, R.layout.item_message_history_split)
    }

    /**
     * Rewrites status on every loaded bean and redraws all rows; nothing is sent to the server.
     */
    fun markAllRead() {
        for (bean in data) {
            bean.status = ReadStatus.READ.status
        }
        notifyDataSetChanged()
    }

    override fun convert(holder: BaseViewHolder, item: MessageBean) {
        if (holder.itemViewType == MessageItemType.NORMAL.ordinal) {
            when (messageType) {
                MessageCategory.ORDER -> {
                    holder.setText(R.id.tv_message_type, "订单通知")
                    holder.setImageResource(R.id.iv_icon, R.drawable.message_ic_message_item_order)
                }

                else -> {
                    holder.setText(R.id.tv_message_type, "系统消息")
                    holder.setImageResource(
                        R.id.iv_icon,
                        R.drawable.message_ic_message_item_system
                    )
                }
            }
            // Compares with the literal 1 while the partial refresh below compares with
            // READ.status; both must mean read for full and partial binds to match.
            if (item.status == 1) holder.setGone(R.id.v_unread, true)
            else holder.setGone(R.id.v_unread, false)
            holder.setText(R.id.tv_message_content, item.message)
            holder.setText(
                R.id.tv_message_time,
                item.createTime?.reformatTime("yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm")
            )
            // The sender name is shown as the title.
            holder.setText(R.id.tv_message_title, item.sendName)
        }
    }

    /**
     * A partial refresh only toggles the unread dot; the first payload must be a MessageBean or
     * the cast throws.
     */
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int, payloads: MutableList<Any>) {
        if (payloads.isEmpty()) {
            // 传递过来的是空 payload 说明不是调用局部刷新
            onBindViewHolder(holder, position)
        } else {
            // 局部刷新
            val message = payloads[0] as MessageBean
            if (message.status == ReadStatus.READ.status) holder.setGone(R.id.v_unread, true)
            else holder.setGone(R.id.v_unread, false)
        }
    }

}
