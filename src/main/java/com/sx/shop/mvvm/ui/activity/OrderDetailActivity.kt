/*
 * Shows one order, or one prize when no order number is given, on a page reached by route with its
 * key fields injected. initData picks which record the view model loads and observes both the
 * order and its logistics package, plus a bus event that asks for a reload. Each order update runs
 * renderOrder, which fills the title, address, product list, detail panel, action buttons and
 * pre-sell panel in a fixed sequence. Several panels are ViewStubs inflated on first use and
 * cached in fields. A coroutine started from renderProducts shares the countdown fields with the
 * UI and refreshes the tail-time text once a second.
 */
package com.sx.shop.mvvm.ui.activity

import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.view.ViewStub
import android.widget.LinearLayout
import android.widget.Space
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.sx.bridge.base.BaseTitleBarActivity
import com.sx.bridge.bean.OrderProductBean
import com.sx.bridge.ktx.formatNumber
import com.sx.bridge.router.ProductRouteHelper
import com.sx.bridge.utils.MoneySpanFormatter
import com.sx.core.api.BizData
import com.sx.core.ktx.DimensionHelper
import com.sx.core.ktx.onThrottledClick
import com.sx.core.utils.DateUtils
import com.blankj.utilcode.util.SpanUtils
import com.sx.bridge.ktx.formatTwoDecimal
import com.sx.shop.R
import com.sx.shop.bean.DeliveryDto
import com.sx.shop.bean.LogPackageDetailBean
import com.sx.shop.bean.OrderInfo
import com.sx.shop.databinding.ActivityOrderDetailLayoutBinding
import com.sx.shop.manager.OrderActionButtons
import com.sx.shop.mvvm.ui.adapter.SimpleLogisticsDetailAdapter
import com.sx.shop.mvvm.ui.dialog.InvoiceDialog
import com.sx.shop.mvvm.ui.dialog.LogisticsDialog
import com.sx.shop.mvvm.viewmodel.OrderDetailViewModel
import com.sx.shop.widget.OrderProductLayout
import app.shop.type.GoodsType
import app.shop.type.OrderTab
import app.shop.type.PageCode
import app.shop.type.PayType
import app.shop.type.SwitchState
import app.shop.type.TargetType
import com.jeremyliao.liveeventbus.LiveEventBus
import countdown.CountdownType
import product.ProduceType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.prefs.UserManager
import toast.ToastUtils

@Route(path = "/shop/orderDetail")
class OrderDetailActivity : BaseTitleBarActivity<ActivityOrderDetailLayoutBinding>() {

    @JvmField
    @Autowired(name = "orderNumber")
    var orderNumber = ""
    @JvmField
    @Autowired(name = "winningId")
    var winningId = ""

    /**
     * Created on first access, so getViewModel runs only when initData first touches it.
     */
    private val viewModel: OrderDetailViewModel by lazy { getViewModel(OrderDetailViewModel::class.java) }
    /**
     * Each of these holds the view inflated from a ViewStub. A stub can be inflated only once and
     * leaves the hierarchy afterwards, so later renders must reuse the cached view instead of
     * looking the stub up again.
     */
    private var locationView: View? = null
    private var detailView: View? = null
    private var signinView: View? = null
    private var logisticsView: View? = null
    private var preSellView: View? = null
    /**
     * Countdown state is shared between renderProducts, which sets it, and the coroutine in
     * startCountdown, which decrements it and clears countdownRunning at zero.
     */
    private var countdownRunning = false
    private var countdownMode: CountdownType = CountdownType.NORMAL
    private var countdownMillis = 0L
    private var countdownJob: Job? = null
    /**
     * Tags analytics for this page with the order number and the order target type.
     */
    override fun getAnalysisData() = BizData(orderNumber, TargetType.ORDER.type)

    override fun getPageId() = PageCode.ORDER_DETAIL.value

    override fun getLayoutResId() = R.layout.activity_order_detail_layout

