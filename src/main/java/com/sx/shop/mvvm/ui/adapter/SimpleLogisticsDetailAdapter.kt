/*
 * Renders a logistics timeline. The first row shows the delivery's own state and latest trace in
 * highlight colors. Every other row shows, in grey, the single date, time and location stored by
 * setTrackInfo. The last row drops its connector line and bottom padding.
 */
package com.sx.shop.mvvm.ui.adapter

import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sx.core.ktx.convertDimension
import com.sx.core.ktx.setViewVisibility
import com.sx.shop.R
import com.sx.shop.bean.DeliveryDto

/**
 * 物流信息
 */
class SimpleLogisticsDetailAdapter :
    BaseQuickAdapter<DeliveryDto, BaseViewHolder>(R.layout.item_logpackagedetail_layout) {
    /**
     * All rows after the first read these three fields. If a value is null, the string templates
     * in convert print it as the text "null".
     */
    private var date: String? = ""
    private var time: String? = ""
    private var location: String? = ""
    override fun convert(holder: BaseViewHolder, item: DeliveryDto) {
        // Position 0 is treated as the current state.
        if (holder.layoutPosition == 0) {
            holder.setImageResource(R.id.iv_state, R.drawable.ic_log_current_state)
            holder.setTextColorRes(R.id.tv_status, R.color.color_main_1)
            holder.setTextColorRes(R.id.tv_content, R.color.color_text_1)
            holder.setBackgroundResource(R.id.line, R.color.color_main_1)
            holder.setText(R.id.tv_status, item.stateDesc)
            val trace = item.traces
            // Only the first trace is shown. With no traces, the content and time views keep
            // whatever text they already had.
            if (!trace.isNullOrEmpty()) {
                holder.setText(R.id.tv_content, item.traces[0].acceptStation)
                holder.setText(R.id.tv_time, item.traces[0].acceptTime)
            }
        } else {
            holder.setImageResource(R.id.iv_state, R.drawable.ic_log_uncurrent_state)
            holder.setTextColorRes(R.id.tv_status, com.sx.ui.R.color.color_text_2)
            holder.setTextColorRes(R.id.tv_content, com.sx.ui.R.color.color_text_2)
            holder.setBackgroundResource(R.id.line, com.sx.ui.R.color.color_grey_3)
            holder.setText(R.id.tv_time, "${date} ${time}")
            holder.setText(R.id.tv_content, "${location.toString()}")
            holder.setText(R.id.tv_status, "")
            holder.setTextColorRes(R.id.tv_status, com.sx.ui.R.color.color_text_1)
            holder.getView<View>(R.id.tv_time).setViewVisibility(View.VISIBLE)
        }
        //判断最后一个
        holder.setGone(R.id.line, holder.layoutPosition == data.size - 1)
        //内容文本的内边距，最后一项无底部间距
        val textContent = holder.getView<TextView>(R.id.tv_content)
        textContent.setPadding(
            0, 0, 16.convertDimension(),
            if (holder.layoutPosition == data.size - 1) 0 else 28.convertDimension()
        )
        // This is the item view's height from its last layout pass. A view that has not been laid
        // out yet reports 0.
        val height = holder.itemView.height
        val lp = holder.getView<View>(R.id.line).layoutParams
        //竖线高度与条目高度一致
        lp.height = height
    }

    /**
     * Only stores the values and does not notify the adapter, so rows that are already bound show
     * the old text until they are bound again.
     */
    fun setTrackInfo(date: String?, time: String?, location: String?) {
        this.date = date
        this.time = time
        this.location = location
    }
}
