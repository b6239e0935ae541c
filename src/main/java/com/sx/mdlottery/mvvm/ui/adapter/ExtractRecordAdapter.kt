/*
 * Binds each ExtractRecordInfo to a row of a paged prize record list. The price line depends on
 * type: type 1 shows a yuan amount as given, and any other type shows the price cut to a whole
 * number of 元宝. The receive status chooses the action icon. Only the claimed state shows the order
 * status text mapped from orderStatus, and only the recycled state shows the recycle price.
 */
package com.sx.mdlottery.mvvm.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sx.core.consts.ImageUrlHelper
import com.sx.core.ktx.setCircleImageUrl
import com.sx.mdlottery.R
import com.sx.mdlottery.bean.ExtractRecordInfo
import com.chad.library.adapter.base.module.LoadMoreModule
import app.shop.type.OrderTab
import receive.ReceiveStatus

/**
 * 奖品记录
 */
class ExtractRecordAdapter :
    BaseQuickAdapter<ExtractRecordInfo, BaseViewHolder>(R.layout.item_reward_record),
    LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: ExtractRecordInfo) {

        val priceType = item.type
        val contentTxt = StringBuilder()

        if (priceType != 1) {
            contentTxt.append("抽取价：")
            // toInt truncates rather than rounds, so a price of 12.9 shows as 12元宝.
            contentTxt.append(item.price?.toInt())
            contentTxt.append("元宝")
        } else {
            contentTxt.append("抽取价：￥")
            contentTxt.append(item.price)
        }


        // orderStatus is converted to Int before it is matched against the OrderTab types. A null
        // or unmatched value gives an empty label.
        val receiveStatus = when (item.orderStatus?.toInt()) {
            OrderTab.ORDER_DELIVERY.type -> {
                "待发货"
            }

            OrderTab.ORDER_RECEIVE.type -> {
                "待收货"
            }

            OrderTab.ORDER_SUCCESS.type -> {
                "已完成"
            }

            OrderTab.ORDER_PAYED.type -> {
                "已付款"
            }

            else -> {
                ""
            }
        }

        val status = item.status

        // Both the order status text and the recycle price are rewritten on every bind, even when
        // they are hidden, so a recycled view never keeps a previous row's text.
        holder.setText(R.id.name_tv, item.awardsName)
            .setText(R.id.time_tv, item.dateListed)
            .setText(R.id.money_tv, contentTxt.toString())
            .setCircleImageUrl(
                R.id.cover_iv,
                ImageUrlHelper.build(item.imageUrl)
            )
            .setImageResource(
                R.id.action_iv,
                if (status == ReceiveStatus.WAIT_GET.status) {
                    R.drawable.ic_extract_box_btn_wait_receive
                } else if (status == ReceiveStatus.GETED.status) {
                    R.drawable.ic_extract_box_btn_received
                } else if (status == ReceiveStatus.WAIT_CONFIRM.status) {
                    R.drawable.ic_extract_box_btn_wait_confirm
                } else if (status == ReceiveStatus.RECYCLED.status) {
                    R.drawable.ic_extract_box_btn_recycled
                } else {
                    // A null or unknown status falls back to the same wait-receive icon that
                    // WAIT_GET uses.
                    R.drawable.ic_extract_box_btn_wait_receive
                }
            )
            .setVisible(
                R.id.order_status_tv,
                status == ReceiveStatus.GETED.status
            )
            .setText(R.id.order_status_tv, receiveStatus)
            .setVisible(
                R.id.recycle_price_tv,
                status == ReceiveStatus.RECYCLED.status
            )
            .setText(
                R.id.recycle_price_tv,
                "回收价：${item.priceRecovery}元宝"
            )


    }

}
