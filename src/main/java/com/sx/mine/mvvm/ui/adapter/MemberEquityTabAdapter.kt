/*
 * Shows member equity items as tabs whose selection is stored in each item's isSelected flag.
 * selectTab rewrites every flag and redraws, and convert dims the tabs that are not selected.
 */
package com.sx.mine.mvvm.ui.adapter

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sx.mine.R
import com.sx.mine.bean.MemberEquityBean

/**
 **Description: 用于展示会员权益的标签
 */
class MemberEquityTabAdapter : BaseQuickAdapter<MemberEquityBean, BaseViewHolder>(R.layout.item_member_equity_tab) {
    fun selectTab(position: Int) {
        // Only the matching index is set to true, so a position outside the data range leaves
        // every tab unselected.
        data.forEachIndexed { index, memberEquityBean ->
            memberEquityBean.isSelected = index == position
        }
        // The whole list is redrawn, because both the old and the new selected tab change.
        notifyDataSetChanged()
    }

    override fun convert(holder: BaseViewHolder, item: MemberEquityBean) {
        val tvTitle = holder.getView<TextView>(R.id.tv_title)
        val ivIcon = holder.getView<ImageView>(R.id.iv_icon)
        tvTitle.text = item.title
        ivIcon.setImageResource(item.getSmallIcon())
        // Unselected tabs draw the title and icon at 30% opacity.
        tvTitle.alpha = if (item.isSelected) 1f else 0.3f
        ivIcon.alpha = if (item.isSelected) 1f else 0.3f
    }
}
