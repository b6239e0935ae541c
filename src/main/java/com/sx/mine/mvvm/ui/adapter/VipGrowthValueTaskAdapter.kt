/*
 * Binds growth-value task rows with a title, content and a status button. The button text depends
 * only on position: row 0 gets the first label and every later row the second. The button
 * background and text colour are set again on each bind.
 */
package com.sx.mine.mvvm.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sx.mine.R
import com.sx.mine.bean.GrowthParamConfig

class VipGrowthValueTaskAdapter: BaseQuickAdapter<GrowthParamConfig, BaseViewHolder>(R.layout.item_vip_task_layout) {
    override fun convert(
        holder: BaseViewHolder,
        item: GrowthParamConfig
    ) {
        holder.setText(R.id.tv_title,item.title)
        holder.setText(R.id.tv_content,item.content)
        holder.setText(R.id.tv_status,if (holder.bindingAdapterPosition == 0 )"去购物" else "去完成" )
        holder.setBackgroundResource(R.id.tv_status,R.drawable.shape_vip_growth_task_button_bg).setTextColorRes(R.id.tv_status,com.sx.ui.R.color.color_text_0)
    }
}
