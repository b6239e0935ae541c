/*
 * Fills each member equity row with an icon and tips text from the item's own getters, plus its
 * title; the adapter keeps no state.
 */
package com.sx.mine.mvvm.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sx.mine.R
import com.sx.mine.bean.MemberEquityBean

/**
 **Description: 会员权益的视图
 */
class MemberEquityAdapter : BaseQuickAdapter<MemberEquityBean, BaseViewHolder>(R.layout.item_member_equity) {
    override fun convert(holder: BaseViewHolder, item: MemberEquityBean) {
        holder.setImageResource(R.id.iv_icon, item.getIcon())
        holder.setText(R.id.tv_title, item.title)
        holder.setText(R.id.tv_tips, item.getTips())
    }
}
