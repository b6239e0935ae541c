/*
 * Reads the routing parameters into the view model's orderParam and requests a confirmation quote.
 * Each time orderLiveData emits, the screen is redrawn: product list, address, a middle info
 * layout, and the price text and pay button. orderType (from prodType) picks the integral, reward
 * or other path. Otherwise depositType picks the deposit path or the normal path. Edits made in
 * the info layouts (coupons, score, yuanbao, remarks) are written back to the view model, and most
 * of them trigger reloadConfirmOrder, which emits again. Address changes arrive over LiveEventBus.
 * Submitting routes to the cashier or, for a claimed reward, to the order detail page.
 */
package com.sx.shop.mvvm.ui.activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.sx.bridge.base.AppStateHolder
import com.sx.bridge.base.BaseTitleBarActivity
import com.sx.bridge.ktx.colorSpan
import com.sx.bridge.ktx.decimalSizeSpan
import com.sx.bridge.ktx.formatNumber
import com.sx.bridge.ktx.sizeSpan
import com.sx.bridge.ktx.sizeTextSpan
import com.sx.bridge.router.RouteNavigator
import com.sx.bridge.router.gotoCashier
import com.sx.bridge.service.IMineService
import com.sx.bridge.service.IShopService
import com.sx.bridge.utils.MoneySpanFormatter
import com.sx.core.api.BizData
import com.sx.core.bean.AddressBean
import com.sx.core.ktx.convertScaled
import com.sx.core.ktx.setOnThrottledClick
import com.sx.core.base.BaseDialog
import com.sx.shop.R
import com.sx.shop.bean.ConfirmOrderBean
import com.sx.shop.bean.OrderItem
import com.sx.shop.databinding.ActivityConfirmOrderBinding
import com.sx.shop.mvvm.ui.dialog.SelectCouponDialog
import com.sx.shop.mvvm.ui.dialog.sku.SkuSelectDialog
import com.sx.shop.mvvm.ui.dialog.sku.bean.SkuInfoBean
import com.sx.shop.mvvm.viewmodel.ConfirmOrderViewModel
import com.sx.shop.widget.ConfirmOrderBalanceInfoLayout
import com.sx.shop.widget.ConfirmOrderFrontMoneyInfoLayout
import com.sx.shop.widget.ConfirmOrderIntegralInfoLayout
import com.sx.shop.widget.ConfirmOrderNormalInfoLayout
import com.sx.shop.widget.ConfirmOrderRewardLayout
import com.sx.ui.dialog.InputDialog
import com.sx.ui.dialog.InputDialogListener
import com.jeremyliao.liveeventbus.LiveEventBus
import order.DeliveryType
import keyboard.KeyboardUtils
import app.shop.type.BuyEntrance
import app.shop.type.GoodsType
import app.shop.type.ItemKind
import app.shop.type.PageCode
import app.shop.type.PayType
import app.shop.type.PriceMode
import app.shop.type.TargetType
import app.shop.type.TrackEvent
import kotlin.jvm.JvmField
import account.AccountHelper
import toast.ToastUtils

/**
 * 确认订单页面
 */
@Route(path = "/shop/confirmOrder")
class ConfirmOrderActivity : BaseTitleBarActivity<ActivityConfirmOrderBinding>() {

    // 路由传递参数
    @JvmField
    @Autowired(name = "param")
    var paramBundle: Bundle? = null

    /**
     * Selects which bundle keys applyIntentParams reads. REWARD also changes the page title.
     * SHOP_CAR makes a successful submit post "refresh_shop_car".
     */
    @JvmField
    @Autowired(name = "from")
    var source: BuyEntrance = BuyEntrance.NORMAL // 购买来源

    @JvmField
    @Autowired(name = "rewardType")
    var rewardType: PriceMode = PriceMode.NORMAL // 奖励计算类型

