/*
 * Shows the products of an order being refunded and offers two refund routes, each of which opens
 * the refund detail screen and closes this one. The order arrives as JSON in orderJson, and
 * initData parses it into orderInfo. With no order number, products are drawn straight from the
 * parsed order. Otherwise the view model is asked whether a refund is possible, and its refundInfo
 * LiveData fills the same product box when it emits. Both route buttons pass the original JSON
 * plus refundInfo's order items serialized back to JSON.
 */
package com.sx.shop.mvvm.ui.activity

import android.view.View
import android.view.ViewGroup
import android.widget.Space
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.sx.bridge.base.BaseTitleBarActivity
import com.sx.bridge.bean.OrderProductBean
import com.sx.bridge.router.RouteNavigator
import com.sx.core.ktx.DimensionHelper
import com.sx.core.ktx.setThrottledClickListener
import com.sx.shop.R
import com.sx.shop.bean.OrderInfo
import com.sx.shop.databinding.ActivityApplyRefundLayoutBinding
import com.sx.shop.mvvm.viewmodel.ApplyRefundViewModel
import com.sx.shop.widget.OrderProductLayout
import app.shop.type.GoodsType
import app.shop.type.OrderTab
import keyboard.KeyboardUtils
import refund.RefundType

/**
 * 申请退款
 */
@Route(path = "/shop/orderApplyRefund")
class ApplyRefundActivity :
    BaseTitleBarActivity<ActivityApplyRefundLayoutBinding>() {

    /**
     * Raw order JSON from the "order" extra. initData parses it into orderInfo, so it must hold an
     * OrderInfo JSON object by then. It is also forwarded unchanged to the detail screen.
     */
    @Autowired(name = "order")
    @JvmField
    var orderJson = ""

    /**
     * An empty value means products are listed from orderJson. A non-empty value makes initData
     * fetch refund data through the view model instead.
     */
    @Autowired
    @JvmField
    var orderNumber = ""

    /**
     * Sent with the order number to requestCanRefund and may stay null.
     */
    @Autowired
    @JvmField
    var orderItemId: String? = null

    /**
     * Set once in initData; the product type and the visibility of the refund-goods option are
     * read from it.
     */
    private lateinit var orderInfo: OrderInfo

    /**
     * Lazy, so the view model is only obtained on first use in initData or a click.
     */
    private val viewModel: ApplyRefundViewModel by lazy { getViewModel(ApplyRefundViewModel::class.java) }

    override fun getLayoutResId(): Int = R.layout.activity_apply_refund_layout

    override fun showKeyboard(view: View?) {
        KeyboardUtils.showKeyboard(this, view)
    }

    override fun hideKeyboard(view: View?) {
        KeyboardUtils.hideKeyboard(this, view)
    }

    override fun toggleSoftInput(view: View?) {
        KeyboardUtils.toggleSoftInput(this, view)
    }

    override fun initData() {
        super.initData()
        orderInfo = Gson().fromJson(orderJson, object : TypeToken<OrderInfo>() {}.type)
        // Picks the product source: the parsed order when no order number was passed, otherwise
        // the view model's refund data.
        if (orderNumber.isEmpty()) {
            //初始化商品数据
            contentBinding.productBox.removeAllViews()
            // Each order item becomes one OrderProductLayout. A null count becomes 0, and a
            // missing order type becomes the normal goods type.
            orderInfo.orderItemDtos?.forEachIndexed { index, orderItem ->
                val product = OrderProductBean(
                    orderItem.pic,
                    orderItem.prodName,
                    orderItem.skuName,
                    orderItem.prodCount ?: 0,
                    orderItem.price,
                    orderItem.useScore,
                    orderInfo.orderType ?: GoodsType.NORMAL.type
                )
                OrderProductLayout(this@ApplyRefundActivity).apply {
                    setProduct(product)
                    this@ApplyRefundActivity.contentBinding.productBox.addView(this)
                }
                //设置连个商品间距
                if (index < (orderInfo.orderItemDtos?.size ?: 1) - 1) {
                    // An empty Space with a height of convertDimension(24) and zero width only
                    // separates the product rows.
                    val divider = Space(this@ApplyRefundActivity)
                    divider.layoutParams = ViewGroup.LayoutParams(
                        0,
                        DimensionHelper.convertDimension(24)
                    )
                    contentBinding.productBox.addView(divider)
                }
            }
        } else {
            viewModel.requestCanRefund(orderNumber, orderItemId)
        }
        // Registered on both paths. Each emitted refund info adds views for its items to
        // productBox, using the order type from the parsed order.
        viewModel.refundInfo.observe(this@ApplyRefundActivity) {
            it?.orderItem?.forEachIndexed { index, orderItem ->
                val product = OrderProductBean(
                    orderItem.pic,
                    orderItem.prodName,
                    orderItem.skuName,
                    orderItem.prodCount ?: 0,
                    orderItem.price,
                    orderItem.useScore,
                    orderInfo.orderType ?: GoodsType.NORMAL.type
                )
                OrderProductLayout(this@ApplyRefundActivity).apply {
                    setProduct(product)
                    this@ApplyRefundActivity.contentBinding.productBox.addView(this)
                }
                //设置连个商品间距
                if (index < (orderInfo.orderItemDtos?.size ?: 1) - 1) {
                    val divider = Space(this@ApplyRefundActivity)
                    divider.layoutParams = ViewGroup.LayoutParams(
                        0,
                        DimensionHelper.convertDimension(24)
                    )
                    contentBinding.productBox.addView(divider)
                }
            }
        }
        //待收货不允许退款只退货的情况
        contentBinding.refundGoodsLayout.visibility = if (orderInfo.status == OrderTab.ORDER_DELIVERY.type) {
            View.GONE
        } else {
            View.VISIBLE
        }

    }

    override fun initView() {
        super.initView()
        setTitleText("申请退款")
        // Refund-goods option: opens the detail screen with the REFUND_ALL type. Its items come
        // from refundInfo, so Gson writes a null list if nothing has been emitted yet.
        contentBinding.refundGoodsLayout.setThrottledClickListener {
            RouteNavigator.getInstance()
                .openOrderApplyRefundDetail(orderJson, Gson().toJson(viewModel.refundInfo.value?.orderItem), RefundType.REFUND_ALL.type)
                .navigate()
            // Closes this screen so that going back from the detail screen skips it.
            finish()
        }
        // Refund-only option: the same navigation and finish, but with the REFUND_JUST type.
        contentBinding.justRefundLayout.setThrottledClickListener {
            RouteNavigator.getInstance()
                .openOrderApplyRefundDetail(orderJson, Gson().toJson(viewModel.refundInfo.value?.orderItem), RefundType.REFUND_JUST.type)
                .navigate()
            finish()
        }
    }
}
