/*
 * Binds each order row of a paged list: convert fills the item count, the payable or paid amount,
 * a status or countdown label, the product lines and the action buttons, rebuilding both child
 * containers on each bind. The payload bind path rewrites only the countdown label from an
 * OrderTimeCountData, so a timer can refresh that text. baseTime is the reference instant shared
 * by the deposit label choice and the button factory.
 */
package com.sx.shop.mvvm.ui.adapter

import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.Space
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.shop.type.GoodsType
import app.shop.type.OrderTab
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sx.bridge.bean.OrderProductBean
import com.sx.bridge.utils.MoneySpanFormatter
import com.sx.core.ktx.setItemClickListener
import com.sx.core.ktx.DimensionHelper
import com.sx.core.utils.DateUtils
import com.sx.shop.R
import com.sx.shop.bean.OrderInfo
import com.sx.shop.bean.OrderTimeCountData
import com.sx.shop.manager.OrderActionButtons
import com.sx.shop.mvvm.ui.dialog.InvoiceDialog
import com.sx.shop.widget.OrderProductLayout
import com.jeremyliao.liveeventbus.LiveEventBus
import countdown.CountdownType
import com.chad.library.adapter.base.module.LoadMoreModule

/**
 * 订单列表适配器
 */
class OrderListAdapter(
    private var baseTime: Long = 0L
) : BaseQuickAdapter<OrderInfo, BaseViewHolder>(R.layout.item_order_list),
    LoadMoreModule {

    /**
     * With a payload, the countdown text comes from its first element. A payload that is not an
     * OrderTimeCountData yields a null type and falls to the zero clock. The full bind from super
     * runs before either branch.
     */
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int, payloads: MutableList<Any>) {
        super.onBindViewHolder(holder, position)
        if (payloads.isEmpty()) {
            onBindViewHolder(holder,position)
        } else {
            val data = payloads[0] as? OrderTimeCountData
            with(holder.getView<TextView>(R.id.tv_count_time)) {
                // NORMAL treats leftTime as a clock value truncated to Int. The pre-sale and
                // balance types show a duration after a fixed prefix. FINISH shows a fixed
                // awaiting-shipment label.
                text = when(data?.type){
                    CountdownType.NORMAL -> DateUtils.formatMillisToClock(data.leftTime.toInt())
                    CountdownType.PRE_SELL_TIME -> "预售剩余"+DateUtils.formatDuration(data.leftTime)
                    CountdownType.TAIL -> "尾款截止"+DateUtils.formatDuration(data.leftTime)
                    CountdownType.FINISH -> "待发货"
                    else -> DateUtils.formatMillisToClock(0)
                }
            }
        }

    }

    override fun convert(holder: BaseViewHolder, item: OrderInfo) {
        holder.setText(R.id.tv_order_time, item.createTime)
        holder.setText(R.id.tv_total, "共${item.productNums}件")
        val orderType = item.orderType
        val isCoin = if (orderType == GoodsType.INTEGRAL.type) item.userScore ?: 0 else 0
        val status = item.status
        with(holder.getView<TextView>(R.id.tv_need_pay)) {
            // 通过“支付时间”字段判断是否支付过
            val isNotPayed = status == OrderTab.ORDER_PAY.type
                    || status == OrderTab.ORDER_DEPOSIT.type
                    || item.payTime.isNullOrEmpty()

            // An unpaid order shows meetTotal under the payable label and a paid one shows
            // actualTotal. A missing amount is drawn as 0.0.
            if (isNotPayed) {
                // 应付款
                holder.setText(R.id.tv_need_pay_text, "应付款：")
                MoneySpanFormatter.applyMoneyOrCoinSpan(
                    this,
                    item.meetTotal ?: 0.0,
                    isCoin
                )
            } else {
                holder.setText(R.id.tv_need_pay_text, "实付款：")
                MoneySpanFormatter.applyMoneyOrCoinSpan(
                    this,
                    item.actualTotal ?: 0.0,
                    isCoin
                )
            }

        }
        with(holder.getView<TextView>(R.id.tv_count_time)) {
            // 根据状态动态更改颜色
            if (status == OrderTab.ORDER_PAY.type || status == OrderTab.ORDER_DEPOSIT.type) {
                setTextColor(ContextCompat.getColor(this@OrderListAdapter.context, R.color.color_red))
            } else {
                setTextColor(ContextCompat.getColor(this@OrderListAdapter.context, R.color.color_orange))
            }
            // This is the balance-phase start in millis, or 0 when absent. A deposit order with no
            // balanceBeginTime then gets the balance-deadline label whenever baseTime is
            // non-negative.
            val b = item.balanceBeginTime?.let { DateUtils.parseToMillis(it, DateUtils.dateTimePattern) } ?: 0L
            val tips = when(status){
                OrderTab.ORDER_PAY.type -> DateUtils.formatMillisToClock((item.waitPayTime ?: 0).toInt())
                // Example: if balanceBeginTime parses to 2,000 and baseTime is 1,000, the label
                // reads pre-sale remaining; with baseTime 3,000 it reads balance deadline. Both
                // use tempTimeLeft.
                OrderTab.ORDER_DEPOSIT.type -> if (b>baseTime) "预售剩余"+ DateUtils.formatDuration(item.tempTimeLeft)  else "尾款截止"+DateUtils.formatDuration(item.tempTimeLeft)
                // A positive tempTimeLeft still shows the pre-sale countdown. At zero or below,
                // the label depends on whether the order awaits delivery or is only paid.
                OrderTab.ORDER_DELIVERY.type,OrderTab.ORDER_PAYED.type -> if (item.tempTimeLeft>0) "预售剩余"+DateUtils.formatDuration(item.tempTimeLeft) else if(status == OrderTab.ORDER_DELIVERY.type) "待发货" else "已付款"
                OrderTab.ORDER_RECEIVE.type -> "待收货"
                OrderTab.ORDER_SUCCESS.type -> "已完成"
                OrderTab.ORDER_CANCEL.type -> "已取消"
                else -> ""
            }
            // A refunded order shows the after-sale label over any status text, unless it is
            // cancelled.
            text = if (item.isRefund == true && status != OrderTab.ORDER_CANCEL.type) "已申请售后" else tips
        }
        // 订单标识
        holder.setVisible(R.id.reward_tag_iv, item.isRewardOrderType != 0)

        // 产品列表
        with(holder.getView<LinearLayout>(R.id.ll_product_box)) {
            // Rows are recycled, so the container is cleared first; otherwise product lines from
            // an earlier order would remain.
            removeAllViews()
            // Each product gets one OrderProductLayout. A missing count becomes 0, a null
            // orderType becomes NORMAL and a null refund list becomes empty.
            item.orderItemDtos?.forEachIndexed { index, productItem ->
                val the_product = OrderProductBean(
                    productItem.pic,
                    productItem.prodName,
                    productItem.skuName,
                    productItem.prodCount ?: 0,
                    productItem.price,
                    productItem.useScore,
                    orderType ?: GoodsType.NORMAL.type
                )
                val line = OrderProductLayout(this@OrderListAdapter.context)
                line.setProduct(the_product)
                line.bindOrder(this@OrderListAdapter.context, item, productItem.itemRefund ?: arrayListOf(), index)
                addView(line)
                // Spacers go only between products: three products give three lines and two
                // 24-unit vertical gaps.
                if (index < item.orderItemDtos.size-1) {
                    // 间隔
                    val lineSpace = Space(this@OrderListAdapter.context)
                    lineSpace.layoutParams = ViewGroup.LayoutParams(
                        0, DimensionHelper.convertDimension(24)
                    )
                    addView(lineSpace)
                }
            }
        }
        // 按钮列表
        val orderButtonsView =
            OrderActionButtons().createOrderButtons(
                context, item, holder.layoutPosition,baseTime
            ) { action, position ->
                when (action) {
                    // Action codes work as follows: 0 removes the row at the reported position
                    // when there is one, 2 and 3 post tab-switch events on the bus, and any other
                    // code refreshes the whole list.
                    0 -> {
                        position?.let { removeAt(it) }
                    }

                    2 -> {
                        LiveEventBus.get<Boolean>("jump_to_order_receive").post(true)
                    }

                    3 -> {
                        LiveEventBus.get<Boolean>("jump_to_order_cancel").post(true)
                    }

                    else -> {
                        notifyDataSetChanged()
                    }
                }
            }
        with(holder.getView<LinearLayout>(R.id.ll_button_box)) {
            removeAllViews()
            orderButtonsView.forEachIndexed { index, button ->
                addView(button)
                // Buttons are separated by 8-unit horizontal gaps, with none after the last.
                if (index < orderButtonsView.size - 1) {
                    // 间隔
                    val lineSpace = Space(this@OrderListAdapter.context)
                    lineSpace.layoutParams = ViewGroup.LayoutParams(
                        DimensionHelper.convertDimension(8), 0
                    )
                    addView(lineSpace)
                }
            }
        }

        // The invoice entry shows only for completed orders that are neither reward nor integral
        // type.
        holder.setGone(R.id.more_action_tv, status != OrderTab.ORDER_SUCCESS.type || orderType == GoodsType.REWARD.type || orderType == GoodsType.INTEGRAL.type)
        holder.setItemClickListener(R.id.more_action_tv) {
            InvoiceDialog(context)
                .setOrderNum(item.orderNumber?:"")
                .setAmount(item.actualTotal?:0.0)
                .show(it)
        }
    }

    /**
     * This only stores the new time; rows already bound keep their text until rebound.
     */
    fun setBaseTime(time:Long) {
        baseTime = time
    }


}
