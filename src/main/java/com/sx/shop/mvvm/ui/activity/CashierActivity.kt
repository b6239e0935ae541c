/*
 * Shows the amount due for one order, lets the user pick a pay type, and hands the payment to
 * PayManager, then reacts to its success or failure. The route fills orderId, orderType, source
 * and isDeposit, and an empty orderId closes the page at once. For EXTRACT_BOX sources the price
 * comes from orderAmount; for other sources the view model is asked for pay info, and its payInfo
 * and countdown LiveData drive showPayInfo and startCountdown. The view model's payType is the
 * shared pay choice: pay-type clicks set it, a money-free order forces SCORE_PAY, and the confirm
 * click reads it. AppStateHolder.listener picks which analytics events are logged and is cleared
 * in onDestroy.
 */
package com.sx.shop.mvvm.ui.activity

import android.app.Activity
import android.os.CountDownTimer
import android.view.View
import android.widget.EditText
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.sx.bridge.base.AppStateHolder
import com.sx.bridge.base.BaseTitleBarActivity
import com.sx.bridge.ktx.decimalSizeTextSpan
import com.sx.bridge.router.RouteNavigator
import com.sx.core.api.BizData
import com.sx.core.base.BaseDialog
import com.sx.core.ktx.DimensionHelper
import com.sx.core.ktx.setOnThrottledClick
import com.sx.core.ktx.setPaddingTop
import com.sx.core.utils.DateUtils
import keyboard.KeyboardUtils
import toast.ToastUtils
import com.sx.pay.PayCallback
import com.sx.pay.PayManager
import com.sx.pay.api.bean.PayExtraData
import com.sx.shop.R
import com.sx.shop.bean.OrderPayInfo
import com.sx.shop.databinding.ActivityCashierBinding
import com.sx.shop.mvvm.viewmodel.CashierViewModel
import com.sx.ui.dialog.InputDialog
import com.sx.ui.dialog.InputDialogListener
import app.channel.ChannelType
import app.channel.PayType
import app.shop.type.GoodsType
import app.shop.type.ItemKind
import app.shop.type.TargetType
import app.shop.type.TrackEvent
import app.shop.type.PageCode
import com.jeremyliao.liveeventbus.LiveEventBus
import java.math.BigDecimal

@Route(path = "/shop/cashier")
class CashierActivity : BaseTitleBarActivity<ActivityCashierBinding>() {
    @JvmField
    @Autowired(name = "orderType")
    var orderType: Int = 0

    @JvmField
    @Autowired(name = "orderAmount")
    var orderAmount: Double = 0.0

    private val viewModel: Lazy<CashierViewModel> = lazy {
        getViewModel(CashierViewModel::class.java)
    }

    private var countdownTimer: CountDownTimer? = null

    @JvmField
    @Autowired(name = "orderId")
    var orderId = ""

    @JvmField
    @Autowired(name = "from")
    var source = ItemKind.NORMAL

    /**
     * Stays -1 when the caller passes no isDeposit, and is forwarded unchanged in PayExtraData.
     */
    @JvmField
    @Autowired(name = "isDeposit")
    var isDeposit = -1

    /**
     * Built when the activity is constructed. Its listener is attached in onLayoutInflated, before
     * any confirm click can reach pay.
     */
    private val payHelper = PayManager(this)


    override fun getAnalysisData(): BizData {
        return BizData(orderId, TargetType.ORDER.type)
    }

    override fun getPageId(): String {
        return PageCode.PAY_PAGE.value
    }

    override fun initData() {
        super.initData()
        if (orderId.isEmpty()) {
            finish()
            return
        }
        if (source == ItemKind.EXTRACT_BOX) {
            // The amount is passed in directly, so no pay info request is needed
            contentBinding.scoreTv.visibility = View.GONE
            // ROUND_DOWN truncates rather than rounds, so an orderAmount of 12.349 is shown as
            // 12.34.
            val bigDecimal = BigDecimal.valueOf(orderAmount).setScale(2, BigDecimal.ROUND_DOWN)
            contentBinding.priceTv.text = bigDecimal.toString().decimalSizeTextSpan(DimensionHelper.convertScaled(15))
        } else {
            viewModel.value.requestPayInfo(orderId)
        }

        // Registered after the request is sent, so pay info and the countdown are shown whenever
        // the view model posts them.
        viewModel.value.apply {
            payInfo.observe(this@CashierActivity) {
                showPayInfo(it)
            }
            countdown.observe(this@CashierActivity) {
                startCountdown(it)
            }
        }
    }