    /**
     * Copied into viewModel.orderType in onLayoutInflated. That value, not this field, chooses the
     * branch in updatePriceAndButton, buildInfoLayouts, bindProductLayout and submitOrderRequest.
     */
    @JvmField
    @Autowired(name = "prodType")
    var prodType: Int = GoodsType.NORMAL.type // 商品类型
    /**
     * Only matters for reward orders. When true, the SKU list is loaded before the first quote,
     * and a picker may appear. When false, skuId is taken from the bundle instead.
     */
    @JvmField
    @Autowired(name = "needSelectSku")
    var needSelectSku: Boolean = true // 奖励商品选择实际SKU

    private val viewModel by lazy { getViewModel(ConfirmOrderViewModel::class.java) }
    private val mineService by lazy { RouteNavigator.instance().getMineService().navigation().get() as IMineService }

    // 获取当前订单定金类型
    private var depositType = PayType.FULL.type

    /**
     * Filled only for the NORMAL source. The deposit and balance layouts show these as their date
     * range, and they stay empty strings otherwise.
     */
    private var balanceBeginTime = ""
    private var balanceEndTime = ""

    /**
     * Cleared after the first order emission on the reward path, so the SKU picker can open only
     * once.
     */
    private var firstLoad = true
    override fun getPageId(): String = PageCode.CONFIRM_ORDER.value

    /**
     * The order of steps matters: observers are registered first, orderType is set, the bundle is
     * applied, and only then is the first quote requested, so every request carries the full
     * parameters.
     */
    override fun onLayoutInflated() {
        super.onLayoutInflated()
        getLeftTitleView().setOnThrottledClick {
            logClickAnalysis(TrackEvent.BACK.type)
            onBackPressed()
        }
        if (source == BuyEntrance.REWARD) setTitleText("领取奖励") else setTitleText("确认订单")
        observeViewModel()

        viewModel.orderType = prodType

        applyIntentParams()
        mineService.refreshUserInfo()
        // Reward orders that still need a SKU wait for the SKU list before the first reload. The
        // first SKU becomes the default; with an empty list, skuId stays unset. A missing item
        // sends an empty product id.
        if (prodType == GoodsType.REWARD.type && needSelectSku) {
            val shopService = RouteNavigator.instance().getShopService().navigation().get() as IShopService
            shopService.loadSkus(viewModel.orderParam.orderItem?.prodId ?: "") {
                viewModel.skus = it
                if (it.isNotEmpty()) viewModel.orderParam.orderItem?.skuId = it[0].skuId
                viewModel.reloadConfirmOrder()
            }
        } else {
            viewModel.reloadConfirmOrder()
        }
        // The chosen address comes back through the "refresh_confirm_order_address" event handled
        // by onAddressUpdated, not as a result of this navigation.
        contentBinding.addressLayout.setOnThrottledClick { AccountHelper.toAddressList(true).navigation() }
    }

    override fun getLayoutResId(): Int = R.layout.activity_confirm_order


    override fun hideKeyboard(view: View?) {

        KeyboardUtils.hide(this, view)
    }

    override fun showKeyboard(view: View?) {
        KeyboardUtils.show(this,view)
    }

    override fun toggleSoftInput(view: View?) {
        KeyboardUtils.toggle(this,view)
    }


