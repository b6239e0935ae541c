/*
 * Shows one coupon list page per ScopeType in a ViewPager2 under a tab bar with counts, and lets
 * the user receive coupons. Each page comes from the coupon fragment route with the welfare
 * voucher type and its scope. The activity attaches a click callback to each page that redeems the
 * coupon through the view model, then updates that row and refetches the counts. The view model's
 * welfareCount fills the counts on the three tabs.
 */
package com.sx.mine.mvvm.ui.activity

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.event.ReceiveEvents
import app.mine.model.ScopeType
import app.shop.type.VoucherType
import bundle.BundleBuilder
import com.alibaba.android.arouter.facade.annotation.Route
import com.sx.bridge.base.BaseTitleBarActivity
import com.sx.bridge.bean.CouponInfo
import com.sx.bridge.router.RouteNavigator
import com.sx.core.base.BaseModuleFragment
import com.sx.mine.R
import com.sx.mine.databinding.ActivityWelfareLayoutBinding
import com.sx.mine.mvvm.viewmodel.CouponViewModel
import listener.CouponListListener
import toast.ToastUtils

/**
 * 描述　: 福利中心：平台、品类、包邮三类福利券，可领取
 */
@Route(path = "/mine/welfareCenter")
class WelFareCenterActivity : BaseTitleBarActivity<ActivityWelfareLayoutBinding>() {

    private val viewModel by lazy { getViewModel(CouponViewModel::class.java) }

    /** One welfare list per scope, in the tab order platform, category, postage. */
    private val fragments by lazy {
        ScopeType.values().map {
            val bundle = BundleBuilder().isCouponList(true).emptyText("暂无福利券").build()
            // The route result is cast without a check, so a route that yields a different
            // fragment type throws ClassCastException on first access to the list.
            RouteNavigator.get().getCouponFragment(VoucherType.WELFARE.type, null, bundle, it.type)
                .open()
                .get() as BaseModuleFragment<CouponListListener, *>
        }
    }

    override fun getLayoutResId(): Int {
        return R.layout.activity_welfare_layout
    }

    override fun onLayoutInflated() {
        super.onLayoutInflated()
        setTitleText("福利中心")
        contentBinding.couponVp.adapter = PagerAdapter(this)
        // Keeps up to three pages on each side of the current one alive, so with the three scopes
        // no page is destroyed when switching tabs.
        contentBinding.couponVp.offscreenPageLimit = 3
        contentBinding.tabView.setViewPager(contentBinding.couponVp)
        // The pager is attached to the tab view first, so selecting tab 0 here refers to the
        // pager's first page.
        contentBinding.tabView.selectTab(0)
        fragments.forEach { fragment ->
            fragment.setCallback(object : CouponListListener() {
                // Receiving a coupon updates its row and the tab counts.
                override fun onCouponClick(position: Int, data: CouponInfo) {
                    // A coupon with a null id is sent as 0L. The trailing block runs after
                    // redemption: it shows a toast, passes a receive event for the clicked
                    // position to that same page, and refetches the counts so the tab totals
                    // follow the change.
                    viewModel.redeemCoupon(mapOf("couponId" to (data.couponId ?: 0L))) {
                        ToastUtils.show("领取成功")
                        fragment.initModule(ReceiveEvents.buildReceiveEvent(position))
                        viewModel.fetchWelfareCount()
                    }
                }
            })
        }
        viewModel.welfareCount.observe(this) {
            // Tab indexes 0, 1 and 2 take the three counts in turn, and a null count shows as 0.
            contentBinding.tabView.setCount(0, it.couponCount ?: 0)
            contentBinding.tabView.setCount(1, it.productVoucherCount ?: 0)
            contentBinding.tabView.setCount(2, it.freeShippingVoucherCount ?: 0)
        }
        // The first fetch; later fetches follow each coupon received through the callbacks above.
        viewModel.fetchWelfareCount()
    }

    inner class PagerAdapter(activity: FragmentActivity) : FragmentStateAdapter(activity) {

        /**
         * Returns the instance already built in the list rather than a new fragment, so each
         * position maps to the same object that got its callback in onLayoutInflated.
         */
        override fun createFragment(position: Int): Fragment = fragments[position]

        override fun getItemCount(): Int = fragments.size
    }
}
