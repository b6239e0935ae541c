/*
 * Binds points-history rows, each showing its source, time, signed score and an optional linked
 * order number. A month title appears only where the month changes from the row above. convert
 * formats createTime as "yyyy年MM月", stores the result on the bean, and compares its month digits,
 * cut out by extractMonth, with those of the previous row.
 */
package com.sx.shop.mvvm.ui.adapter

import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sx.core.utils.DateUtils
import com.sx.shop.R
import com.sx.shop.bean.DetailIntegralBean
import com.sx.ui.R as UiR
import java.text.SimpleDateFormat
import java.util.Date

/**
 * Description: 积分明细
 *
 */
class IntegralDetailAdapter() :
    BaseQuickAdapter<DetailIntegralBean?, BaseViewHolder>(R.layout.item_integral_detail),
    LoadMoreModule {
    /**
     * Returns the text between "年" and the next "月", which is the two-digit month without the
     * year.
     */
    private fun extractMonth(dateString: String): String {
        return dateString.substringAfter("年").substringBefore("月")  // 获取“年”和“月”之间的内容
    }
    override fun convert(holder: BaseViewHolder, bean: DetailIntegralBean?) {
        // The title is set before the null check, so this runs even for a null bean.
        holder.setText(R.id.tv_title,
            bean?.sourceDesc)
        bean?.apply {
            holder.setText(R.id.tv_time,
                createTime.toString())
            // ioType 0 is shown as a deduction in color_text_1, and any other value as a gain in
            // color_orange.
            if (ioType == 0) {
                holder.setText(R.id.tv_score,
                    "-"+score)
                holder.setTextColorRes(R.id.tv_score, UiR.color.color_text_1)
            } else {
                holder.setText(R.id.tv_score,
                    "+"+score)
                holder.setTextColorRes(R.id.tv_score, UiR.color.color_orange)
            }
            val outputFormat = SimpleDateFormat("yyyy年MM月")
            val day2: Date? = DateUtils.parse(
                bean.createTime,
                DateUtils.dateTimePattern
            )
            val yearMonth = outputFormat.format(day2)
            // The formatted year-month is written back onto the bean.
            bean.yearMonth = yearMonth
            holder.setText(R.id.tv_year_and_month,yearMonth)
            // tv_desc is hidden when there is no order number and shown with the "关联订单：" prefix
            // otherwise.
            if (this.orderNumber.isNullOrEmpty()) {
                holder.setGone(R.id.tv_desc,true)
            } else {
                holder.setText(R.id.tv_desc,
                    "关联订单："+bean.orderNumber)
                holder.setGone(R.id.tv_desc,false)
            }
            // Rows after the first compare with data[layoutPosition - 1]. The first row, and any
            // position outside data, hides the title and time_layout.
            if (holder.layoutPosition > 0 && holder.layoutPosition < data.size ) {
                val month = extractMonth(yearMonth)
                // Despite its name, nextMonth is the month of the row above.
                val nextMonth = extractMonth(outputFormat.format(DateUtils.parse(data[holder.layoutPosition-1]?.createTime,
                    DateUtils.dateTimePattern)))

                // Only the month digits are compared, so adjacent rows from the same month of
                // different years also hide the title.
                if (month == nextMonth) {
                    holder.setGone(R.id.tv_year_and_month,true)
                    holder.setGone(R.id.time_layout,true)
                } else {
                    holder.setGone(R.id.tv_year_and_month,false)
                    holder.setGone(R.id.time_layout,false)
                }
            }else{
                holder.setGone(R.id.tv_year_and_month,true)
                holder.setGone(R.id.time_layout,true)
            }


        }
    }
}
