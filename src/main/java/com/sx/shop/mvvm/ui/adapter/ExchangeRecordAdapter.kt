/*
 * Binds each exchange record in a month-grouped list, and each row shows only the first entry of
 * its orderItems. convert first fills the row's text and image. It then reads the neighbouring
 * rows in data to decide whether the month title shows and which background and padding the card
 * gets, so that consecutive rows from one month look like one card with a rounded bottom. Each
 * comparison reparses recTime with DateUtils.dateTimePattern and formats it as "yyyy年MM月". Because
 * a row's look depends on the rows beside it, changing one item can change how its neighbours
 * should be drawn.
 */
package com.sx.shop.mvvm.ui.adapter

import com.chad.library.adapter.base.module.LoadMoreModule
import android.util.Log
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sx.core.consts.ImageUrlHelper
import com.sx.core.ktx.dp
import com.sx.core.utils.DateUtils
import com.sx.shop.R
import com.sx.shop.bean.ExchangeRecordBean
import com.sx.ui.R as UiR
import app.imageloader.ImageLoader
import java.text.SimpleDateFormat
import java.util.Date

/**
 * Description: 兑换记录
 *
 */
class ExchangeRecordAdapter() :
    BaseQuickAdapter<ExchangeRecordBean, BaseViewHolder>(R.layout.item_exchange_record),
    LoadMoreModule {
    /**
     * Returns the text between the first "年" and the following "月". For a "yyyy年MM月" string, that
     * is the two-digit month with no year.
     */
    private fun extractMonth(dateString: String): String {
        return dateString.substringAfter("年").substringBefore("月")
    }

    override fun convert(holder: BaseViewHolder, item: ExchangeRecordBean) {
        val outputFormat = SimpleDateFormat("yyyy年MM月")
        holder.setText(R.id.tv_time, item.orderItems?.firstOrNull()?.recTime)
        holder.setText(R.id.tv_title, item.orderItems?.firstOrNull()?.prodName)
        holder.setText(R.id.tv_score, "-" + item.orderItems?.firstOrNull()?.useScore)
        holder.setText(R.id.tv_number_code, item.orderItems?.firstOrNull()?.orderNumber)
        ImageLoader.loadRounded(
            holder.getView(R.id.iv_img),
            ImageUrlHelper.getFullUrl(item.orderItems?.firstOrNull()?.pic ?: ""),
            4
        )
        //与上一条记录月份相同时隐藏月份标题
        var isCheckMonth = true
        // isCheckMonth is passed to setGone, so true means hidden: the title shows only when this
        // row's month differs from the previous row's. Position 0 keeps the default and always
        // hides its title and time_layout.
        if (holder.bindingAdapterPosition > 0) {
            val day1: Date? = DateUtils.parse(
                data[holder.bindingAdapterPosition].orderItems?.firstOrNull()?.recTime,
                DateUtils.dateTimePattern
            )
            val day2: Date? = DateUtils.parse(
                data[holder.bindingAdapterPosition - 1].orderItems?.firstOrNull()?.recTime,
                DateUtils.dateTimePattern
            )
            // Both year and month are compared here, so the same month in two different years
            // counts as a change of month.
            isCheckMonth = outputFormat.format(day1) == outputFormat.format(day2)
        }
        val yearMonth = outputFormat.format(
            DateUtils.parse(
                item.orderItems?.firstOrNull()?.recTime,
                DateUtils.dateTimePattern
            )
        )
        // The formatted year-month is written back onto the bean, so the item keeps it after
        // binding.
        item.yearMonth = yearMonth
        holder.setText(R.id.tv_year_and_month, yearMonth)
        holder.setGone(R.id.tv_year_and_month, isCheckMonth)
        holder.setGone(R.id.time_layout, isCheckMonth)

        //背景和内边距控制
        val itemBGLayout = holder.getView<ConstraintLayout>(R.id.item_bg)
        // A single row is both first and last, so it gets the rounded bottom and 20dp top and
        // bottom padding without looking at any neighbour.
        if (data.size == 1) {
            //单条
            holder.setBackgroundResource(
                R.id.item_bg,
                R.drawable.shape_white_bottom_corner_r8
            )
            itemBGLayout.setPadding(0, 20.dp, 0, 20.dp)
        } else if (holder.bindingAdapterPosition == 0) {
            //首条
            val month =
                extractMonth(yearMonth)
            val day3: Date? = DateUtils.parse(
                data[holder.layoutPosition + 1].orderItems?.firstOrNull()?.recTime,
                DateUtils.dateTimePattern
            )
            val day3Format: String = outputFormat.format(day3)
            val nextMonth = extractMonth(day3Format)
            // month and nextMonth hold only the month digits, so a next row from the same month of
            // another year also counts as equal and gets the flat card colour.
            if (month == nextMonth) {
                // The flat colour lets this card run on into the next row's card with no corner
                // between them.
                holder.setBackgroundResource(R.id.item_bg, UiR.color.color_card_2)
            } else {
                holder.setBackgroundResource(
                    R.id.item_bg,
                    R.drawable.shape_white_bottom_corner_r8
                )
            }
            itemBGLayout.setPadding(0, 20.dp, 0, 20.dp)
        } else if (holder.bindingAdapterPosition == data.size - 1) {
            //末条
            holder.setBackgroundResource(
                R.id.item_bg,
                R.drawable.shape_white_bottom_corner_r8
            )
            // The last row always closes its card with the rounded bottom, and its top padding
            // stays 0 even when it starts a new month.
            itemBGLayout.setPadding(0, 0, 0, 20.dp)
        } else {
            //中间
            //比较前后两个item的月份
            val day1: Date? = DateUtils.parse(
                data[holder.bindingAdapterPosition - 1].orderItems?.firstOrNull()?.recTime,
                DateUtils.dateTimePattern
            )
            val last: String = outputFormat.format(day1)
            val day2: Date? = DateUtils.parse(
                data[holder.bindingAdapterPosition].orderItems?.firstOrNull()?.recTime,
                DateUtils.dateTimePattern
            )
            val time: String = outputFormat.format(day2)
            val day3: Date? = DateUtils.parse(
                data[holder.bindingAdapterPosition + 1].orderItems?.firstOrNull()?.recTime,
                DateUtils.dateTimePattern
            )
            val next: String = outputFormat.format(day3)
            // Extra top padding marks the first row of a new month's card.
            if (time != last) {
                itemBGLayout.setPadding(0, 20.dp, 0, 20.dp) //与上一条月份不同 内边距大
            } else {
                itemBGLayout.setPadding(0, 0, 0, 20.dp)
            }
            // Across the four branches, the background depends only on next. A row in the same
            // month as the next row gets the flat colour, and any other row gets the rounded
            // bottom. With months A, A, B, B in rows 0 to 3, row 1 gets the rounded bottom with 0
            // top padding, and row 2 gets the flat colour with 20dp top padding.
            if (time != last && time != next) {
                Log.d("TAG", "time=$time,last=$last,next=$next")
                //单独
                holder.setBackgroundResource(
                    R.id.item_bg,
                    R.drawable.shape_white_bottom_corner_r8
                )
            } else if (time == last && time == next) {
                //继承
                holder.setBackgroundResource(R.id.item_bg, UiR.color.color_card_2)
            } else if (time == last && time != next) {
                //月份和下个月份不同代表底边圆角
                holder.setBackgroundResource(
                    R.id.item_bg,
                    R.drawable.shape_white_bottom_corner_r8
                )
            } else {
                //同月份item没有圆角 公用一张背景颜色
                holder.setBackgroundResource(R.id.item_bg, UiR.color.color_card_2)
            }
        }
    }
}
