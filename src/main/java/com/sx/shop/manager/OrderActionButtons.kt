/*
 * Builds the row of action views shown under an order, choosing which ones to add from the order's
 * status, order type, refund flag and item count. Each private builder inflates one of two button
 * layouts, sets a label and attaches a throttled click. That click opens a confirm dialog, routes
 * to a cashier or confirm-order screen, or hands off to a click-handler object that receives this
 * instance. Requests go through RequestLauncher with a lazily built API object, and their
 * completion lambdas report back through the caller's refresh callback: (null, null) for a full
 * reload, or an action code with a row index. The companion object exposes the API and the private
 * request helpers to those handler objects.
 */
package com.sx.shop.manager

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.order.OrderArgsBuilder
import app.prefs.UserManager
import com.sx.bridge.router.RouteNavigator
import com.sx.bridge.router.gotoCashier
import com.sx.bridge.router.gotoConfirmOrder
import com.sx.core.ktx.setOnThrottledClick
import com.sx.core.network.RequestLauncher
import com.sx.core.utils.ClipboardUtils
import com.sx.core.utils.DateUtils
import com.sx.shop.R
import com.sx.shop.bean.OrderInfo
import com.sx.shop.mvvm.ui.dialog.ConfirmDialog
import com.sx.shop.mvvm.ui.dialog.LogisticsDialog
import com.sx.shop.mvvm.ui.dialog.OnClickListener
import app.shop.type.BuyEntrance
import app.shop.type.GoodsType
import app.shop.type.ItemKind
import app.shop.type.OrderTab
import app.shop.type.PayType
import app.shop.type.SwitchState

/**
 * Its only state is the lazy API, so one instance can build buttons for any number of rows.
 */
class OrderActionButtons {

    /**
     * The API is built on first read, and only click code and the companion read it, so building
     * buttons alone never creates it.
     */
    private val apiLazy = lazy {
        OrderApiFactory()
    }
    private val apiService get() = apiLazy.value