    /**
     * The load starts before the observers are registered. LiveData hands a new observer its
     * latest value, so a result that arrives first is still rendered.
     */
    override fun initData() {
        super.initData()
        if (orderNumber.isNotEmpty()) {
            viewModel.loadOrderInfo(orderNumber)
        } else {
            viewModel.loadPrizeDetail(winningId)
        }
        viewModel.orderInfo.observe(this) { onOrderInfoChanged(it) }
        viewModel.logPackageDetail.observe(this) { onLogPackageChanged(it) }
        LiveEventBus.get<Boolean>("order_status_need_refresh").observe(this) { onRefreshNeeded(it) }
    }

    private fun onOrderInfoChanged(info: OrderInfo?) {
        renderOrder(info)
    }

    private fun onLogPackageChanged(bean: LogPackageDetailBean?) {
        renderLogistics(bean)
    }

    /**
     * Reloads only on a true event, choosing order or prize exactly as initData does.
     */
    private fun onRefreshNeeded(b: Boolean) {
        if (b) {
            if (orderNumber.isNotEmpty()) {
                viewModel.loadOrderInfo(orderNumber)
            } else {
                viewModel.loadPrizeDetail(winningId)
            }
        }
    }

    /**
     * The order of these steps matters. renderOrderDetail fills a missing orderNumber on the bean
     * before renderActions hands it to the invoice dialog.
     */
    private fun renderOrder(it: OrderInfo?) {
        renderStatus(it)
        renderLocation(it)
        renderProducts(it)
        renderOrderDetail(it)
        renderActions(it)
        renderPreSell(it)
    }

    /**
     * Shows the deposit/balance panel only for open front-money pre-sell orders still awaiting
     * payment or deposit. In every other case an already inflated panel is just hidden.
     */
    private fun renderPreSell(it: OrderInfo?) {
        if (it?.preSellStatus == SwitchState.OPEN.status
            && it?.preSellType == PayType.FRONT_MONEY.type
            && (it?.status == OrderTab.ORDER_PAY.type || it?.status == OrderTab.ORDER_DEPOSIT.type)
        ) {
            if (null == preSellView) {
                preSellView = findViewById<ViewStub>(R.id.pre_layout).inflate()
            }
            val prodSkuDtos = it?.orderItemDtos?.firstOrNull()
            preSellView?.findViewById<TextView>(R.id.tv_pre)?.text =
                "¥${it?.orderItemDtos?.firstOrNull()?.deposit?.formatNumber()}"
            preSellView?.findViewById<TextView>(R.id.tv_tail)?.text =
                "¥${prodSkuDtos?.balancePayment?.formatNumber()}"

            val prodBalanceBeginTime = prodSkuDtos?.prodBalanceBeginTime
            val prodBalanceEndTime = prodSkuDtos?.prodBalanceEndTime
            preSellView?.findViewById<TextView>(R.id.tv_tail_time)?.text =
                "$prodBalanceBeginTime~${prodBalanceEndTime}"

            // Masks every digit except the first three and last four. An 11-digit number masks
            // indices 3 to 6, giving three digits, four stars and four digits. A number shorter
            // than eight characters gives an empty range, so nothing is masked.
            var phone = UserManager.mobile()
            for (i in 3 until phone.length - 4) {
                phone = phone.replaceRange(i, i + 1, "*") // 使用 Kotlin 的 replaceRange 函数来替换字符
            }
            preSellView?.findViewById<TextView>(R.id.tv_phone)?.text = phone
            preSellView?.visibility = View.VISIBLE
        } else {
            preSellView?.visibility = View.GONE
        }
    }

    /**
     * Picks the title from the order status, with an empty title for any unknown or null status. A
     * recoveryState of 2 then overrides it.
     */
    private fun renderStatus(it: OrderInfo?) {
        setTitleText(
            when (it?.status) {
                OrderTab.ORDER_PAY.type, OrderTab.ORDER_DEPOSIT.type -> "待付款"
                OrderTab.ORDER_PAYED.type -> "已付款"
                OrderTab.ORDER_DELIVERY.type -> "待发货"
                OrderTab.ORDER_RECEIVE.type -> "待收货"
                OrderTab.ORDER_SUCCESS.type -> "交易成功"
                OrderTab.ORDER_CANCEL.type -> "已取消"
                else -> ""
            }
        )
        if (it?.recoveryState == 2) setTitleText("已回收")
        // The refund note appears only for cancelled orders that are flagged as refunded.
        contentBinding.tvRefundText.visibility =
            if (it?.status == OrderTab.ORDER_CANCEL.type && it?.isRefund == true) VISIBLE else GONE
    }

