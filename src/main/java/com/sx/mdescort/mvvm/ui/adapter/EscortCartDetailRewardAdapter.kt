/*
 * Renders each reward in the escort cart detail dialog as a tile. Each tile has a fixed
 * background, an icon picked by reward type, an optional count and a description. The mode passed
 * at construction is the only outside state. CANCEL_ESCORT colors descriptions with
 * color_text_ff413f, and every other mode uses white53.
 */
package com.sx.mdescort.mvvm.ui.adapter

import android.graphics.drawable.AnimationDrawable
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sx.mdescort.R
import com.sx.mdescort.bean.Reward
import com.sx.mdescort.mvvm.ui.dialog.EscortCartDetailDialog
import escort.EscortPieceType

/**
 * 押送详情弹窗的奖励适配器
 */
class EscortCartDetailRewardAdapter(private val type: EscortCartDetailDialog.Mode):
    BaseQuickAdapter<Reward, BaseViewHolder>(R.layout.item_escort_cart_detail_reward) {
    override fun convert(holder: BaseViewHolder, item: Reward) {
        val tvDesc = holder.getView<TextView>(R.id.tv_desc) // 奖励描述
        val ivRewardBg = holder.getView<ImageView>(R.id.iv_reward_bg) // 奖励背景图片
        val ivReward = holder.getView<ImageView>(R.id.iv_reward) // 奖励图片
        val ivAnim = holder.getView<ImageView>(R.id.anim_reward_iv) // 奖励动画

        // The animation starts only when the layout's drawable is an AnimationDrawable; any other
        // drawable stays static.
        val drawable = ivAnim.drawable
        val animationDrawable = if (drawable is AnimationDrawable) drawable else null
        animationDrawable?.start()

        tvDesc.text = item.displayDesc
        ivRewardBg.setImageResource(R.drawable.bg_escort_cart_detail_reward)

        // Types outside these four EscortPieceType values set no icon here.
        when (item.type) {
            EscortPieceType.JB.mValue -> ivReward.setImageResource(R.drawable.ic_escort_jb)
            EscortPieceType.PIECE.mValue -> ivReward.setImageResource(R.drawable.ic_escort_piece)
            EscortPieceType.PIECE_ALL.mValue -> ivReward.setImageResource(R.drawable.ic_escort_piece_all)
            EscortPieceType.YB.mValue -> ivReward.setImageResource(R.drawable.ic_escort_yb)
        }
        // The count text is set only when count converts to an Int; a null count leaves
        // tv_reward_count untouched.
        item.count?.toInt()?.let {
            holder.setText(R.id.tv_reward_count, "${item.count}")
        }

        tvDesc.setTextColor(
            ContextCompat.getColor(context, if (type == EscortCartDetailDialog.Mode.CANCEL_ESCORT) R.color.color_text_ff413f else R.color.white53)
        )
    }
}
