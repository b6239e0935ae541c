/*
 * Fills each after-sales row: applyType 1 is labelled as refund only and every other value as
 * return and refund. The status text is the description of the ReturnMoneyStatus whose code equals
 * returnMoneySts. The order items and refundSn go to RefundGoodsView.
 */
package com.sx.shop.mvvm.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sx.shop.R
import com.sx.shop.bean.RefundListBean
import com.sx.shop.mvvm.ui.view.RefundGoodsView

import status.ReturnMoneyStatus

import com.chad.library.adapter.base.module.LoadMoreModule

/**
 * 退后售后的适配器
 */
class RefundAfterSalesAdapter:BaseQuickAdapter<RefundListBean, BaseViewHolder>(
    R.layout.item_refund_after_layout
),LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: RefundListBean) {
        holder.setText(R.id.tv_reason,
            if(item.applyType==1){"仅退款"}else{"退货退款"})

        var text=""
        // With no matching code the status stays empty, and with several matches the last one
        // wins.
        ReturnMoneyStatus.values().forEach {
            if(it.code==item.returnMoneySts){
                text= it.desc
            }
        }
        holder.setText(R.id.tv_status,text)
        val goodsView = holder.getView<RefundGoodsView>(R.id.goods_view)
        // When orderItems is null, setGoods is skipped and the goods view keeps whatever it showed
        // before.
        item.orderItems?.let {
            goodsView.setGoods(it,item.refundSn)
        }
    }
}