    /**
     * Rebuilds the pay button label, the price text and the click handler on every order emission.
     * Branches are checked in order: integral, reward, deposit, normal. For integral, an
     * actualTotal of 0.0 (or missing) shows "立即兑换". The total line is then the "合计：" prefix
     * followed by the money and scorePrice formatted together.
     */
    @SuppressLint("SetTextI18n")
    private fun updatePriceAndButton() {
        if (viewModel.orderType == GoodsType.INTEGRAL.type) {
            if (viewModel.orderLiveData.value?.actualTotal ?: 0.0 <= 0.0) {
                contentBinding.btnPay.text = "立即兑换"
            } else {
                contentBinding.btnPay.text = "立即支付"
            }
            contentBinding.payPriceText.text = sizeTextSpan("合计：", 0, 3, convertScaled(15)).colorSpan(
                0,
                3, ContextCompat.getColor(this, R.color.color_text_1)
            )
            contentBinding.payPriceText.append(
                MoneySpanFormatter.formatMoney(
                    context = this@ConfirmOrderActivity,
                    money = viewModel.orderLiveData.value?.actualTotal ?: 0.0,
                    integral = viewModel.orderLiveData.value?.scoreProduct?.scorePrice ?: 0
                )
            )
        } else if (viewModel.orderType == GoodsType.REWARD.type) {
            // A reward quote with a zero or missing total ships without payment, so the label
            // becomes "立即发货" instead of a pay label.
            if (viewModel.orderLiveData.value?.actualTotal ?: 0.0 <= 0) {
                contentBinding.btnPay.text = "立即发货"
            } else {
                contentBinding.btnPay.text = "立即支付"
            }
            // For "应付款 ￥12.50", chars 0–3 ("应付款") get size 15 and the text color. Char 4 ("￥")
            // gets size 12. decimalSizeSpan then shrinks the decimal part.
            contentBinding.payPriceText.text =
                sizeTextSpan("应付款 ￥${viewModel.orderLiveData.value?.actualTotal?.formatNumber()}", 0, 3, convertScaled(15))
                    .colorSpan(
                        0,
                        3, ContextCompat.getColor(this, R.color.color_text_1)
                    ).sizeSpan(4, 5, convertScaled(12))
                    .decimalSizeSpan(convertScaled(12))
        } else if (depositType == PayType.FRONT_MONEY.type) {
            // The deposit branch shows the agreement switch and re-binds its toggle on each
            // emission. It does not rewrite payPriceText here.
            contentBinding.btnPay.text = "支付定金"

            contentBinding.agreeFrontMoneyLayout.visibility = View.VISIBLE
            contentBinding.agreeFrontMoneySwitch.setOnClickListener {
                toggleFrontMoneyAgreement(it)
            }

        } else {
            // Hides the agreement row and makes the price visible again, in case an earlier
            // emission had taken the deposit path.
            contentBinding.agreeFrontMoneyLayout.visibility = View.GONE
            contentBinding.payPriceText.visibility = View.VISIBLE
            contentBinding.payPriceText.text =
                sizeTextSpan("实付款 ￥${viewModel.orderLiveData.value?.actualTotal?.formatNumber()}", 0, 3, convertScaled(15))
                    .colorSpan(
                        0,
                        3,
                        ContextCompat.getColor(
                            this,
                            R.color.color_text_1
                        )
                    )
                    .sizeSpan(
                        4,
                        5,
                        convertScaled(
                            12
                        )
                    ).decimalSizeSpan(convertScaled(12))
        }
        // The handler is replaced on each emission. For deposit orders it submits only once the
        // agreement switch is selected. Otherwise a dialog opens: confirming selects the switch
        // and then submits, and cancelling does nothing.
        contentBinding.btnPay.setOnThrottledClick {
            if (depositType == PayType.FRONT_MONEY.type) {
                if (!contentBinding.agreeFrontMoneySwitch.isSelected) {
                    InputDialog(this@ConfirmOrderActivity)
                        .setTitle("预售商品定金不支持退款，同意后可继续下单")
                        .setConfirmText("同意下单")
                        .setCancelText("我再想想")
                        .setListener(object : InputDialogListener {
                            override fun onConfirm(dialog: BaseDialog?) {
                                contentBinding.agreeFrontMoneySwitch.isSelected = true
                                submitOrderRequest()
                            }
                        })
                        .build()
                        .show()
                } else {
                    submitOrderRequest()
                }
            } else {
                submitOrderRequest()
            }
        }
    }

    /**
     * Flips the selection state that the pay button reads before submitting a deposit order.
     */
    private fun toggleFrontMoneyAgreement(v: View) {
        contentBinding.agreeFrontMoneySwitch.isSelected = !contentBinding.agreeFrontMoneySwitch.isSelected
    }



