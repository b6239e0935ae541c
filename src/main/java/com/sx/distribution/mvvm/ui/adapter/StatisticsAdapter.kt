/*
 * Binds statistic cells with icon, title and value, and shows the yuan bao icon only for items
 * flagged isYuanBao. Each shadow container is pulled inward by 3 dp on one side, chosen by whether
 * its position is odd or even.
 */
package com.sx.distribution.mvvm.ui.adapter

import android.view.ViewGroup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sx.core.ktx.dp2px
import com.sx.distribution.R
import com.sx.distribution.bean.StatisticsBean
import com.sx.ui.shadowview.ShadowContainerView

class StatisticsAdapter :
    BaseQuickAdapter<StatisticsBean, BaseViewHolder>(R.layout.distribution_item_statistics) {

    override fun convert(holder: BaseViewHolder, item: StatisticsBean) {
        holder.setImageResource(R.id.iv_statistics_icon, item.icon)
        holder.setText(R.id.tv_statistics_title, item.title)
        holder.setText(R.id.tv_statistics_value, item.value)
        // setGone hides the view when passed true, so the icon is visible only when isYuanBao is
        // true.
        holder.setGone(R.id.iv_statistics_yuan_bao, !item.isYuanBao)
        val shadowView = holder.getView<ShadowContainerView>(R.id.sc_root)
        val layoutParams = shadowView.layoutParams as ViewGroup.MarginLayoutParams
        // Example: position 0 gets an end margin of -3 dp and position 1 gets a start margin of -3
        // dp. Both margins are written each time so recycled holders drop stale values.
        if (holder.bindingAdapterPosition % 2 != 0) {
            layoutParams.marginStart = (-3).dp2px()
            layoutParams.marginEnd = 0
        } else {
            layoutParams.marginStart = 0
            layoutParams.marginEnd = (-3).dp2px()
        }
        shadowView.layoutParams = layoutParams
    }
}
