/*
 * Draws selected cities as rows with top and bottom connector lines, a marker that is set for
 * non-empty items, and a highlight colour on items flagged selected; setSelectedPosition moves
 * that flag and redraws every row.
 */
package com.sx.setting.mvvm.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sx.setting.R
import com.sx.setting.api.bean.CityBean

class SelectedCityAdapter :
    BaseQuickAdapter<CityBean, BaseViewHolder>(R.layout.item_selected_city) {
    override fun convert(holder: BaseViewHolder, item: CityBean) {
        val topLine = holder.getView<View>(R.id.v_top_line)
        // The first row hides its top line and the last row hides its bottom line; INVISIBLE keeps
        // their space, so every row stays the same height.
        if (holder.adapterPosition == 0) {
            topLine.visibility = View.INVISIBLE
        } else {
            topLine.visibility = View.VISIBLE
        }
        val bottomLine: View = holder.getView(R.id.v_bottom_line)
        if (holder.adapterPosition == itemCount - 1) {
            bottomLine.visibility = View.INVISIBLE
        } else {
            bottomLine.visibility = View.VISIBLE
        }
        holder.getView<ImageView>(R.id.iv_circle).isSelected = !item.isEmpty
        val tvCity = holder.getView<TextView>(R.id.tv_city_name)
        if (item.isSelected) {
            tvCity.setTextColor(holder.itemView.context.resources.getColor(R.color.color_setting_fun))
        } else {
            tvCity.setTextColor(holder.itemView.context.resources.getColor(R.color.color_setting_text1))
        }
        tvCity.text = item.name
    }

    fun setSelectedPosition(position: Int) {
        // Only the item at position ends up selected, and a position outside the list clears every
        // flag; the full refresh is needed because both the old and the new row change colour.
        for ((index, item) in data.withIndex()) {
            item.isSelected = index == position
        }
        notifyDataSetChanged()
    }
}