    /**
     * Clears and re-adds a fresh info layout on each emission. Listeners on the old views go away
     * with them, and remarks survive through viewModel.remarks. Branch order matches
     * updatePriceAndButton.
     */
    private fun buildInfoLayouts(order: ConfirmOrderBean) {
        contentBinding.infoLayout.removeAllViews()
        if (viewModel.orderType == GoodsType.INTEGRAL.type) {
            val v = ConfirmOrderIntegralInfoLayout(this)
            // A missing delivery type falls back to EXPRESS, and a missing fee to 0.0.
            v.setDeliveryInfo(order.dvyType ?: DeliveryType.EXPRESS.type, order.totalTransfee ?: 0.0)
            v.setReMark(viewModel.remarks)
            v.setReMarkChangeListener {
                viewModel.remarks = it
            }
            contentBinding.infoLayout.addView(v)
        } else if (viewModel.orderType == GoodsType.REWARD.type) {
            val v = ConfirmOrderRewardLayout(this)
            v.setNeedSelectSku(needSelectSku)
            v.setFee(order.totalTransfee ?: 0.0) // 物流费用
            v.setProdId(order.scoreProduct?.prodId?.toString() ?: "") // 商品ID
            v.setSku(order.scoreProduct?.skuName ?: "") // 规格
            v.setProdName(order.scoreProduct?.prodInfo?.prodName ?: "") // 商品名
            contentBinding.infoLayout.addView(v)
        } else if (depositType == PayType.FRONT_MONEY.type) {
            val v = ConfirmOrderFrontMoneyInfoLayout(this)
            // 尾款金额
            if (!order.shopCartOrders.isNullOrEmpty()) {
                // Only the first shop cart order is read. Missing balance or deposit amounts show
                // as 0.0.
                v.setBalanceAmount(order.shopCartOrders!![0].balancePayment ?: 0.0)
                v.setDepositAmount(order.shopCartOrders!![0].deposit ?: 0.0) // 定金
                v.setDateRange(balanceBeginTime, balanceEndTime)
            }
            v.setReMaskChangeListener {
                viewModel.remarks = it
            }
            contentBinding.infoLayout.addView(v)
        } else {
            val v = ConfirmOrderNormalInfoLayout(this)
            v.updateDelivery(order.dvyType ?: DeliveryType.EXPRESS.type, order.totalTransfee ?: 0.0)
            // 优惠券信息
            v.updateCoupon(
                (order.shopCartOrders?.firstOrNull()?.mergeCouponsList),
                order.assembleOrderReduceMoney
            )

            // 优惠券
            v.setCouponClickListener {
                // 点击优惠券后，获取可用优惠券
                val dialog = SelectCouponDialog.newInstance(
                    title = "优惠券",
                    mergeCouponsList = order.shopCartOrders?.firstOrNull()?.mergeCouponsList ?: arrayListOf(),
                    notMergeCouponsList = order.shopCartOrders?.firstOrNull()?.nowMergeCouponsList ?: arrayListOf(),
                    totalAmount = order.total ?: 0.0, // 商品总价
                    recommendedCouponIds = order.shopCartOrders?.firstOrNull()?.recommendOptimalUserCouponsId,
                    selectedCouponsList = viewModel.coupons
                )
                // The dialog is built from the first cart order's coupon lists, and the current
                // viewModel.coupons is passed in as the selection. Picking coupons clears any
                // yuanbao usage before reloading, so the new quote works out yuanbao again from
                // scratch.
                dialog.setResultListener {
                    // 选择优惠券后，更新当前价格
                    viewModel.coupons = it
                    viewModel.orderParam.yuanBaoPay = 0// 还原元宝
                    viewModel.orderParam.userUseYuanBao = 0
                    viewModel.reloadConfirmOrder()
                }
                dialog.show(supportFragmentManager, "")
            }
            // 积分元宝
            val scoreSwitch = order.shopCartOrders?.firstOrNull()?.scoreSwitch ?: 0
            // -1 stands for "not using score" when the quote has no value. scoreSwitch counts as
            // enabled only when it equals 1.
            val useScore = order.shopCartOrders?.firstOrNull()?.useScore ?: -1
            val totalScoreAmount = order.totalScoreAmount ?: ""
            v.updateUserScore(scoreSwitch == 1, order.maxUsableScore, useScore, totalScoreAmount)

            // 元宝
            val yuanbaoSwitch = order.shopCartOrders?.firstOrNull()?.yuanBaoSwitch ?: false
            val maxYuanbao = order.maxUsableYuanBao ?: 0
            val maxYuanbaoAmount = order.maxUsableYuanBaoAmount?.formatNumber() ?: 0
            v.updateYuanBao(yuanbaoSwitch, maxYuanbao, "￥${maxYuanbaoAmount}", order.shopCartOrders?.firstOrNull()?.yuanBao ?: 0, "-￥${order.totalYuanBaoAmount?.formatNumber() ?: 0}")

            v.setReMark(viewModel.remarks)
            v.setReMarkChangeListener {
                viewModel.remarks = it
            }

            // 赠送积分使用情况(-1 不使用)
            v.setUserScoreListener {
                // Examples: -1 gives isScorePay 0 and userUseScore null; 0 gives isScorePay 1 and
                // userUseScore 0; 200 gives isScorePay 1 and userUseScore 200. Yuanbao usage is
                // reset in every case before reloading.
                viewModel.orderParam.isScorePay = if (it >= 0) 1 else 0
                viewModel.orderParam.userUseScore = if (it == -1) null else it
                viewModel.orderParam.yuanBaoPay = 0
                viewModel.orderParam.userUseYuanBao = 0
                viewModel.reloadConfirmOrder()
            }

            // 元宝使用情况(-1 不使用  大于0 使用X个元宝  等于0  不使用)
            v.setYuanBaoListener {
                // Examples: 5 gives yuanBaoPay 1 and userUseYuanBao 5. For 0 or -1, yuanBaoPay is
                // 0 and the raw value is stored as is.
                viewModel.orderParam.yuanBaoPay = if (it > 0) 1 else 0
                viewModel.orderParam.userUseYuanBao = it
                viewModel.reloadConfirmOrder()
            }
            contentBinding.infoLayout.addView(v)

            // 如果预售商品，并且是余款支付方式
            if (depositType == PayType.BALANCE.type) {
                // For a balance payment, this layout is added below the normal one, so the coupon,
                // score and yuanbao controls stay available.
                val vv = ConfirmOrderBalanceInfoLayout(this)
                // 尾款金额
                if (!order.shopCartOrders.isNullOrEmpty()) {
                    vv.setBalanceAmount(order.shopCartOrders!![0].balancePayment ?: 0.0)
                    vv.setDepositAmount(order.shopCartOrders!![0].deposit ?: 0.0)
                    vv.setDateRange(balanceBeginTime, balanceEndTime)
                }
                contentBinding.infoLayout.addView(vv)
            }
        }
    }

