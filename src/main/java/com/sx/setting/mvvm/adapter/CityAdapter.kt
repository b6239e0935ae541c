/*
 * Renders cities with an initials header shown only on the first row of each run of equal
 * initials, so data must be ordered by initials to get one header per group.
 */
package com.sx.setting.mvvm.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sx.setting.R
import com.sx.setting.api.bean.CityBean

class CityAdapter :
    BaseQuickAdapter<CityBean, BaseViewHolder>(R.layout.item_un_select_city) {

    // 判断是否为该首字母分组的第一项
    private fun isFirstOfInitials(position: Int, item: CityBean): Boolean {
        // Initials A, A, B give headers at positions 0 and 2; position 0 short-circuits before
        // data[-1] is read.
        return position == 0 || item.getInitials() != data[position - 1].getInitials()
    }

    override fun convert(holder: BaseViewHolder, item: CityBean) {
        // 分组头显示逻辑
        val isFirst = isFirstOfInitials(holder.adapterPosition, item)
        holder.setVisible(R.id.tv_initials, isFirst)
        holder.setText(R.id.tv_initials, item.getInitials())

        holder.setText(R.id.tv_city_name, item.name)
    }
}
