/*
 * Binds each leaderboard entry to a row with a nickname, a circular title badge, an avatar, a
 * success count and a reward line. The reward name and icon always come from EscortMaterial.ORDER,
 * so only the token count changes per row.
 */
package com.sx.mdescort.mvvm.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sx.core.consts.ImageUrlHelper
import com.sx.core.ktx.setCircleImageUrl
import com.sx.mdescort.R
import com.sx.mdescort.bean.RankInfo
import escort.EscortMaterial

/**
 * 榜单Adapter
 */
class RankAdapter : BaseQuickAdapter<RankInfo, BaseViewHolder>(R.layout.item_rank) {
    override fun convert(holder: BaseViewHolder, item: RankInfo) {
        holder
            .setText(R.id.name_tv, item.nickName)
            .setCircleImageUrl(R.id.title_iv, ImageUrlHelper.build(item.escortTilePic))
            .setText(
                R.id.reward_tv, "获得${EscortMaterial.ORDER.materialName}X${item.escortTokenCount}"
            )
            .setText(
                R.id.times_tv, "成功押送${item.successEscortCount}次"
            )
            .setCircleImageUrl(R.id.head_iv, ImageUrlHelper.build(item.pic))
            .setImageResource(R.id.order_iv, EscortMaterial.ORDER.resourcesId)
    }
}
