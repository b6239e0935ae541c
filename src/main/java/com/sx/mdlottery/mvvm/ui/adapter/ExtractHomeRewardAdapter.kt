/*
 * Shows each RewardInfo on the draw home screen as one circular image built from rewardPic. No
 * text or click is bound, so each row is only a picture.
 */
package com.sx.mdlottery.mvvm.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sx.core.consts.ImageUrlHelper
import com.sx.core.ktx.setCircleImageUrl
import com.sx.mdlottery.R
import com.sx.mdlottery.bean.RewardInfo

class ExtractHomeRewardAdapter :
    BaseQuickAdapter<RewardInfo, BaseViewHolder>(R.layout.item_extract_home_reward) {

    override fun convert(holder: BaseViewHolder, item: RewardInfo) {

        holder.setCircleImageUrl(
            R.id.cover_iv, ImageUrlHelper.build(item.rewardPic)
        )


    }

}
