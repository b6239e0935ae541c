/*
 * On tap, logs a cancel-order click event, then shows a confirmation dialog whose title depends on
 * order status and whose message depends on the activity flag, handing its buttons to
 * RefundConfirmListener with this order, buttons and refresh callback.
 */
package com.sx.shop.manager

import android.content.Context
import android.view.View
import com.sx.bridge.router.RouteNavigator
import com.sx.bridge.service.IGlobalService
import com.sx.shop.R
import com.sx.shop.bean.OrderInfo
import com.sx.ui.dialog.InputDialog
import bridge.ServiceUtil.clickAnalysisLogWithDefaults
import app.shop.type.OrderTab
import app.shop.type.TrackEvent

internal class CancelOrderClickListener(
    private val orderInfo: OrderInfo,
    private val context: Context,
    private val actionButtons: OrderActionButtons,
    private val refresh: (Int, Int) -> Unit,
) : (View) -> Unit {
    override fun invoke(view: View) {
        (RouteNavigator.ready.getGlobalService().build().target() as IGlobalService)
            .clickAnalysisLogWithDefaults(TrackEvent.CANCEL_ORDER.type)
        val message =
            if (orderInfo.status == OrderTab.ORDER_DEPOSIT.type) "预售商品定金不支持退款，确定要取消订单？" else "确定要取消订单吗？"
        // Orders whose isActivityId is not 1 get an empty message.
        val content =
            if (orderInfo.isActivityId == 1) "取消后对应任务卡券将被系统回收并同时判定本次活动任务失败" else ""
        // Here the cancel-side button carries the cancel-order label and the confirm side backs
        // out.
        InputDialog(context).setTitle(message).setMessage(content).setCancelText("取消订单")
            .setConfirmText("我再想想").setConfirmTextColor(R.color.color_main_1)
            .setCancelTextColor(R.color.color_text_3)
            .setListener(RefundConfirmListener(actionButtons, orderInfo, refresh)).showDialog()
    }

}