    override fun onLayoutInflated() {
        super.onLayoutInflated()
        setTitleText("收银台")
        // The title-bar back button goes through onBackPressed, so it gets the same exit
        // confirmation as the system back key.
        getLeftTitleView().setOnThrottledClick {
            logClickAnalysis(TrackEvent.BACK.type,)
            onBackPressed()
        }


        // The deadline row is hidden for extract-box payments and reward orders, and shown for all
        // others.
        contentBinding.leftTimeView.visibility =
            if (source == ItemKind.EXTRACT_BOX || orderType == GoodsType.REWARD.type) View.GONE else View.VISIBLE
        // Each pay-type click swaps the two selection icons and stores the choice that the confirm
        // click will send to PayManager.
        contentBinding.alipayView.setOnThrottledClick {
            contentBinding.alipaySelectIv.setImageResource(R.drawable.ic_pay_type_selected)
            contentBinding.wechatSelectIv.setImageResource(R.drawable.ic_pay_type_unselect)
            viewModel.value.payType = PayType.ALIPAY
        }

        contentBinding.wechatPayView.setOnThrottledClick {
            contentBinding.alipaySelectIv.setImageResource(R.drawable.ic_pay_type_unselect)
            contentBinding.wechatSelectIv.setImageResource(R.drawable.ic_pay_type_selected)
            viewModel.value.payType = PayType.WECHAT
        }

        contentBinding.confirmTv.setOnThrottledClick {
            // Only the two listed listener values log an event; any other value, including null,
            // logs nothing before paying.
            if (AppStateHolder.listener == TrackEvent.SHOP_CAR_CONFIRM_ORDER
            ) {
                logClickAnalysis(TrackEvent.SHOP_CAR_PAY.type,BizData(orderId, TargetType.ORDER.type))
            } else if (AppStateHolder.listener == TrackEvent.CONFIRM_ORDER) {
                logClickAnalysis(TrackEvent.PAY.type,BizData(orderId, TargetType.ORDER.type) )
            }

            val payExtraData = PayExtraData()
            payExtraData.orderType = orderType
            payExtraData.isDeposit = isDeposit
            // The pay type read here may have been forced to SCORE_PAY by showPayInfo, even if no
            // pay-type row was tapped.
            payHelper.pay(ChannelType.MALL, viewModel.value.payType, orderId, payExtraData)
        }
        payHelper.setPayListener(object : PayCallback {
            override fun onFailure() {
                ToastUtils.show("支付失败")
            }

            override fun onSuccess() {
                if (AppStateHolder.listener == TrackEvent.SHOP_CAR_CONFIRM_ORDER
                ) {
                    logClickAnalysis(
                        TrackEvent.SHOP_CAR_PAY_SUCCESS.type,
                        BizData(orderId, TargetType.ORDER.type)
                    )
                } else if (AppStateHolder.listener == TrackEvent.CONFIRM_ORDER
                ) {
                    logClickAnalysis(
                        TrackEvent.PAY_SUCCESS.type,
                        BizData(orderId, TargetType.ORDER.type)
                    )
                }

                ToastUtils.show("支付成功")
                // Extract-box callers only get RESULT_OK back. Other callers get two refresh
                // events on the bus and a pay result page. The page finishes in both cases.
                if (source == ItemKind.EXTRACT_BOX) {
                    setResult(Activity.RESULT_OK)
                } else {
                    // Let the order lists refresh, then open the pay result page
                    LiveEventBus.get<Boolean>("order_status_need_refresh")
                        .post(true)
                    LiveEventBus.get<Boolean>("extract_box_order_refresh").post(true)
                    RouteNavigator.getInstance().openPayResult(orderType, orderId).navigate()
                }
                finish()
            }
        })
    }


    override fun getLayoutResId(): Int {
        return R.layout.activity_cashier
    }