    /**
     * Returns views in display order for the caller to add to its container. position is the row
     * index and reaches only the delete button. nowTime only affects whether the balance-payment
     * button is enabled. refresh receives whatever the chosen action reports.
     */
    fun createOrderButtons(
        context: Context,
        orderInfo: OrderInfo,
        position: Int,
        nowTime: Long?,
        refresh: (Int?, Int?) -> Unit
    ): List<View> {
        // Any nonzero isRewardOrderType bypasses the normal rules: such an order gets logistics
        // and confirm receipt while awaiting receipt, and an empty list in every other status.
        if (orderInfo.isRewardOrderType != 0) {
            return mutableListOf<View>().apply {
                if (orderInfo.status == OrderTab.ORDER_RECEIVE.type) {
                    add(createLogisticsButton(context, orderInfo))
                    add(createConfirmReceiptButton(context, orderInfo, refresh))
                }
            }
        }
        return mutableListOf<View>().apply {
            val status = orderInfo.status
            // A null isRefund counts as false. When true, the single after-sale slot shows the
            // records button instead of a new request.
            val rewardOrder = orderInfo.isRefund ?: false
            // Unpaid and deposit-paid orders both get cancel followed by pay. The pay button then
            // picks its own label and target from the presale fields.
            if (status == OrderTab.ORDER_PAY.type || status == OrderTab.ORDER_DEPOSIT.type) {
                add(createCancelButton(context, orderInfo, refresh))
                add(createPayButton(context, orderInfo, nowTime))
            } else if (status == OrderTab.ORDER_PAYED.type) {
                add(createCancelButton(context, orderInfo, refresh))
            } else if (status == OrderTab.ORDER_DELIVERY.type) {
                //申请退款｜售后记录
                if (orderInfo.orderType != GoodsType.INTEGRAL.type
                    && orderInfo.orderType != GoodsType.REWARD.type) {
                    add(
                        when (rewardOrder) {
                            true -> createRecordButton(context, orderInfo, -1)
                            else -> createAfterSaleButton(context, orderInfo, 0, refresh)
                        }
                    )
                }
            } else if (status == OrderTab.ORDER_RECEIVE.type) {
                //申请售后｜查看物流｜确认收货
                if (orderInfo.orderType != GoodsType.INTEGRAL.type
                    && orderInfo.orderType != GoodsType.REWARD.type) {
                    // Here the after-sale button gets -1 and passes it on to
                    // RefundButtonClickHandler, as an order-wide request rather than one item.
                    add(
                        when (rewardOrder) {
                            true -> createRecordButton(context, orderInfo, -1)
                            else -> createAfterSaleButton(context, orderInfo, -1, refresh)
                        }
                    )
                }
                // Logistics and confirm receipt are added for every order type in this status,
                // after any after-sale button.
                add(createLogisticsButton(context, orderInfo))
                add(createConfirmReceiptButton(context, orderInfo, refresh))
            } else if (status == OrderTab.ORDER_SUCCESS.type) {
                //删除订单 申请售后 再次购买 售后记录
                if (orderInfo.orderType != GoodsType.REWARD.type) {
                    // A completed order can be deleted unless its type is REWARD.
                    add(createDeleteButton(context, orderInfo, position, refresh))
                }

                // After-sale and buy-again appear here only for exactly one item. A null item list
                // fails the size check, which also guarantees the non-null assertion below. Orders
                // with several items get per-item buttons from createRefundButtons.
                if (orderInfo.orderType != GoodsType.INTEGRAL.type
                    && orderInfo.orderType != GoodsType.REWARD.type
                    && orderInfo.orderItemDtos?.size == 1) {
                     add(
                        when (rewardOrder) {
                            true -> {
                                // Switch value 1 shows the records of item 0, and any other value
                                // offers a new request. Both branches of this refund-flagged path
                                // pass a no-op callback, so that handler's refresh reports are
                                // dropped.
                                if (orderInfo.orderItemDtos!![0].refundStatusSwitch == 1) {
                                    //发起了售后 或 没有权限发起售后
                                    createRecordButton(context, orderInfo, 0)
                                } else {
                                    //没有发起售后
                                    createAfterSaleButton(context, orderInfo, 0) { _, _ -> }
                                }
                            }
                            else -> createAfterSaleButton(context, orderInfo, 0, refresh)
                        }
                    )
                }

                if (orderInfo.orderType != GoodsType.REWARD.type
                    && orderInfo.orderType != GoodsType.INTEGRAL.type
                    && orderInfo.orderItemDtos?.size == 1
                ) {
                    // Buy-again always targets item 0, the only item once the size check above has
                    // passed.
                    add(createBuyAgainButton(context, orderInfo, 0))
                }


            } else if (status == OrderTab.ORDER_CANCEL.type) {
                //删除订单 售后记录
                add(createDeleteButton(context, orderInfo, position, refresh))
                // A cancelled order always gets delete. Records are added only when it is
                // refund-flagged and has a single item, and items of larger orders are served by
                // createRefundButtons.
                if (orderInfo.isRefund == true) {
                    if (orderInfo.orderItemDtos?.size == 1) {
                        add(createRecordButton(context, orderInfo, 0))
                    }
                }
            }
        }
    }

    /**
     * Per-item counterpart of createOrderButtons: position indexes orderItemDtos. Views are
     * produced only for completed or cancelled orders with more than one item, otherwise the list
     * is empty. When the list is non-null, position must be in range, since get is not
     * bounds-checked.
     */
    fun createRefundButtons(
        context: Context,
        orderInfo: OrderInfo,
        position: Int
    ): List<View> {
        if (orderInfo.isRewardOrderType != 0) return mutableListOf()
        return mutableListOf<View>().apply {
            // A null item list gives a null switch, but the size checks below then skip both
            // branches.
            val refundStatusSwitch = orderInfo.orderItemDtos?.get(position)?.refundStatusSwitch
            val status = orderInfo.status
            if (status == OrderTab.ORDER_SUCCESS.type) {
                if ((orderInfo.orderItemDtos?.size ?: 0) > 1) {
                    // Switch 1 shows the item's records; anything else, null included, offers a
                    // new after-sale request with a no-op refresh.
                    when (refundStatusSwitch) {
                        //未发起｜售后状态
                        1 -> add(createRecordButton(context, orderInfo, position))
                        else -> add(createAfterSaleButton(context, orderInfo, position) { _, _ -> })
                    }
                    // Buy-again for one item is excluded for REWARD and INTEGRAL orders and is
                    // never offered on cancelled orders.
                    if (orderInfo.orderType != GoodsType.REWARD.type
                        && orderInfo.orderType != GoodsType.INTEGRAL.type){
                        add(
                            createBuyAgainButton(
                                context,
                                orderInfo,
                                position
                            )
                        )

                    }
                }
            } else if (status == OrderTab.ORDER_CANCEL.type) {
                if ((orderInfo.orderItemDtos?.size ?: 0) > 1) {
                    when (refundStatusSwitch) {
                        //未发起｜售后状态
                        1 -> add(createRecordButton(context, orderInfo, position))
                        else -> add(createAfterSaleButton(context, orderInfo, position) { _, _ -> })
                    }
                }
            }
        }
    }