    /**
     * Sets up the countdown for unpaid orders, then rebuilds the product list from scratch on
     * every render.
     */
    private fun renderProducts(it: OrderInfo?) {
        contentBinding.tvTailTime.visibility =
            if (it?.status == OrderTab.ORDER_PAY.type || it?.status == OrderTab.ORDER_DEPOSIT.type) {
                VISIBLE
            } else {
                GONE
            }
        // The balance start time is parsed with the date-time pattern. A null value gives 0, which
        // is never in the future, so it sends a deposit order straight to tail mode.
        val balanceTime = if (null == it?.balanceBeginTime) {
            0L
        } else {
            DateUtils.parseToMillis(it.balanceBeginTime!!, DateUtils.dateTimePattern)
        }
        when (it?.status) {
            // Awaiting payment: counts down waitPayTime as a clock. The text is set right away
            // because the coroutine first updates it only after one second.
            OrderTab.ORDER_PAY.type -> {
                countdownRunning = true
                countdownMode = CountdownType.NORMAL
                countdownMillis = it?.waitPayTime ?: 0L
                startCountdown()
                contentBinding.tvTailTime.text =
                    DateUtils.formatMillisToClock((it?.waitPayTime ?: 0L).toInt())
            }
            // Awaiting deposit: when the balance window opens in the future, counts down to it.
            // For example, opening ten minutes after currentTime gives countdownMillis 600000.
            // Otherwise it counts down waitPayTime toward the tail-payment deadline.
            OrderTab.ORDER_DEPOSIT.type -> {
                countdownRunning = true
                if (balanceTime > viewModel.currentTime()) {
                    countdownMode = CountdownType.PRE_SELL_TIME
                    countdownMillis = balanceTime - viewModel.currentTime()
                    contentBinding.tvTailTime.text =
                        "预售剩余" + DateUtils.formatDuration(balanceTime - viewModel.currentTime())
                } else {
                    countdownMode = CountdownType.TAIL
                    countdownMillis = it?.waitPayTime ?: 0L
                    contentBinding.tvTailTime.text =
                        "尾款截止" + DateUtils.formatDuration(it?.waitPayTime ?: 0L)
                }
                startCountdown()
            }
            else -> {
                // Stops a running countdown at its next tick, since the loop checks this flag
                // after each update.
                countdownRunning = false
            }
        }
        // Cleared first so repeated renders do not stack duplicate rows.
        contentBinding.llProductBox.removeAllViews()
        // Without an order number the record is a prize. It is built as a single product from
        // top-level fields, with useScore fixed at 0 and no click handler.
        if (orderNumber.isEmpty()) {
            val bean = OrderProductBean(
                it?.pic,
                it?.prodName,
                it?.skuName,
                it?.prodCount ?: 0,
                it?.price,
                0,
                it?.orderType ?: GoodsType.NORMAL.type,
                null,
                it?.isRewardOrderType ?: 0
            )
            val layout = OrderProductLayout(this)
            layout.setProduct(bean)
            contentBinding.llProductBox.addView(layout)
        } else {
            if (it == null) return
            val orderItemDtos = it.orderItemDtos ?: return
            // One row per item. Score, refunds and the item index come from the item, while order
            // type and reward flag come from the order.
            orderItemDtos.forEachIndexed { index, data ->
                val bean = OrderProductBean(
                    data.pic,
                    data.prodName,
                    data.skuName,
                    data.prodCount ?: 0,
                    data.price,
                    data.useScore,
                    it.orderType ?: GoodsType.NORMAL.type,
                    null,
                    it.isRewardOrderType ?: 0
                )
                val layout = OrderProductLayout(this)
                // Checks on click whether the product is still available. A null state shows a
                // delisted toast. Points orders open the product directly, and all other types
                // open it with source info.
                layout.onThrottledClick { _ ->
                    viewModel.checkProductStatus(data.prodId) { state ->
                        if (null == state) {
                            ToastUtils.show("商品已下架")
                        } else {
                            if (it.orderType != GoodsType.INTEGRAL.type) {
                                ProductRouteHelper.openProductWithSource(this, data.prodId.toString(), direct = state)
                            } else {
                                ProductRouteHelper.openProduct(this, data.prodId.toString(), direct = state)

                            }
                        }
                    }
                }
                layout.setProduct(bean)
                layout.bindOrder(this, it, data.itemRefund ?: arrayListOf(), index)
                contentBinding.llProductBox.addView(layout)
                // Adds a 24-unit vertical gap between rows but not after the last. Three items
                // give three rows and two gaps.
                if (index < orderItemDtos.size - 1) {

                    val space = Space(this)
                    space.layoutParams =
                        ViewGroup.LayoutParams(0, DimensionHelper.convertDimension(24))
                    contentBinding.llProductBox.addView(space)
                }
            }
        }
    }