    /**
     * 应用页面参数
     */
    private fun applyIntentParams() {
        // Every source starts from "0". SHOP_CAR keeps that value and only supplies basketIds.
        viewModel.orderParam.addrId = "0" // 地址
        if (source == BuyEntrance.SHOP_CAR) {
            viewModel.orderParam.basketIds = paramBundle?.getIntegerArrayList("basketIds") // 获取为多个
        } else if (source == BuyEntrance.NORMAL) {
            // An "addressId" of "-1" maps to a null addrId, and a missing key maps to "0".
            if (paramBundle?.getString("addressId") == "-1") {
                viewModel.orderParam.addrId = null // 地址
            } else {
                viewModel.orderParam.addrId = paramBundle?.getString("addressId") ?: "0"
            }
            balanceBeginTime = paramBundle?.getString("balanceBeginTime") ?: ""
            balanceEndTime = paramBundle?.getString("balanceEndTime") ?: ""

            // Bundle.getInt returns 0 for a missing key, so these come out null only when
            // paramBundle itself is null.
            viewModel.orderParam.preSellStatus = paramBundle?.getInt("preSellStatus")
            if (viewModel.orderParam.orderItem == null) {
                viewModel.orderParam.orderItem = OrderItem()
            }
            viewModel.orderParam.orderItem?.apply {
                prodCount = paramBundle?.getInt("prodCount")
                prodId = paramBundle?.getString("prodId")
                shopId = paramBundle?.getString("shopId")
                skuId = paramBundle?.getInt("skuId") // 对应BESKU ID
                referenceId = paramBundle?.getString("referenceId")
                orderNumber = paramBundle?.getString("orderNumber") // 订单号
                // A non-empty order number in the bundle makes the view model cancel that order
                // while parameters are applied. This happens before the first reload.
                if (!orderNumber.isNullOrEmpty()) {
                    viewModel.cancelOrder(orderNumber!!)
                }
                // This is the only place depositType changes from FULL. It then selects the
                // deposit or balance layouts and is passed to the cashier. FULL leaves the item's
                // deposit field untouched.
                depositType = paramBundle?.getInt("isDeposit", PayType.FULL.type) ?: PayType.FULL.type
                if (depositType != PayType.FULL.type) {
                    deposit = depositType
                }
            }
        } else if (source == BuyEntrance.INTEGRAL_MALL) {
            // Integral-mall orders read only the item fields, so depositType stays FULL and the
            // address stays "0".
            if (viewModel.orderParam.orderItem == null) {
                viewModel.orderParam.orderItem = OrderItem()
            }
            viewModel.orderParam.orderItem?.apply {
                prodCount = paramBundle?.getInt("prodCount")
                prodId = paramBundle?.getString("prodId")
                shopId = paramBundle?.getString("shopId")
                skuId = paramBundle?.getInt("skuId") // 对应BESKU ID
            }
        } else if (source == BuyEntrance.REWARD) {
            // winningId is also read from paramBundle again after submit, to open the order detail
            // page.
            if (viewModel.orderParam.orderItem == null) {
                viewModel.orderParam.orderItem = OrderItem()
            }
            viewModel.orderParam.winningId = paramBundle?.getString("winningId") // 中奖ID
            viewModel.orderParam.orderItem?.apply {
                prodCount = paramBundle?.getInt("prodCount")
                prodId = paramBundle?.getString("prodId")
                shopId = paramBundle?.getString("shopId")
                // When needSelectSku is true, skuId is left for the loadSkus callback or the SKU
                // picker to fill.
                if (!needSelectSku) { // 不需选择SKU说明上面应该有SKUID  有的话先传回来
                    skuId = paramBundle?.getInt("skuId")
                }
            }
        }
    }

