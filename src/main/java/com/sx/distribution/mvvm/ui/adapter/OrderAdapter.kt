/*
 * Binds order rows that can load more pages: buyer avatar and nickname, a rounded goods cover, the
 * goods name and a time line, then hands the whole OrderBean to IncomeLayout. The raw status code
 * is mapped to an OrderStatus entry. That entry picks the status icon and decides whether the
 * reason line shows a settlement time in green, a close message in red, or is hidden.
 */
package com.sx.distribution.mvvm.ui.adapter

import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sx.core.consts.ImageUrlHelper
import com.sx.distribution.R
import com.sx.distribution.bean.OrderBean
import com.sx.distribution.widget.IncomeLayout
import app.distribution.OrderStatus
import com.chad.library.adapter.base.module.LoadMoreModule
import app.imageloader.ImageLoader

class OrderAdapter : BaseQuickAdapter<OrderBean, BaseViewHolder>(R.layout.distribution_item_order),
    LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: OrderBean) {
        ImageLoader.loadImageWithPlaceholder(
            holder.getView(R.id.iv_avatar),
            ImageUrlHelper.getImageUrl(item.userPic),
            R.drawable.ic_default_head
        )
        holder.setText(R.id.tv_nickname, item.nickName)
        ImageLoader.loadRoundImageWithPlaceholder(
            holder.getView(R.id.iv_goods_cover),
            ImageUrlHelper.getImageUrl(item.pic),
            4,
            R.drawable.ic_default_no_text

        )
        holder.setText(R.id.tv_goods_name, item.prodName)
        // find returns null when no enum entry matches the code; such orders fall to the else
        // branch below.
        val status = OrderStatus.values().find { it.status == item.status }
        // Only EXPIRED shows the creation time; every other status, including an unmatched code,
        // shows the pay time.
        holder.setText(
            R.id.tv_pay_time,
            if (status == OrderStatus.EXPIRED) {
                "${item.createTime}创建"
            } else {
                "${item.payTime}付款"
            }
        )
        holder.getView<IncomeLayout>(R.id.layout_income).setOrderInfo(item)
        holder.getView<TextView>(R.id.tv_reason).apply {
            // Every branch sets both the status icon and the reason line's visibility, so a
            // recycled holder never keeps the previous row's state. Text and colour are set only
            // where the line is shown.
            when (status) {
                OrderStatus.PAYED -> {
                    holder.setImageResource(R.id.iv_status, R.drawable.distribution_icon_order_payd)
                    this.visibility = View.GONE
                }
                OrderStatus.RECEIVED -> {
                    holder.setImageResource(
                        R.id.iv_status,
                        R.drawable.distribution_icon_order_delivery
                    )
                    this.visibility = View.GONE
                }
                OrderStatus.SETTLEMENT -> {
                    holder.setImageResource(
                        R.id.iv_status,
                        R.drawable.distribution_icon_order_settlement
                    )
                    this.text = "${item.settlementTime} 结算"
                    this.setTextColor(
                        ContextCompat.getColor(
                            holder.itemView.context,
                            R.color.color_3EC469
                        )
                    )
                    this.visibility = View.VISIBLE
                }
                else -> {
                    holder.setImageResource(R.id.iv_status, R.drawable.distribution_icon_order_lose)
                    this.text = "${item.closeMessage}"
                    this.setTextColor(
                        ContextCompat.getColor(
                            holder.itemView.context,
                            R.color.color_EB6363
                        )
                    )
                    this.visibility = View.VISIBLE
                }
            }
        }
    }
}