    /**
     * Fills the detail panel. Each optional time row is visible only when its text is non-empty.
     */
    private fun renderOrderDetail(it: OrderInfo?) {
        if (null == detailView) {
            detailView = findViewById<ViewStub>(R.id.detail_layout).inflate()
        }
        // Fills a missing order number from the activity's field. This mutates the bean itself, so
        // later steps see the filled value.
        if (it != null && it.orderNumber.isNullOrEmpty()) {
            it.orderNumber = orderNumber
        }
        detailView?.findViewById<TextView>(R.id.order_code_tv)?.text = it?.orderNumber
        detailView?.findViewById<TextView>(R.id.create_time_tv)?.text = it?.createTime
        detailView?.findViewById<TextView>(R.id.pay_time_tv)?.text = it?.payTime
        detailView?.findViewById<LinearLayout>(R.id.pay_time_view)?.visibility =
            if (!it?.payTime.isNullOrEmpty()) VISIBLE else GONE
        // The pay-time label switches to the deposit wording for deposit-stage orders and for any
        // open front-money pre-sell order.
        detailView?.findViewById<TextView>(R.id.pay_time_title_tv)?.text =
            if (it?.status == OrderTab.ORDER_DEPOSIT.type ||
                (it?.preSellStatus == SwitchState.OPEN.status && it?.preSellType == PayType.FRONT_MONEY.type)
            ) "支付定金时间" else "支付时间"

        // The source row is hidden only when isRewardOrderType is exactly 0. A null value shows
        // it.
        detailView?.findViewById<LinearLayout>(R.id.order_source_view)?.visibility =
            if (it?.isRewardOrderType == 0) GONE else VISIBLE
        detailView?.findViewById<TextView>(R.id.order_source_tv)?.text =
            it?.isRewardOrderTypeName
        detailView?.findViewById<TextView>(R.id.pay_end_time_tv)?.text = it?.payBalanceTime

        detailView?.findViewById<LinearLayout>(R.id.pay_end_time_view)?.visibility =
            if (it?.preSellStatus == SwitchState.OPEN.status
                && it?.preSellType == PayType.FRONT_MONEY.type
                && !it?.payBalanceTime.isNullOrEmpty()
            ) VISIBLE else GONE

        detailView?.findViewById<TextView>(R.id.cancel_time_tv)?.text = it?.cancelTime
        detailView?.findViewById<LinearLayout>(R.id.cancel_time_view)?.visibility =
            if (!it?.cancelTime.isNullOrEmpty()) VISIBLE else GONE


        detailView?.findViewById<TextView>(R.id.send_time_tv)?.text = it?.dvyTime
        detailView?.findViewById<LinearLayout>(R.id.send_time_view)?.visibility =
            if (!it?.dvyTime.isNullOrEmpty()) VISIBLE else GONE
        detailView?.findViewById<TextView>(R.id.finish_time_tv)?.text = it?.fianllyTime
        detailView?.findViewById<LinearLayout>(R.id.finish_time_view)?.visibility =
            if (!it?.fianllyTime.isNullOrEmpty()) VISIBLE else GONE
        // Builds the shipping fee text. When an original fee exists it goes first with a
        // strikethrough, then the charged fee follows, with 0.0 used when transfee is null.
        val spanUtils = SpanUtils.with(detailView?.findViewById<TextView>(R.id.send_fee_tv))
        it?.originalTransfee?.let { spanUtils.append("¥" + it.formatTwoDecimal()).setStrikethrough() }
        spanUtils.append(" ¥" + (it?.transfee ?: 0.0).formatTwoDecimal()).create()
        // The discount uses the money colour only when it is above zero. Zero or null shows
        // ¥0.00-style text in the secondary colour.
        detailView?.findViewById<TextView>(R.id.discount_tv)?.apply {
            text = "¥" + (it?.reduceAmount ?: 0.0).formatTwoDecimal()
            setTextColor(
                ContextCompat.getColor(
                    this@OrderDetailActivity,
                    if ((it?.reduceAmount ?: 0.0) > 0) {
                        R.color.color_money
                    } else {
                        R.color.color_text_2
                    }
                )
            )
        }
        detailView?.findViewById<LinearLayout>(R.id.discount_view)?.visibility =
            if (
                it?.orderType == GoodsType.INTEGRAL.type ||
                it?.orderType == GoodsType.REWARD.type
            ) GONE else VISIBLE
        detailView?.findViewById<LinearLayout>(R.id.remark_view)?.visibility =
            if (it?.orderType == GoodsType.REWARD.type) GONE else VISIBLE
        detailView?.findViewById<TextView>(R.id.remark_tv)?.text =
            if (it?.remarks.isNullOrEmpty()) "无备注" else it?.remarks

        val isRecycleState = it?.recoveryState == 2
        //商品回收信息的展示与隐藏
        detailView?.findViewById<LinearLayout>(R.id.recycle_price_view)?.visibility =
            if (isRecycleState) VISIBLE else GONE
        detailView?.findViewById<LinearLayout>(R.id.recycle_status_view)?.visibility =
            if (isRecycleState) VISIBLE else GONE
        detailView?.findViewById<TextView>(R.id.recycle_price_tv)?.text = it?.recoveryPrice
        // This block runs after the rows above are set, so for unpaid front-money pre-sell orders
        // it overrides their visibility and hides discount, shipping and remark.
        if (
            it?.preSellStatus == SwitchState.OPEN.status
            && it?.preSellType == PayType.FRONT_MONEY.type
            && (it?.status == OrderTab.ORDER_PAY.type || it?.status == OrderTab.ORDER_DEPOSIT.type)
        ) {
            detailView?.findViewById<LinearLayout>(R.id.discount_view)?.visibility = GONE
            detailView?.findViewById<LinearLayout>(R.id.send_fee_view)?.visibility = GONE
            detailView?.findViewById<LinearLayout>(R.id.remark_view)?.visibility = GONE
        }

        val titleView = detailView?.findViewById<TextView>(R.id.money_title_tv)
        val moneyView = detailView?.findViewById<TextView>(R.id.money_tv)
        // Unpaid orders, and any order without a pay time, show the payable total. Only orders
        // with a pay time show the actual paid total.
        val total =
            if (it?.status == OrderTab.ORDER_PAY.type || it?.status == OrderTab.ORDER_DEPOSIT.type) {
                titleView?.text = "应付款："
                it?.meetTotal
            } else {
                if (it?.payTime.isNullOrEmpty()) {
                    titleView?.text = "应付款："
                    it?.meetTotal
                } else {
                    titleView?.text = "实付款："
                    it?.actualTotal
                }
            }
        // Coins are passed only for points orders. For every other type the count is 0.
        val coin = if (it?.orderType == GoodsType.INTEGRAL.type) it?.orderScore ?: 0 else 0

        // Reward orders show plain currency text. All others go through the money-or-coin span
        // formatter, with 0.0 used for a null total.
        if (it?.orderType == GoodsType.REWARD.type) {
            moneyView?.text = "￥${total?.formatNumber()}"
        } else {
            MoneySpanFormatter.applyMoneyOrCoinSpan(moneyView, total ?: 0.0, coin)

        }
    }

