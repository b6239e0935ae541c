/*
 * Lists logistics trace entries as a timeline. Only the first row is drawn as the current state,
 * in main colours and with statusText. Other rows are greyed out, and the last row drops its
 * connecting line.
 */
package com.sx.shop.mvvm.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sx.shop.R
import com.sx.shop.bean.Trace
import com.sx.ui.R as UiR

class LogisticsDetailAdapter :
    BaseQuickAdapter<Trace, BaseViewHolder>(R.layout.item_logpackagedetail_layout) {
    /**
     * Read at bind time, so a new value appears only after row 0 is rebound.
     */
    var statusText: String? = ""
    override fun convert(holder: BaseViewHolder, item: Trace) {
        if (holder.bindingAdapterPosition == 0) {
            holder.setImageResource(R.id.iv_state, R.drawable.ic_log_current_state)
                .setTextColorRes(R.id.tv_status, UiR.color.color_main_1)
                .setTextColorRes(R.id.tv_content, UiR.color.color_text_1)
                .setBackgroundResource(R.id.line, UiR.color.color_main_1)
                .setText(R.id.tv_status, statusText)
        } else {
            // The status text is cleared because a recycled holder may still show the text it had
            // as row 0.
            holder.setText(R.id.tv_status, "")
                .setImageResource(R.id.iv_state, R.drawable.ic_log_uncurrent_state)
                .setTextColorRes(R.id.tv_status, UiR.color.color_text_2)
                .setTextColorRes(R.id.tv_content, UiR.color.color_text_2)
                .setBackgroundResource(R.id.line, UiR.color.color_grey_3)
        }
        // The line is hidden only for the last row.
        holder.setGone(R.id.line, holder.layoutPosition == data.size - 1)
            .setText(R.id.tv_content, item.acceptStation)
            .setText(R.id.tv_time, item.acceptTime)
    }
}
