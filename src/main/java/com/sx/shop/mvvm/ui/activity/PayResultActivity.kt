/*
 * Shows the payment-success page for one order, whose orderId and orderType arrive as intent
 * extras. orderType decides which buttons and texts appear and whether a reward coupon is
 * requested from PayResultViewModel. The coupon result arrives through couponLiveData and toggles
 * an assist view. It may also open a coupon dialog and post a web_view_refresh event. The title
 * bar's back control is hidden and system back does nothing, so the user leaves the page through
 * its buttons.
 */
package com.sx.shop.mvvm.ui.activity

import android.view.View
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.sx.bridge.base.BaseTitleBarActivity
import com.sx.bridge.dialog.CouponFinishDialog
import com.sx.bridge.router.RouteNavigator
import com.sx.bridge.router.gotoMain
import com.sx.bridge.router.gotoOrderDetail
import com.sx.core.api.BizData
import com.sx.core.consts.ImageUrlHelper
import com.sx.core.ktx.setThrottledClickListener
import com.sx.shop.R
import com.sx.shop.databinding.ActivityPayResultBinding
import com.sx.shop.mvvm.viewmodel.PayResultViewModel
import com.jeremyliao.liveeventbus.LiveEventBus
import app.imageloader.loadImage
import app.shop.type.GoodsType
import app.shop.type.PageCode
import app.shop.type.TargetType

@Route(path = "/shop/payResult")
class PayResultActivity : BaseTitleBarActivity<ActivityPayResultBinding>() {

	@Autowired(name = "orderType")
	@JvmField
	var orderType: Int = 0

	@Autowired(name = "orderId")
	@JvmField
	var orderId: String = ""

	private val viewModel by lazy { getViewModel(PayResultViewModel::class.java) }

	override fun getPageId(): String {
		return PageCode.PAY_SUCCESS.value
	}

	override fun getAnalysisData(): BizData {
		return BizData(
			bizData = orderId,
			type = TargetType.ORDER.type
		)
	}

	override fun observeData() {
		super.observeData()
		// Reward and integral orders skip the coupon request.
		if (orderType !in listOf(GoodsType.REWARD.type, GoodsType.INTEGRAL.type)) {
			// 获取立即赠券
			viewModel.requestRewardCoupon(orderId)
		}
		contentBinding.statusIcon.loadImage(
			ImageUrlHelper.ImageUrlBuilder.buildUrl("/image/default/customer_service/xiaomin.png"),
			8
		)
		viewModel.couponLiveData.observe(this) { bean ->
			bean ?: return@observe
			contentBinding.assistMinView.visibility =
				if (bean.aminType == 1) View.VISIBLE else View.GONE
			// Only a result with isObtainPlatform equal to 1 opens the coupon dialog and tells web
			// views to refresh.
			if (bean.isObtainPlatform == 1) {
				CouponFinishDialog(this).bindCoupon(bean.couponDetail).showDialog()
				LiveEventBus.get<Boolean>("web_view_refresh").post(true)
			}
		}
	}

	override fun onLayoutInflated() {
		super.onLayoutInflated()
		setTitleText("支付成功")
		// Hiding the left title view removes the on-screen back control, and the empty
		// onBackPressed below covers the system back key.
		getLeftTitleView().visibility = View.GONE
		contentBinding.backHomeTv.visibility =
			if (orderType !in listOf(GoodsType.REWARD.type, GoodsType.INTEGRAL.type)) View.VISIBLE else View.GONE
		contentBinding.hintTv.visibility =
			if (orderType == GoodsType.REWARD.type) View.VISIBLE else View.GONE
		contentBinding.detailTv.text =
			if (orderType == GoodsType.REWARD.type) "完成" else "查看详情"
		contentBinding.backHomeTv.setThrottledClickListener {
			if (orderType == GoodsType.NORMAL.type) {
				RouteNavigator.getInstance().gotoMain().navigation()
			}
		}
		contentBinding.detailTv.setThrottledClickListener {
			RouteNavigator.getInstance().gotoOrderDetail(orderId).navigation()
			// Finishing after navigating removes this page, so going back from the order detail
			// does not return here.
			finish()
		}
	}

	override fun getLayoutResId(): Int {
		return R.layout.activity_pay_result
	}

	// Back navigation is disabled on this page.
	override fun onBackPressed() {
	}

}
