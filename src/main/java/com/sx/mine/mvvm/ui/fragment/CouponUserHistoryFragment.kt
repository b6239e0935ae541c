/*
 * Shows a two-tab pager of coupon history for one scope: used coupons and expired coupons. Each
 * tab's list fragment is fetched through the router with a history-mode bundle and its own
 * empty-state text. Both are created lazily on first access in initView, stored in a list that
 * backs a ViewPager2 adapter, and bound to the tab layout with titles in the same order. The scope
 * comes from the arguments written by the secondary constructor.
 */
package com.sx.mine.mvvm.ui.fragment

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import bundle.BundleBuilder
import com.sx.bridge.router.RouteNavigator
import com.sx.core.base.BaseFragment
import com.sx.core.base.BaseModuleFragment
import com.sx.mine.R
import com.sx.mine.databinding.FragmentCouponUseHistoryBinding
import app.shop.type.VoucherType
import listener.CouponListListener
import model.TabItem
import app.mine.model.ScopeType

/**
 * 卡券使用记录页面：已使用、已过期两个列表
 */
class CouponUserHistoryFragment() :
    BaseFragment<FragmentCouponUseHistoryBinding>() {

    // The scope is kept in the arguments, so a fragment that the system recreates keeps it.
    constructor(couponType: ScopeType) : this() {
        arguments = Bundle().apply { putSerializable("couponType", couponType) }
    }

    /**
     * Read from the arguments on each access, so it falls back to PLATFORM when the no-arg
     * constructor was used or the stored value is not a ScopeType.
     */
    private val couponType: ScopeType
        get() = arguments?.getSerializable("couponType") as? ScopeType ?: ScopeType.PLATFORM

    /**
     * Lazy, so the arguments are read only when initView first touches it. The cast throws if the
     * router's target is not a BaseModuleFragment.
     */
    private val usedFragment by lazy {
        val bundle = BundleBuilder()
            .setHistoryMode(true)
            .setEmptyText("暂时没有使用记录~")
            .build()
        val fragment = RouteNavigator.getInstance()
            .getCouponFragment(VoucherType.USED.type, null, bundle, couponType.type)
            .navigate()
            .target()
        fragment as BaseModuleFragment<CouponListListener, *>
    }
    private val overtimeFragment by lazy {
        val bundle = BundleBuilder()
            .setHistoryMode(true)
            .setEmptyText("您还没有相关卡券哦~")
            .build()
        val fragment = RouteNavigator.getInstance()
            .getCouponFragment(VoucherType.OVERTIME.type, null, bundle, couponType.type)
            .navigate()
            .target()
        fragment as BaseModuleFragment<CouponListListener, *>
    }
    private val fragments = mutableListOf<Fragment>()

    override fun getLayoutId(): Int = R.layout.fragment_coupon_use_history

    override fun initView() {
        // Adding order fixes page order: index 0 is used and index 1 is expired, which matches the
        // order of the tab titles below.
        fragments.add(usedFragment)
        fragments.add(overtimeFragment)
        bindView.viewPager.adapter = PagerAdapter(this)
        // With only two pages, a limit of 2 keeps both tabs alive while the user switches between
        // them.
        bindView.viewPager.offscreenPageLimit = 2
        val tabItems = mutableListOf(
            TabItem().also { it.setTitle("已使用") },
            TabItem().also { it.setTitle("已过期") })
        bindView.tabLayout.bindViewPager(
            tabItems,
            bindView.viewPager
        )
    }

    inner class PagerAdapter(activity: Fragment) : FragmentStateAdapter(activity) {
        /**
         * Follows the list, so the count stays 0 until initView has filled it.
         */
        override fun getItemCount() = fragments.size

        /**
         * Returns the instances already held in the list instead of building new ones.
         */
        override fun createFragment(position: Int) = fragments[position]
    }
}
