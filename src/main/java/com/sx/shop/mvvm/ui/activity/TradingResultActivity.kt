/*
 * Shows the outcome of an order and offers a follow-up action chosen by resultType. SUCCESS shows
 * a rate-now button, while any other value shows a view-order button. isNormalOrder decides
 * whether the success button is visible at all. On success, isSingleProduct picks between the
 * comment page for one item, which uses commentData, and the order's product list, which uses
 * orderNumber. Every button path navigates and then finishes this screen.
 */
package com.sx.shop.mvvm.ui.activity

import androidx.core.view.isVisible
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.sx.bridge.base.BaseTitleBarActivity
import com.sx.bridge.bean.CommentNeedData
import com.sx.bridge.router.RouteNavigator
import com.sx.bridge.router.gotoMain
import com.sx.bridge.router.gotoOrderDetail
import com.sx.core.ktx.setOnClick
import com.sx.shop.R
import com.sx.shop.databinding.ActivityTradingResultLayoutBinding
import com.jeremyliao.liveeventbus.LiveEventBus
import app.shop.type.PayResult
import kotlin.jvm.JvmField

// 交易结果
@Route(path = "/shop/orderResult")
class TradingResultActivity : BaseTitleBarActivity<ActivityTradingResultLayoutBinding>() {

    /**
     * Any value other than SUCCESS is treated as a cancelled order in every branch below.
     */
    @JvmField
    @Autowired(name = "resultType")
    var resultType: PayResult = PayResult.SUCCESS

    @JvmField
    @Autowired(name = "orderNumber")
    var orderNumber: String = ""

    @JvmField
    @Autowired(name = "isNormalOrder")
    var isNormalOrder: Boolean = true

    @JvmField
    @Autowired(name = "isSingleProduct")
    var isSingleProduct: Boolean = true

    /**
     * Read only on the single-product success path, where its orderItemId, pic, prodName and
     * skuName are passed to the comment page.
     */
    @JvmField
    @Autowired(name = "commentData")
    var commentData = CommentNeedData("", "", "", "")

    override fun initData() {
        super.initData()
        // 通知订单页面刷新状态
        LiveEventBus.get<Boolean>("order_status_need_refresh").post(true)
    }

    override fun onLayoutInflated() {
        super.onLayoutInflated()
        setTitleText("")
        contentBinding.tvOrderResult.text = if (resultType == PayResult.SUCCESS) "交易成功" else "订单已取消"
        contentBinding.tvReturn.setOnClick {
            RouteNavigator.getInstance().gotoMain(0).c()
            this.finish()
        }
        if (resultType == PayResult.SUCCESS) {
            contentBinding.detailTv.text = "立即评价"
            // On success the button is shown only for normal orders. On the other branch its
            // visibility is not set, so it keeps whatever the layout specifies.
            contentBinding.detailTv.isVisible = isNormalOrder
        } else {
            contentBinding.detailTv.text = "查看订单"
        }
        contentBinding.detailTv.setOnClick {
            if (resultType == PayResult.SUCCESS) {
                // 如果是单个商品就直接去评价页面，多个商品就跳转商品列表页面
                if (isSingleProduct) {
                    RouteNavigator.getInstance().openComment(
                        commentData.orderItemId,
                        commentData.pic,
                        commentData.prodName,
                        commentData.skuName,
                        true
                    ).c()
                } else {
                    RouteNavigator.getInstance().openSingleOrderComment(orderNumber).c()
                }
            } else {
                RouteNavigator.getInstance().gotoOrderDetail(orderNumber).c()
            }
            // Finishing after navigating means that pressing back from the next page does not
            // return to this result screen.
            this.finish()
        }
    }

    override fun getLayoutResId(): Int = R.layout.activity_trading_result_layout
}