    /**
     * Virtual products return before inflation. The address panel then stays uninflated, or keeps
     * whatever visibility an earlier render gave it.
     */
    private fun renderLocation(it: OrderInfo?) {
        if (it?.produceType == ProduceType.VIRTUAL.type) return
        if (null == locationView) {
            locationView = findViewById<ViewStub>(R.id.location_layout).inflate()
        }
        locationView?.findViewById<TextView>(R.id.tv_receiver)?.text =
            "${it?.userAddrDto?.receiver} ${it?.userAddrDto?.mobile}"
        val tvLocation = locationView?.findViewById<TextView>(R.id.tv_location)
        val streetAddress = it?.userAddrDto?.streetName ?: ""
        tvLocation?.text =
            "地址：${it?.userAddrDto?.province}${it?.userAddrDto?.city}${it?.userAddrDto?.area}${streetAddress}${it?.userAddrDto?.addr}"
        // The address is hidden while the order awaits receipt. In that state renderLogistics
        // shows the tracking list instead.
        locationView?.visibility =
            if (it?.status == OrderTab.ORDER_RECEIVE.type) GONE else VISIBLE
    }

    /**
     * Does nothing for a null order, so buttons from an earlier render remain.
     */
    private fun renderActions(it: OrderInfo?) {
        if (it == null) return
        // Each handled callback code posts a bus event and closes the page. Code 0 posts the
        // refresh event this activity also observes, but finish follows at once. Codes that are
        // not listed do nothing here.
        val buttons = OrderActionButtons().createOrderButtons(this,it,0,viewModel.currentTime()) { code, afterCode ->
            when(code) {
                0->{
                    LiveEventBus
                        .get<Boolean>("order_status_need_refresh")
                        .post(true)
                    finish()
                }
                2->{
                    LiveEventBus
                        .get<Boolean>("jump_to_order_receive")
                        .post(true)
                    finish()
                }
                3->{
                    LiveEventBus
                        .get<Boolean>("jump_to_order_cancel")
                        .post(true)
                    finish()
                }
            }
        }
        // Buttons are rebuilt on each render, with an 8-unit horizontal gap between neighbours but
        // none after the last.
        contentBinding.llButtonBox.removeAllViews()
        buttons.forEachIndexed { index, view ->
            contentBinding.llButtonBox.addView(view)
            if (index < buttons.size - 1) {
                val space = Space(this)
                space.layoutParams = ViewGroup.LayoutParams(
                    DimensionHelper.convertDimension(8),
                    0
                )
                contentBinding.llButtonBox.addView(space)
            }
        }
        // The extra action appears only for successful orders that are neither reward nor points
        // orders. It opens the invoice dialog with the order number and actual total.
        contentBinding.moreActionTv.visibility = if (it.status == OrderTab.ORDER_SUCCESS.type) {
            if (
                it.orderType == GoodsType.REWARD.type ||
                it.orderType == GoodsType.INTEGRAL.type
            ) {
                GONE
            } else {
                VISIBLE
            }
        } else {
            GONE
        }
        contentBinding.moreActionTv.onThrottledClick { view ->
            InvoiceDialog(this)
                .setOrderNum(it.orderNumber ?: "")
                .setAmount(it.actualTotal ?: 0.0)
                .show(view)
        }
    }

