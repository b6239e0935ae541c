/*
 * Binds each RewardInfo to a prize purchase row showing its name, its price after a yuan sign and
 * a circular cover image. Tapping the action icon opens that prize's product detail page through
 * the router.
 */
package com.sx.mdlottery.mvvm.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sx.bridge.router.RouteNavigator
import com.sx.bridge.router.gotoProductDetail
import com.sx.core.consts.ImageUrlHelper
import com.sx.core.ktx.setCircleImageUrl
import com.sx.core.ktx.setItemClickListener
import com.sx.mdlottery.R
import com.sx.mdlottery.bean.RewardInfo

/**
 * 奖品购买 适配器
 */
class ExtractBuyProdAdapter :
    BaseQuickAdapter<RewardInfo, BaseViewHolder>(R.layout.item_buy_reward) {

    override fun convert(holder: BaseViewHolder, item: RewardInfo) {

        holder.setText(R.id.name_tv, item.prodName)
            .setText(R.id.money_tv, "￥${item.price}")
            .setCircleImageUrl(
                R.id.cover_iv,
                ImageUrlHelper.build(item.prizePic)
            )
        holder.setItemClickListener(R.id.action_iv) {
            // When prodId is null, the route still navigates, with an empty id string instead of a
            // number.
            RouteNavigator.getInstance().gotoProductDetail(item.prodId?.toString() ?: "")
                .navigate()
        }

    }

}
