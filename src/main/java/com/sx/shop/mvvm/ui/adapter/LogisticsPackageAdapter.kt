/*
 * Draws package tabs labelled by their 1-based position, for example "包裹1" for position 0. The row
 * whose layout position equals selectedPosition gets the main colour, 18f text and a visible
 * bottom view, while the others get 15f grey text.
 */
package com.sx.shop.mvvm.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sx.baseui.widget.SxTextView
import com.sx.shop.R
import com.sx.shop.bean.DeliveryOrder

class LogisticsPackageAdapter :
    BaseQuickAdapter<DeliveryOrder, BaseViewHolder>(R.layout.item_logpackageinfo_layout) {
    /**
     * Changing this affects only rows that are bound again afterwards.
     */
    var selectedPosition: Int = 0
    override fun convert(holder: BaseViewHolder, item: DeliveryOrder) {
        val tvName=holder.getView<SxTextView>(R.id.tv_name)
        holder.setGone(R.id.bottom_view, selectedPosition != holder.layoutPosition)
        if (selectedPosition == holder.layoutPosition) {
            holder.setTextColorRes(R.id.tv_name, R.color.color_main_1)
            tvName.setTextSize(18f)

        } else {
            holder.setTextColorRes(R.id.tv_name, R.color.color_text_2)
            tvName.setTextSize(15f)
        }

        holder.setText(R.id.tv_name, "包裹${holder.layoutPosition + 1}")
    }
}