    /**
     * Cancels any earlier job first, so repeated renders never run two tickers on the same fields.
     * The job is tied to the lifecycle scope and stops with the activity.
     */
    private fun startCountdown() {
        countdownJob?.cancel()
        countdownJob = lifecycleScope.launch(Dispatchers.IO) {
            // Checked before the first delay, so a call made while the order is not in a countdown
            // state, or has no time left, ends at once.
            if (!countdownRunning || countdownMillis <= 0) {
                return@launch
            }
            // The loop waits on the IO dispatcher but applies every change on Main. Each tick
            // removes 1000 ms, and at zero or below it reloads the order and clears the running
            // flag.
            delay(1000)
            while (true) {
                withContext(Dispatchers.Main) {
                    countdownMillis -= 1000
                    if (countdownMillis <= 0) {
                        viewModel.loadOrderInfo(orderNumber)
                        countdownRunning = false
                    }
                    // Formats the remaining time to match the mode set in renderProducts. For
                    // example, NORMAL at 59000 ms formats 59000 as a clock.
                    when (countdownMode) {
                        CountdownType.NORMAL -> {
                            contentBinding.tvTailTime.text =
                                DateUtils.formatMillisToClock(countdownMillis.toInt())

                        }
                        CountdownType.PRE_SELL_TIME -> {
                            contentBinding.tvTailTime.text =
                                "预售剩余" + DateUtils.formatDuration(countdownMillis)

                        }

                        CountdownType.TAIL -> {
                            contentBinding.tvTailTime.text =
                                "尾款截止" + DateUtils.formatDuration(countdownMillis)

                        }

                        else -> contentBinding.tvTailTime.text = DateUtils.formatMillisToClock(0)
                    }
                }
                // The flag is read after the UI update, so the final zero-or-below value is still
                // shown before the loop ends.
                if (!countdownRunning) {
                    break // 如果计时停止，退出循环
                }
                delay(1000)
            }
        }
    }

