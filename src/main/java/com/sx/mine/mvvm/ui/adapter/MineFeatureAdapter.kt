/*
 * Renders the option cells of the mine page from a layout and list passed in by the caller. Each
 * cell takes its icon and label from the item's enum entry. It also has a message count badge and
 * an unread marker driven by isRead.
 */
package com.sx.mine.mvvm.ui.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sx.mine.R
import com.sx.mine.bean.MineMore
import app.mine.model.SurveyType

/**
 **Description: 用于展示我的页面选项按钮的adapter
 */
class MineFeatureAdapter(layoutResId: Int, data: MutableList<MineMore>) :
    BaseQuickAdapter<MineMore, BaseViewHolder>(layoutResId, data) {
    override fun convert(holder: BaseViewHolder, item: MineMore) {
        val ivHeaderTitle = holder.getView<ImageView>(R.id.iv_feature)
        val tvTitle = holder.getView<TextView>(R.id.tv_feature)
        val tvCount = holder.getView<TextView>(R.id.msg_counts_tv)
        ivHeaderTitle.setImageResource(item.mineMoreEnum.featureIcon)
        tvTitle.text = item.mineMoreEnum.showName
        // The badge is shown only for the MESSAGE entry with a count above zero.
        tvCount.visibility =
            if (item.mineMoreEnum == SurveyType.MESSAGE && item.messageCount > 0) View.VISIBLE else View.GONE
        // The text is capped: 150 shows as "99+", while 99 shows as "99".
        tvCount.text = if (item.messageCount > 99) "99+" else item.messageCount.toString()

        // The unread marker is hidden once isRead is true.
        holder.setGone(R.id.questionnaire_unread, item.isRead)
    }
}
