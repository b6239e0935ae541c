/*
 * Binds reward rows showing the source, the name and a receive-time line. The icon depends only on
 * the `type` given at construction: COUPON gets the coupon icon and every other type the score
 * icon, so each instance serves a single kind. LoadMoreModule adds paged loading to the adapter.
 */
package com.sx.mine.mvvm.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sx.mine.R
import com.sx.mine.bean.RewardBean
import com.chad.library.adapter.base.module.LoadMoreModule
import app.mine.model.RewardProductType

class RewardScoreCouponAdapter(
    private val type: RewardProductType,
) : BaseQuickAdapter<RewardBean.ListData, BaseViewHolder>(R.layout.item_reward_score_coupon), LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: RewardBean.ListData) {
        holder.setText(R.id.from_tab_tv, item.prizeSourceName)
            .setText(R.id.name_tv, item.prodName)
            .setText(R.id.time_tv, "获取时间：${item.receiveTime}")
        holder.setImageResource(R.id.icon_iv, if (type == RewardProductType.COUPON) R.drawable.ic_reward_coupon else R.drawable.ic_reward_score)
    }
}