    /**
     * Chooses the panel by the view model's orderStatus rather than the bean. Awaiting receipt
     * shows the tracking list, and any other status shows the single latest-state panel.
     */
    private fun renderLogistics(bean: LogPackageDetailBean?) {
        if (viewModel.orderStatus == OrderTab.ORDER_RECEIVE.type) {
            if (null == logisticsView) {
                logisticsView = findViewById<ViewStub>(R.id.logistics_layout).inflate()
            }
            // The layout manager and the shared lazy adapter are reassigned on each call.
            logisticsView?.findViewById<RecyclerView>(R.id.rv_log)?.apply {
                layoutManager =
                    LinearLayoutManager(this.context, LinearLayoutManager.VERTICAL, false)
                adapter = logisticsAdapter
            }
            // With no deliveries, a blank DeliveryDto is appended along with the recipient info
            // for the adapter to show. Otherwise the list is replaced by the first delivery's
            // record plus that blank entry.
            if (bean?.deliveryOrders.isNullOrEmpty()) {
                logisticsAdapter.addData(DeliveryDto())
                logisticsAdapter.setTrackInfo(bean?.name,bean?.mobile,bean?.addr)
            } else if (bean != null) {
                bean.deliveryOrders?.firstOrNull()?.deliveryDto?.also {
                    logisticsAdapter.setNewInstance(mutableListOf(it))
                    logisticsAdapter.addData(DeliveryDto())
                    logisticsAdapter.setTrackInfo(bean.name,bean.mobile,bean.addr)
                }
            }
            // Looked up from the activity root rather than the inflated panel. It opens the full
            // logistics dialog for the same bean.
            findViewById<TextView>(R.id.tv_more_log)?.onThrottledClick {
                LogisticsDialog(this).loadLogistics(bean).show()
            }
            logisticsView?.visibility = VISIBLE
            signinView?.visibility = GONE
        } else {
            if (null == signinView) {
                signinView = findViewById<ViewStub>(R.id.signin_layout).inflate()
            }
            // Shows the first delivery's state and its first trace. Any missing link in the chain
            // leaves the text null.
            signinView?.findViewById<TextView>(R.id.tv_status)?.text =
                bean?.deliveryOrders?.firstOrNull()?.deliveryDto?.stateDesc
            signinView?.findViewById<TextView>(R.id.tv_time)?.text =
                bean?.deliveryOrders?.firstOrNull()?.deliveryDto?.traces?.firstOrNull()?.acceptTime
            signinView?.findViewById<TextView>(R.id.tv_content)?.text =
                bean?.deliveryOrders?.firstOrNull()?.deliveryDto?.traces?.firstOrNull()?.acceptStation
            signinView?.onThrottledClick {
                LogisticsDialog(this).loadLogistics(bean).show()
            }
            logisticsView?.visibility = GONE
            signinView?.visibility = VISIBLE
        }
    }

    /**
     * Created on first use and kept for the activity's life, so every logistics render feeds the
     * same adapter.
     */
    private val logisticsAdapter: SimpleLogisticsDetailAdapter by lazy {
        SimpleLogisticsDetailAdapter()
    }

}