    /**
     * 再次购买
     */
    private fun createBuyAgainButton(
        context: Context,
        orderInfo: OrderInfo,
        position: Int
    ): View {
        // Inflating with a null parent ignores the root's layout params from XML, so the container
        // the caller adds it to decides sizing.
        val view = LayoutInflater.from(context).inflate(R.layout.layout_order_fun_button, null)
        // The handler receives this instance, the order and the item index, and decides where
        // buy-again leads.
        view.findViewById<TextView>(R.id.fun_tv).apply {
            text = "再次购买"
            //跳转购物
            setOnThrottledClick(listener = ProductDetailClickHandler(orderInfo, position, this@OrderActionButtons, context))
        }
        return view
    }

    /**
     * 取消订单
     */
    private fun createCancelButton(
        context: Context,
        orderInfo: OrderInfo,
        refreshCallBack: (Int?, Int?) -> Unit
    ): View {
        val view = LayoutInflater.from(context).inflate(R.layout.layout_order_fun_button, null)
        view.findViewById<TextView>(R.id.fun_tv).apply {
            text = "取消订单"
            // Nothing is sent until the user confirms, and the dialog's cancel choice does
            // nothing.
            setOnThrottledClick {
                ConfirmDialog(context)
                    .loadContent("确定要取消该订单？")
                    .loadBtnName("再想想", "确定")
                    .loadClickListener(object : OnClickListener {
                        override fun cancelClick() {
                        }

                        override fun confirmClick() {
                            RequestLauncher.launchRequest({
                                // Sends the order number, or an empty string when it is null. The
                                // trailing lambda then asks the caller for a full reload.
                                apiService.cancelRefund(orderInfo.orderNumber ?: "")
                            }) {
                                refreshCallBack.invoke(null, null)
                            }
                        }
                    })
                    .show()
            }
        }
        return view
    }

    /**
     * 确认收货
     */
    private fun createConfirmReceiptButton(
        context: Context,
        orderInfo: OrderInfo,
        refreshCallBack: (Int?, Int?) -> Unit
    ): View {
        // Uses the pay-button layout and its pay_tv id, not the function-button layout used by
        // most others.
        val view = LayoutInflater.from(context).inflate(R.layout.layout_order_pay_button, null)
        view.findViewById<TextView>(R.id.pay_tv).apply {
            text = "确认收货"
            setOnThrottledClick {
                ConfirmDialog(context)
                    .loadTitle("确认收货？")
                    .loadContent("确认收货后无法退货")
                    .loadClickListener(object : OnClickListener {
                        override fun cancelClick() {
                        }

                        override fun confirmClick() {
                            // The request is shared with the companion's submitConfirmFrom, so
                            // both report completion as (null, null).
                            confirmReceipt(orderInfo, refreshCallBack)
                        }
                    })
                    .show()
            }
        }
        return view
    }

    /**
     * 售后记录
     */
    private fun createRecordButton(
        context: Context,
        orderInfo: OrderInfo,
        position: Int
    ): View {
        // Shares the function-button layout. The click handler gets the index unchanged, so -1 and
        // item indexes both reach it.
        val view = LayoutInflater.from(context).inflate(R.layout.layout_order_fun_button, null)
        view.findViewById<TextView>(R.id.fun_tv).apply {
            text = "售后记录"
            // A position of -1 means the record covers the whole order. Any other value must
            // index orderItemDtos, and that item's records are opened.
            setOnThrottledClick(listener = CopyRefundSnClickHandler(position, orderInfo))
        }
        return view
    }

    /**
     * 申请售后
     */
    private fun createAfterSaleButton(
        context: Context,
        orderInfo: OrderInfo,
        position: Int,
        refreshCallBack: (Int?, Int?) -> Unit
    ): View {
        val view = LayoutInflater.from(context).inflate(R.layout.layout_order_fun_button, null)
        view.findViewById<TextView>(R.id.fun_tv).apply {
            // The same status test sets the label and, below, decides whether a click refunds at
            // once or opens the after-sale flow.
            text = if (orderInfo.status == OrderTab.ORDER_DELIVERY.type) {
                "申请退款"
            } else {
                "申请售后"
            }
            setOnThrottledClick {
                if (orderInfo.status == OrderTab.ORDER_DELIVERY.type) {
                    // 未发货时直接申请退款
                    applyRefund(orderInfo, refreshCallBack)
                } else {
                    // 申请售后
                    RefundButtonClickHandler(orderInfo, context, position, this@OrderActionButtons) { type, index ->
                        refreshCallBack.invoke(type, index)
                    }.invoke(this)
                }
            }
        }
        return view
    }

