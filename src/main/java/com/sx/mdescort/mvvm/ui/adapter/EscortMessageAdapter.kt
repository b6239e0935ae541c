/*
 * Shows each escort message as a row with the time, title, content, a flexbox of prize tiles and a
 * claim button, with paging mixed in through LoadMoreModule. Prize tiles are inflated fresh on
 * each bind. Together, canPick and whether prizes exist decide which of the claim button, the tile
 * animations and the received badge are visible. A tap on the claim button reports the holder's
 * position to getReward.
 */
package com.sx.mdescort.mvvm.ui.adapter

import android.graphics.drawable.AnimationDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.flexbox.FlexboxLayout
import com.sx.core.ktx.DimensionHelper
import com.sx.core.ktx.setThrottledClickListener
import com.sx.mdescort.R
import com.sx.mdescort.bean.EscortMessageInfo
import escort.EscortMaterial
import com.chad.library.adapter.base.module.LoadMoreModule

/**
 * 押送消息界面adapter
 */
class EscortMessageAdapter(private val getReward: (Int) -> Unit) :
    BaseQuickAdapter<EscortMessageInfo, BaseViewHolder>(R.layout.item_escort_message), LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: EscortMessageInfo) {
        holder
            .setText(R.id.time_tv, item.receiveTime)
            .setText(R.id.title_tv, item.title)
            .setText(R.id.content_tv, item.content)

        // Color, background and label are reset on each bind, so a recycled holder always starts
        // from the same claim-button look.
        val getRewardTv = holder.getView<TextView>(R.id.get_reward_tv) // 领取奖励文本
        val getRewardView = holder.getView<View>(R.id.get_reward_view) // 领取奖励
        getRewardTv.setTextColor(ContextCompat.getColor(context, R.color.color_text_eae6d5))
        getRewardView.setBackgroundResource(R.drawable.bg_escort_msg_get_reward)
        getRewardTv.text = "领取"
        getRewardView.setThrottledClickListener {
            // layoutPosition is read at tap time rather than bind time, so the callback gets the
            // row's current position.
            getReward.invoke(holder.layoutPosition)
        }

        val rewardLayout = holder.getView<FlexboxLayout>(R.id.reward_view) // 奖励物品view
        // Clearing first stops tiles from piling up when a holder is rebound to another message.
        rewardLayout.removeAllViews()
        item.prizes?.let {
            it.forEach { reward ->
                val view = LayoutInflater.from(context).inflate(R.layout.layout_reward_item, null, false)
                // A null type becomes the empty string, which matches no material and yields
                // resource id 0.
                view.findViewById<ImageView>(R.id.reward_iv).setImageResource(getResourceIdByType(reward.type.orEmpty())) // 奖励图标
                view.findViewById<TextView>(R.id.num_tv).text = "x${reward.count}" // 奖励个数
                val ivPrize = view.findViewById<ImageView>(R.id.anim_reward_iv) // 领取图标
                // Only canPick exactly true shows and animates the icon; null counts as not
                // claimable.
                ivPrize.isVisible = item.canPick == true // 能否领取用这个来判断

                if (item.canPick == true) {
                    val drawable = ivPrize.drawable
                    val animationDrawable = if (drawable is AnimationDrawable) drawable else null
                    animationDrawable?.start()
                }
                rewardLayout.addView(
                    view,
                    ViewGroup.LayoutParams(DimensionHelper.convertDimension(50), DimensionHelper.convertDimension(50))
                )
            }
        }

        // isInvisible keeps the button's space in the layout. For example, two prizes with canPick
        // null keep the button shown, because only an explicit false or having no prizes hides it.
        getRewardView.isInvisible = item.prizes.isNullOrEmpty() || item.canPick == false
        rewardLayout.isVisible = item.prizes?.size ?: 0 > 0
        // The badge and status text show only when prizes exist and canPick is false or null.
        holder.setGone(R.id.received_bg_iv, item.canPick == true || item.prizes.isNullOrEmpty())
            .setGone(R.id.received_tv, item.canPick == true || item.prizes.isNullOrEmpty())
            .setText(R.id.received_tv, item.statusName)
    }

    /**
     * 根据奖励类型获取材料图标
     */
    private fun getResourceIdByType(type: String): Int {
        return when (type) {
            EscortMaterial.JB.mValue -> EscortMaterial.JB.resourcesId // 金币
            EscortMaterial.YB.mValue -> EscortMaterial.YB.resourcesId // 元宝
            EscortMaterial.ORDER.mValue -> EscortMaterial.ORDER.resourcesId // 订单
            EscortMaterial.ORDER_LOW.mValue -> EscortMaterial.ORDER_LOW.resourcesId // 初级订单
            EscortMaterial.ORDER_HIGH.mValue -> EscortMaterial.ORDER_HIGH.resourcesId // 高级订单
            EscortMaterial.ORDER_SPECIAL.mValue -> EscortMaterial.ORDER_SPECIAL.resourcesId // 特殊订单
            EscortMaterial.RANDOM_STOCK.mValue -> EscortMaterial.RANDOM_STOCK.resourcesId
            EscortMaterial.ATTACK_COUPON.mValue -> EscortMaterial.ATTACK_COUPON.resourcesId
            EscortMaterial.MAGIC_SHIELD.mValue -> EscortMaterial.MAGIC_SHIELD.resourcesId
            EscortMaterial.REVENGE_COUPON.mValue -> EscortMaterial.REVENGE_COUPON.resourcesId // 复仇券
            else -> 0
        }
    }
}
