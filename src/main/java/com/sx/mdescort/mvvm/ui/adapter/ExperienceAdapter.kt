/*
 * Lists finished escorts. From the success flag it builds a styled result line, a success or
 * failure icon and a reason text, then adds one reward tile per nonzero reward kind. Anything but
 * success == true, null included, is shown as a failure. The reward row is rebuilt on each bind.
 */
package com.sx.mdescort.mvvm.ui.adapter

import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.blankj.utilcode.util.SpanUtils
import com.sx.mdescort.R
import com.sx.mdescort.bean.ExperienceInfo

/**
 * 押送经历列表的adapter
 */
class ExperienceAdapter : BaseQuickAdapter<ExperienceInfo, BaseViewHolder>(R.layout.item_experience) {
    override fun convert(holder: BaseViewHolder, item: ExperienceInfo) {
        holder.setText(R.id.time_tv, item.overTime)
        val nameTv = holder.getView<TextView>(R.id.name_tv) // 押送结果的文本拼接
        val reasonTv = holder.getView<TextView>(R.id.reason_tv) // 奖励或失败原因的文本
        // create() runs in each branch after the second append, so both segments are applied to
        // nameTv together.
        SpanUtils.with(nameTv).run {
            append("您的(${item.carriageLevelDesc})")
            if (item.success == true) {
                append("押送成功").create()
                reasonTv.text = "获得奖励:"
            } else {
                append("押送失败").create()
                // failReason is parsed as HTML, so any markup in it renders as styled text.
                reasonTv.text = Html.fromHtml("失败原因：${item.failReason}", Html.FROM_HTML_MODE_LEGACY)
            }
        }

        holder.setImageResource(
            R.id.status_iv, if (item.success == true) {
                R.drawable.ic_escort_experience_success
            } else {
                R.drawable.ic_escort_experience_failed
            }
        )

        val rewardLayout = holder.getView<LinearLayout>(R.id.reward_view) // 奖励
        rewardLayout.removeAllViews()
        // A kind shows only when its count is above zero; a null actualReward or a null count
        // counts as 0. For example, score 120, yuanBaoCount 0 and pieceCount 3 give a coin tile
        // and then a piece tile, always in this order.
        if ((item.actualReward?.score ?: 0) > 0) { // 金币的数量
            val view = createRewardView()
            view.findViewById<ImageView>(R.id.reward_iv).setImageResource(R.drawable.ic_escort_jb) // 图标

            view.findViewById<TextView>(R.id.num_tv).text = "x${item.actualReward?.score}"
            rewardLayout.addView(view)
        }

        if ((item.actualReward?.yuanBaoCount ?: 0) > 0) { // 元宝的数量
            val view = createRewardView()
            view.findViewById<ImageView>(R.id.reward_iv).setImageResource(R.drawable.ic_escort_yb) // 图标

            view.findViewById<TextView>(R.id.num_tv).text = "x${item.actualReward?.yuanBaoCount}"
            rewardLayout.addView(view)
        }

        if ((item.actualReward?.pieceCount ?: 0) > 0) { // 碎片的数量
            val view = createRewardView()
            view.findViewById<ImageView>(R.id.reward_iv).setImageResource(R.drawable.ic_escort_piece) // 图标

            view.findViewById<TextView>(R.id.num_tv).text = "x${item.actualReward?.pieceCount}"
            rewardLayout.addView(view)
        }
    }

    private fun createRewardView(): View {
        // With a null root, the root layout params in the inflated file are not applied, and
        // addView then supplies default ones.
        return LayoutInflater.from(context).inflate(R.layout.layout_reward_item, null, false)
    }
}
