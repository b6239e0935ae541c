/*
 * Binds each reward piece to a row: a piece with a count of zero or less gets a 0.8-alpha mask,
 * and a piece with a positive count shows unmasked.
 */
package com.sx.mdescort.mvvm.ui.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sx.mdescort.R
import com.sx.mdescort.bean.PieceRewardInfo

class RewardMaskAdapter : BaseQuickAdapter<PieceRewardInfo.Piece, BaseViewHolder>(
    R.layout.item_reward_mask,
) {
    override fun convert(
        holder: BaseViewHolder,
        item: PieceRewardInfo.Piece,
    ) {
        holder.getView<View>(R.id.mask_view).alpha =
            if ((item.count ?: 0) > 0) 0f else 0.8f
        // Counts of 0 or 1, and a null count (read as 0), hide the number label; a count of 2 or
        // more shows it.
        holder
            .setText(R.id.num_tv, item.count.toString())
            .setGone(R.id.num_tv, (item.count ?: 0) <= 1)
    }
}