    /**
     * Leaving needs confirmation. Only onConfirm runs the real back handling, while the other
     * callbacks just defer to the listener's defaults.
     */
    override fun onBackPressed() {
        // Ask for confirmation before leaving the payment page
        InputDialog(this).setTitle("确定要退出支付吗?")
            .setConfirmTextColor(R.color.color_text_3)
            .setCancelTextColor(R.color.color_orange).setCancelText("取消").setConfirmText("确认")
            .setListener(object : InputDialogListener {
                override fun onCancel(dialog: BaseDialog?) {
                    super.onCancel(dialog)
                }

                override fun onTextSubmitted(text: String) {
                    super.onTextSubmitted(text)
                }
                override fun onConfirm(dialog: BaseDialog?) {
                    super@CashierActivity.onBackPressed()
                }

                override fun onInputChanged(
                    et: EditText,
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                    super.onInputChanged(et, s, start, before, count)
                }
            }).show()
    }


    override fun onDestroy() {
        // Cleared before super so the next checkout does not inherit this page's tracking context.
        AppStateHolder.listener = null
        super.onDestroy()
    }


    override fun hideKeyboard(view: View?) {
        KeyboardUtils.hide(this, view)
    }

    override fun showKeyboard(view: View?) {
        KeyboardUtils.show(this, view)

    }

    override fun toggleSoftInput(view: View?) {
        KeyboardUtils.toggle(this, view)
    }

    /**
     * The price text changes only when totalFee is non-null. The score line is visible only when
     * totalScore is above 0 and showScore is true.
     */
    private fun showPayInfo(orderPayInfo: OrderPayInfo?) {
        val totalFee = orderPayInfo?.totalFee
        if (totalFee != null) {
            val bigDecimal = BigDecimal.valueOf(totalFee).setScale(2, BigDecimal.ROUND_DOWN)
            contentBinding.priceTv.text = bigDecimal.toString().decimalSizeTextSpan(DimensionHelper.convertScaled(15))
        }

        contentBinding.scoreTv.visibility =
            if ((orderPayInfo?.totalScore?: 0) > 0 && orderPayInfo?.showScore == true) View.VISIBLE else View.GONE
        // Example: a totalFee of 0.0 or null with a totalScore of 300 hides the money views, shows
        // just the score with its unit, uses the larger top padding, and switches payType to
        // SCORE_PAY. With a positive fee, the score is shown as a " + " addition after the price.
        if ((orderPayInfo?.totalFee ?: 0.0) > 0.0) {
            contentBinding.priceSymbolTv.visibility = View.VISIBLE
            contentBinding.priceTv.visibility = View.VISIBLE
            contentBinding.priceSuffixTv.visibility = View.VISIBLE
            contentBinding.scoreTv.text = " + " + orderPayInfo?.totalScore + "金币"
            contentBinding.priceView.setPaddingTop(resources?.getDimensionPixelSize(R.dimen.dp_26) ?: 0)
        } else {
            // Nothing to pay in money, so the order is paid with score only
            contentBinding.priceSymbolTv.visibility = View.GONE
            contentBinding.priceTv.visibility = View.GONE
            contentBinding.priceSuffixTv.visibility = View.GONE
            contentBinding.scoreTv.text = orderPayInfo?.totalScore.toString() + "金币"
            contentBinding.priceView.setPaddingTop(resources?.getDimensionPixelSize(R.dimen.dp_78) ?: 0)
            viewModel.value.payType = PayType.SCORE_PAY
        }
    }

    private fun startCountdown(deadline: Long) {
        // The value from the view model is used as the milliseconds left, not as a clock time. The
        // field only holds the latest timer.
        countdownTimer = CountdownTimer(deadline, this)
        countdownTimer!!.start()
    }


    /**
     * Ticks once per second with the formatted time left. When it finishes it shows zero and
     * disables the confirm button, so an expired order cannot be sent to pay.
     */
    class CountdownTimer(millisInFuture: Long, private val activity: CashierActivity) :
        CountDownTimer(millisInFuture, 1000) {
        override fun onTick(millisUntilFinished: Long) {
            activity.contentBinding.leftTimeTv.text = DateUtils.formatDurationShort(millisUntilFinished)
        }

        override fun onFinish() {
            activity.contentBinding.leftTimeTv.text = "00:00"
            activity.contentBinding.confirmTv.isEnabled = false
        }
    }
}