    /**
     * 删除订单
     */
    private fun createDeleteButton(
        context: Context,
        orderInfo: OrderInfo,
        position: Int,
        refreshCallBack: (Int?, Int?) -> Unit
    ): View {
        val view = LayoutInflater.from(context).inflate(R.layout.layout_order_fun_button, null)
        view.findViewById<TextView>(R.id.fun_tv).apply {
            text = "删除订单"
            setOnThrottledClick {
                // The delete dialog differs from cancel only in styling: custom button colors and
                // no show animation.
                ConfirmDialog(context)
                    .loadContent("确定要删除该订单？")
                    .loadBtnName("取消", "删除")
                    .setTextColor(
                        ContextCompat.getColor(context, R.color.color_999999),
                        ContextCompat.getColor(context, R.color.color_000000)
                    )
                    .setAnimationShow(false)
                    .loadClickListener(object : OnClickListener {
                        override fun cancelClick() {
                        }

                        override fun confirmClick() {
                            // 删除订单
                            RequestLauncher.launchRequest({
                                apiService.removeOrder(orderInfo.orderNumber ?: "")
                            }) {
                                // Action 0 with the row position lets the caller drop only the
                                // deleted order.
                                refreshCallBack.invoke(0, position)
                            }
                        }
                    })
                    .show()
            }
        }
        return view
    }

    /**
     * 查看物流
     */
    private fun createLogisticsButton(context: Context, orderInfo: OrderInfo): View {
        val view = LayoutInflater.from(context).inflate(R.layout.layout_order_fun_button, null)
        view.findViewById<TextView>(R.id.fun_tv).apply {
            text = "查看物流"
            setOnThrottledClick {
                showLogistics(context, orderInfo.orderNumber ?: "")
            }
        }
        return view
    }

    /**
     * 去支付
     */
    private fun createPayButton(context: Context, orderInfo: OrderInfo, nowTime: Long?): View {
        val view = LayoutInflater.from(context).inflate(R.layout.layout_order_pay_button, null)
        view.findViewById<TextView>(R.id.pay_tv).apply {
            // The first matching branch wins, so order matters. With presale OPEN and type not
            // FULL, an order in deposit status (not ORDER_PAY) gets the balance label, while one
            // still in ORDER_PAY falls through to the deposit label. A presale status matching
            // neither CLOSE nor OPEN leaves the layout's default text and enabled state.
            when {
                orderInfo.preSellStatus == SwitchState.CLOSE.status -> {
                    text = "立即支付"
                    this.isEnabled = true
                }
                (orderInfo.preSellStatus == SwitchState.OPEN.status)
                            && orderInfo.preSellType == PayType.FULL.type -> {
                    text = "立即支付"
                    this.isEnabled = true
                }
                (orderInfo.preSellStatus == SwitchState.OPEN.status)
                            && orderInfo.status != OrderTab.ORDER_PAY.type -> {
                    text = "支付尾款"
                    // Enabled only once balanceBeginTime, parsed with the shared date-time
                    // pattern, is earlier than the caller-supplied time. The device clock is used
                    // when nowTime is null.
                    this.isEnabled = DateUtils.parse(
                        orderInfo.balanceBeginTime,
                        DateUtils.dateTimePattern
                    ).time < (nowTime ?: System.currentTimeMillis())
                }
                orderInfo.preSellStatus == SwitchState.OPEN.status -> {
                    text = "支付定金"
                    this.isEnabled = true
                }
            }

            setOnThrottledClick {
                //去支付
                routeOrderInternal(orderInfo)

            }
        }
        return view
    }

