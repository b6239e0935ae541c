/*
 * Binds each WinnerInfo to a winner row by loading the avatar built from its picture path and
 * showing its nickname. No click handling is attached to these rows.
 */
package com.sx.mdlottery.mvvm.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sx.bridge.bean.WinnerInfo
import com.sx.core.consts.ImageUrlHelper
import com.sx.core.ktx.setImageUrl
import com.sx.mdlottery.R

/**
 * 中奖用户列表
 */
class ExtractByCoinWinnerAdapter :
    BaseQuickAdapter<WinnerInfo, BaseViewHolder>(R.layout.item_extract_by_coin_winner) {

    override fun convert(holder: BaseViewHolder, item: WinnerInfo) {

        holder.setImageUrl(
            R.id.head_iv,
            ImageUrlHelper.build(item.pic)
        )
            .setText(R.id.name_tv, item.nickName)


    }

}
