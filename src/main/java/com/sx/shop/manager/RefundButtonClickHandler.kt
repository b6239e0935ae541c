/*
 * Decides what a refund or after-sale tap does for an order, or for one order item when the index
 * is non-negative. Orders awaiting delivery get a confirm dialog, worded differently for activity
 * orders, that submits a refund through OrderActionButtons and passes refresh along. Other orders
 * open the after-sale apply page with the order serialized by Gson. The exception is an item whose
 * refundStatusSwitch is 2: for it, AfterSaleTypeDialog first asks whether to view existing refunds
 * or apply again.
 */
package com.sx.shop.manager

import android.content.Context
import android.view.View
import com.google.gson.Gson
import com.sx.bridge.router.RouteNavigator
import com.sx.core.base.BaseDialog
import com.sx.shop.bean.OrderInfo
import com.sx.shop.mvvm.ui.dialog.AfterSaleTypeDialog
import com.sx.shop.mvvm.ui.dialog.OnTypeSelectedListener
import com.sx.ui.dialog.InputDialog
import com.sx.ui.dialog.InputDialogListener
import app.shop.type.OrderTab
import toast.ToastUtils

/**
 * 退款/售后点击逻辑。
 * ORDER_DELIVERY 状态下按订单类型（活动/普通）弹确认框后提交退款；其余状态跳转售后申请，或先弹售后类型选择。
 */
internal class RefundButtonClickHandler(
    private val orderInfo: OrderInfo,
    private val context: Context,
    private val index: Int,
    private val orderActionButtons: OrderActionButtons,
    private val refresh: (Int, Int) -> Unit
) : (View) -> Unit {

    override fun invoke(it: View) {
        val status = orderInfo.status
        // ORDER_DELIVERY is checked first, so for these orders the index plays no part.
        if (status != null && status == OrderTab.ORDER_DELIVERY.type) {
            // Only isActivityId equal to 1 counts as an activity order; null or any other value
            // gets the plain dialog.
            val isActivityOrder = orderInfo.isActivityId == 1
            if (!isActivityOrder) {
                showRefundConfirmDialog()
            } else {
                showActivityOrderConfirmDialog()
            }
        } else if (index < 0) {
            // A whole-order application passes null as the item id, and an empty string when the
            // order number is missing.
            RouteNavigator.getInstance().openOrderApplyRefund(
                Gson().toJson(orderInfo),
                orderInfo.orderNumber ?: "",
                null
            ).navigate()
        } else {
            // showType becomes true only when the item at this index has refundStatusSwitch equal
            // to 2.
            var showType = false
            index.let {
                orderInfo.orderItemDtos?.let { orderItemDtos ->
                    orderItemDtos.get(index)?.let { child ->
                        if (child.refundStatusSwitch == 2) {
                            showType = true
                        }
                    }
                }
            }
            if (showType) {
                AfterSaleTypeDialog(context)
                    .setOnTypeSelectedListener(object : OnTypeSelectedListener {
                        override fun onTypeSelected(type: Int) {
                            // Type 0 opens the refunding list with the item's distinct refund
                            // numbers. Any other type tries to start a new application.
                            if (type == 0) {
                                val refundList = arrayListOf<String>()
                                if (index < 0) {
                                    refundList.add(orderInfo.orderItemDtos?.firstOrNull()?.refundSn ?: "")
                                } else {
                                    orderInfo.orderItemDtos!![index].itemRefund?.forEach {
                                        if ((it.refundSn != null) && refundList.contains(it.refundSn).not()) {
                                            refundList.add(it.refundSn!!)
                                        }
                                    }
                                }
                                RouteNavigator.getInstance().openOrderApplyRefunding(refundList).navigate()
                            } else {
                                // 任一售后单状态不是 5/6/7/-1 时，不允许再次提交售后
                                var success = true
                                if (index < 0) {
                                    orderInfo.orderItemDtos?.forEach { orderItemDto ->
                                        orderItemDto.itemRefund?.forEach {
                                            if (it.returnMoneySts == "5" || it.returnMoneySts == "6" || it.returnMoneySts == "7" || it.returnMoneySts == "-1") {

                                            } else {
                                                success = false
                                            }
                                        }
                                    }
                                } else {
                                    // Only the tapped item's refunds are checked. An item with no
                                    // refunds leaves success true, so it can apply.
                                    orderInfo.orderItemDtos!![index].itemRefund?.forEach {
                                        if (it.returnMoneySts == "5" || it.returnMoneySts == "6" || it.returnMoneySts == "7" || it.returnMoneySts == "-1") {

                                        } else {
                                            success = false
                                        }
                                    }
                                }
                                if (success) {
                                    // The new application targets the tapped item's orderItemId,
                                    // with the whole order sent as JSON.
                                    RouteNavigator.getInstance().openOrderApplyRefund(
                                        Gson().toJson(orderInfo),
                                        orderInfo.orderNumber ?: "",
                                        orderInfo.orderItemDtos!![if (index >= 0) index else 0].orderItemId
                                    ).navigate()
                                } else {
                                    ToastUtils.show("当前有正在售后中的售后单\n请等待售后单结束后可再次提交售后")
                                }
                            }
                        }
                    })
                    .show()
            } else {
                // Without the type choice, the apply page opens directly for this item. Its id is
                // null when orderItemDtos is null.
                RouteNavigator.getInstance().openOrderApplyRefund(
                    Gson().toJson(orderInfo),
                    orderInfo.orderNumber?:"",
                    orderInfo.orderItemDtos?.get(index)?.orderItemId)
                    .navigate()
            }
        }
    }

    /** 普通单退款确认：取消退款 / 确认退款 */
    private fun showRefundConfirmDialog() {
        // Only onConfirm is overridden, so confirming submits the refund and the cancel button
        // keeps the listener's default onCancel.
        InputDialog(context)
            .setTitle("提示")
            .setMessage("确定要申请退款吗？")
            .setCancelText("取消退款")
            .setConfirmText("确认退款")
            .setConfirmTextColor(com.sx.shop.R.color.color_main_1)
            .setListener(object : InputDialogListener {
                override fun onConfirm(dialog: BaseDialog?) {
                    OrderActionButtons.submitRefundFrom(orderActionButtons, orderInfo, refresh)
                }
            })
            .show()
    }

    /** 活动单退款确认：确认后提交退款 */
    private fun showActivityOrderConfirmDialog() {
        // Uses the same submit path as the plain dialog, but warns that the task coupon is
        // reclaimed and the activity task fails. No confirm text color is set here.
        InputDialog(context)
            .setTitle("确认要提交退款申请吗？")
            .setMessage("申请成功后对应任务卡券将被系统回收并同时判定本次活动任务失败")
            .setCancelText("取消")
            .setConfirmText("确认")
            .setListener(object : InputDialogListener {
                override fun onConfirm(dialog: BaseDialog?) {
                    OrderActionButtons.submitRefundFrom(orderActionButtons, orderInfo, refresh)
                }
            })
            .show()
    }
}