    /**
     * Any presale status other than OPEN goes straight to the cashier, with orderType (0 when
     * null) as isAll. Under OPEN, a deposit-paid order goes to order confirmation to pay the
     * balance, and every other status goes to the cashier for the deposit.
     */
    private fun routeOrderInternal(orderInfo: OrderInfo) {
        when {
            //非预售支付
            orderInfo.preSellStatus != SwitchState.OPEN.status -> {
                RouteNavigator.getInstance().gotoCashier(
                    ItemKind.NORMAL,
                    orderInfo.orderNumber ?: "",
                    isAll = orderInfo.orderType ?: 0,
                ).navigate()
            }

            //开启了预售模式
            orderInfo.preSellStatus == SwitchState.OPEN.status -> {

                if (orderInfo.status == OrderTab.ORDER_DEPOSIT.type) {
                    //支付尾款
                    val entrance = BuyEntrance.NORMAL
                    // Confirmation arguments come from the first item only, with defaults of 1 for
                    // the product count and 0 for skuId.
                    val intent = OrderArgsBuilder().withOrder(
                        orderNumber = orderInfo.orderNumber ?: "",
                        prodCount = orderInfo.productNums ?: 1,
                        prodId = orderInfo.orderItemDtos?.firstOrNull()?.prodId.toString(),
                        shopId = orderInfo.shopId?.toString() ?: "",
                        skuId = orderInfo.orderItemDtos?.firstOrNull()?.skuId ?: 0,
                        preSellStatus = orderInfo.preSellStatus,
                        balanceBeginTime = orderInfo.balanceBeginTime ?: "",
                        balanceEndTime = orderInfo.balanceEndTime ?: "",
                        "-1"
                    )

                    RouteNavigator.getInstance().gotoConfirmOrder(
                        GoodsType.NORMAL.type,
                        entrance,
                        intent.getArgs()
                    ).navigate()
                } else {
                    //支付定金
                    RouteNavigator.getInstance().gotoCashier(
                        ItemKind.NORMAL,
                        orderInfo.orderNumber ?: "",
                        if (orderInfo.preSellType == PayType.FRONT_MONEY.type) 1 else -1,
                        orderInfo.orderType ?: 0,
                    ).navigate()
                }

            }
        }
    }

    /**
     * 未发货申请退款
     */
    private fun applyRefund(
        orderInfo: OrderInfo,
        refreshCallBack: (Int?, Int?) -> Unit
    ) {
        // refundAmount is the order's whole actualTotal, 0 when null, and the buyer phone is read
        // from UserManager at click time.
        val map = mutableMapOf<String, Any>().apply {
            put("applyType", 1)
            put("refundType", 1)
            put("buyerMobile", UserManager.phone())
            put("goodsNum", 0)
            put("isReceiver", 0)
            put("orderNumber", orderInfo.orderNumber ?: "")
            put("refundAmount", orderInfo.actualTotal ?: 0)
        }
        RequestLauncher.launchRequest({
            // The map is sent as form parameters. On completion the caller is asked for a full
            // reload, as with cancel and confirm receipt.
            apiService.submitFormParams(map)
        }) {
            refreshCallBack.invoke(null, null)
        }
    }

    /**
     * Shared by the confirm-receipt dialog and the companion helper, so both follow the same
     * request and reload step.
     */
    private fun confirmReceipt(
        orderInfo: OrderInfo,
        refreshCallBack: (Int?, Int?) -> Unit
    ) {
        RequestLauncher.launchRequest({
            apiService.confirmReceipt(orderInfo.orderNumber ?: "")
        }) {
            refreshCallBack.invoke(null, null)
        }
    }

    private fun showLogistics(context: Context, orderNumber: String) {
        // Only the order number is passed, with null as the first argument.
        LogisticsDialog(context).loadLogistics(null, orderNumber).show()
    }

    /**
     * How the click handlers of this package reach an instance's service and requests; their
     * refresh callbacks take -1 where these pass no row.
     */
    companion object {
        /**
         * Lets handler objects reuse the instance's lazy API, creating it if no click has done so
         * yet.
         */
        fun getApiServiceFrom(buttons: OrderActionButtons) = buttons.apiService

        /**
         * The private helpers report (null, null). Mapping nulls to -1 lets handlers take non-null
         * ints, so a completed request arrives as (-1, -1).
         */
        fun submitConfirmFrom(buttons: OrderActionButtons, orderInfo: OrderInfo, refresh: (Int, Int) -> Unit) =
            buttons.confirmReceipt(orderInfo) { type, index -> refresh(type ?: -1, index ?: -1) }

        fun submitRefundFrom(buttons: OrderActionButtons, orderInfo: OrderInfo, refresh: (Int, Int) -> Unit) =
            buttons.applyRefund(orderInfo) { type, index -> refresh(type ?: -1, index ?: -1) }

        /**
         * Shows the order number with a copy choice. Confirming copies the exact string shown, and
         * cancelling does nothing.
         */
        fun showMessageDialogFrom(buttons: OrderActionButtons, context: Context, orderNumber: String) =
            ConfirmDialog(context).loadTitle("订单编号").loadContent(orderNumber).loadBtnName("取消", "复制")
                .loadClickListener(object : OnClickListener {
                    override fun cancelClick() {}

                    override fun confirmClick() = ClipboardUtils.copyToClipboard(context, orderNumber)
                }).show()
    }

}