    /**
     * 绑定商品布局
     */
    private fun bindProductLayout() {
        // Reads the current LiveData value rather than the emitted order. For normal orders it
        // shows the first discount group of the first cart order. Empty lists leave the product
        // layout unchanged.
        if (viewModel.orderType == GoodsType.INTEGRAL.type) {
            contentBinding.productLayout.setProduct(viewModel.orderLiveData.value?.scoreProduct)
        } else if (viewModel.orderType == GoodsType.REWARD.type) {
            contentBinding.productLayout.addRewardProduct(viewModel.orderLiveData.value?.scoreProduct, rewardType)
        } else {
            if (!viewModel.orderLiveData.value?.shopCartOrders.isNullOrEmpty()) {
                if (!viewModel.orderLiveData.value?.shopCartOrders!![0].shopCartItemDiscounts.isNullOrEmpty()) {
                    contentBinding.productLayout.setProduct(viewModel.orderLiveData.value?.shopCartOrders!![0].shopCartItemDiscounts!![0]?.shopCartItems ?: arrayListOf())
                }
            }
        }
    }

    /**
     * All three observers are tied to this activity's lifecycle.
     */
    private fun observeViewModel() {
        viewModel.orderLiveData.observe(this) { order -> onOrderChanged(order) }
        LiveEventBus.get<AddressBean>("refresh_confirm_order_address").observe(this) { addressBean -> onAddressUpdated(addressBean) }
        // Any value posted on "order_status_need_refresh", including false or null, closes the
        // page.
        LiveEventBus.get<Boolean>("order_status_need_refresh").observe(this) { onFinishRequested(it) }
    }

    /**
     * A quote without an address clears the address view and disables paying. Only
     * onAddressUpdated enables the button again. When an address is present, its id is written
     * back so later reloads and submit use the same address.
     */
    private fun onOrderChanged(order: ConfirmOrderBean) {
        bindProductLayout()
        // 1. 用户地址
        order.userAddr?.let { addr ->
            contentBinding.addressLayout.setAddress(addr)
            viewModel.orderParam.addrId = addr.addrId
        } ?: run {
            contentBinding.addressLayout.clearAddress()
            contentBinding.btnPay.isEnabled = false
        }

        // 3. 中间信息布局
        buildInfoLayouts(order)

        // 4. 价格计算及按钮
        updatePriceAndButton()

        if (order.isAutoClaim == true) {
            ToastUtils.showMessage(order.isAutoClaimContent)
        }

        if (firstLoad && viewModel.orderType == GoodsType.REWARD.type) {
            val skus = viewModel.skus
            if (skus != null && skus.size > 1 && needSelectSku) {
                SkuSelectDialog(this@ConfirmOrderActivity)
                    .setBuyText("确定")
                    .setSkus(skus)
                    .setName(viewModel.orderLiveData.value?.scoreProduct?.prodInfo?.prodName ?: "")
                    .setShowNumPanel(false)
                    .setBuyEnabled(true)
                    .setOnConfirm { _, _, _, _, skuBean: SkuInfoBean? ->
                        if (skuBean != null) {
                            // A null selection keeps the current skuId but still reloads the
                            // quote.
                            viewModel.orderParam.orderItem?.skuId = skuBean.skuId
                        }
                        viewModel.reloadConfirmOrder()
                    }.show()
            }
            firstLoad = false
        }


    }

    /**
     * Receives an address from the address list. It re-enables the pay button that a missing
     * address had disabled, then requests a new quote for that address.
     */
    private fun onAddressUpdated(addr: AddressBean) {
        contentBinding.addressLayout.setAddress(addr)
        contentBinding.btnPay.isEnabled = true
        viewModel.orderParam.addrId = addr.addrId
        viewModel.reloadConfirmOrder()
    }

    private fun onFinishRequested(it: Boolean?) { // 关闭当前界面
        finish()
    }

    private fun submitOrderRequest() {
        // Example: item prodIds 12 and 34 give "12,34". The result is "" when any part of the
        // chain is missing. The click is logged only when AppStateHolder.listener is set.
        val ids =
            viewModel.orderLiveData.value?.shopCartOrders?.firstOrNull()?.shopCartItemDiscounts?.firstOrNull()?.shopCartItems?.map { it.prodId }
                ?.joinToString(",") ?: ""
        AppStateHolder.listener?.let {
            logClickAnalysis(
                it.type,
                BizData(ids, TargetType.PRODUCT.type)
            )
        }
        // Runs after a successful submit with the returned order number. If score was used, the
        // user info is refreshed. Reward orders with a non-empty number go to the cashier but keep
        // this page open. Every other order finishes after routing.
        viewModel.submitOrder { orderNum ->
            if (viewModel.orderParam.isScorePay == 1) {
                mineService.refreshUserInfo()
            }
            if (source == BuyEntrance.SHOP_CAR) {
                LiveEventBus.get<Boolean>("refresh_shop_car").post(true)
            }
            if (viewModel.orderType == GoodsType.REWARD.type && orderNum.isEmpty()) { // 奖励下单, 返货单号为空说明是领取下单成功
                RouteNavigator.instance().openOrderDetail("", paramBundle?.getString("winningId") ?: "").navigation()
                LiveEventBus.get<Boolean>("extract_box_order_refresh").post(true)
                ToastUtils.show("申请发货成功！\n平台即将安排发货")
                finish()
            } else {
                RouteNavigator.instance()
                    .gotoCashier(ItemKind.NORMAL, orderNum, depositType, viewModel.orderType)
                    .navigation()
                if (viewModel.orderType != GoodsType.REWARD.type) {
                    finish()
                }
            }
        }
    }
}
