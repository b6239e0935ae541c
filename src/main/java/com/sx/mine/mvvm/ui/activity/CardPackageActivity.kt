/*
 * Shows the user's card vouchers in three swipeable pages, one per scope (platform, category,
 * postage). Each page is a coupon list fragment obtained through RouteNavigator. onLayoutInflated
 * sets up the title bar, adds the three lazily built fragments to fragments in tab order, attaches
 * the pager and binds the tab view to it, then setupCallbacks gives each fragment a listener. A
 * fragment's position in fragments is the tab index passed to tabView.setCount, so the add order
 * and the indices in setupCallbacks must stay in step.
 */
package com.sx.mine.mvvm.ui.activity

import keyboard.KeyboardUtils
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import app.shop.type.PageCode
import app.shop.type.VoucherType
import bundle.BundleBuilder
import listener.CouponListListener
import com.alibaba.android.arouter.facade.annotation.Route
import com.sx.bridge.base.BaseTitleBarActivity
import com.sx.bridge.bean.CouponInfo
import com.sx.bridge.router.RouteNavigator
import com.sx.core.base.BaseModuleFragment
import com.sx.core.ktx.setDebounceClick
import com.sx.mine.R
import com.sx.mine.databinding.ActivityCardPackageLayoutBinding
import app.mine.model.ScopeType
import toast.ToastUtils

/**
 * 描述　: 卡券包页面
 */
@Route(path = "/mine/cardPackage")
class CardPackageActivity : BaseTitleBarActivity<ActivityCardPackageLayoutBinding>() {

    /**
     * Filled once in onLayoutInflated; PagerAdapter reads it for both the page count and the
     * fragment at each position.
     */
    private val fragments = mutableListOf<Fragment>()

    /**
     * Built on first access (in onLayoutInflated) and then reused, so setupCallbacks sets the
     * listener on the same instance the pager shows; the cast fails at runtime if the route
     * returns another fragment type.
     */
    private val platformFragment by lazy {
        val bundle = BundleBuilder().isCouponList(true).emptyText("暂无优惠券").build()
        RouteNavigator.get().getCouponFragment(VoucherType.CARD.type,null, bundle,ScopeType.PLATFORM.type)
            .open()
            .get() as BaseModuleFragment<CouponListListener, *>
    }

    /**
     * Same setup as platformFragment but for the category scope, shown at tab index 1.
     */
    private val categoryFragment by lazy {
        val bundle = BundleBuilder().isCouponList(true).emptyText("暂无优惠券").build()
        RouteNavigator.get().getCouponFragment(VoucherType.CARD.type,null, bundle,ScopeType.CATEGORY.type)
            .open()
            .get() as BaseModuleFragment<CouponListListener, *>
    }

    /**
     * Same setup for the postage scope, shown at tab index 2.
     */
    private val postageFragment by lazy {
        val bundle = BundleBuilder().isCouponList(true).emptyText("暂无优惠券").build()
        RouteNavigator.get().getCouponFragment(VoucherType.CARD.type,null, bundle,ScopeType.POSTAGE.type)
            .open()
            .get() as BaseModuleFragment<CouponListListener, *>
    }

    override fun getPageId(): String {
        return PageCode.CARD_PACKAGE.value
    }

    override fun onLayoutInflated() {
        super.onLayoutInflated()
        setTitleText("卡券包")
        setRightText("使用记录")
        setRightTextResource(ContextCompat.getColor(this, R.color.color_use_card))
        getRightTitleView().setDebounceClick {
            RouteNavigator.get().openCardPackageUseRecord().open()
        }
        fragments.add(platformFragment)
        fragments.add(categoryFragment)
        fragments.add(postageFragment)
        contentBinding.couponVp.adapter = PagerAdapter(this)
        // With three pages, a limit of 3 keeps every page in range of the current one, so all
        // three fragments are kept rather than rebuilt on swipe.
        contentBinding.couponVp.offscreenPageLimit = 3
        contentBinding.tabView.setViewPager(contentBinding.couponVp)
        contentBinding.tabView.selectTab(0)
        // Makes the tab highlight follow swipes; the tab view was bound to the pager just above.
        contentBinding.couponVp.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                contentBinding.tabView.selectTab(position)
            }
        })
        // Runs after the fragments are added, so the lazy properties already hold the instances
        // the pager uses.
        setupCallbacks()
    }

    private fun setupCallbacks() {
        platformFragment.setCallback(object : CouponListListener() {
            override fun onCouponClick(position: Int, data: CouponInfo) {
                super.onCouponClick(position, data)
                // Usable coupons open their detail page; any other coupon only shows a toast
                // saying it is not yet time to use it.
                if (data.canUse) {
                    RouteNavigator.get().openCouponDetail(data).open()
                } else {
                    ToastUtils.show("未到使用时间哦~")
                }
            }

            override fun onCountChanged(count: Int) {
                super.onCountChanged(count)
                // Index 0 is the platform tab, matching the first fragment added to fragments.
                contentBinding.tabView.setCount(0, count)
            }
        })
        categoryFragment.setCallback(object : CouponListListener() {
            override fun onCouponClick(position: Int, data: CouponInfo) {
                super.onCouponClick(position, data)
                if (data.canUse) {
                    RouteNavigator.get().openCouponDetail(data).open()
                } else {
                    ToastUtils.show("未到使用时间哦~")
                }
            }

            override fun onCountChanged(count: Int) {
                super.onCountChanged(count)
                // Updates the category tab, index 1.
                contentBinding.tabView.setCount(1, count)
            }
        })
        postageFragment.setCallback(object : CouponListListener() {
            override fun onCouponClick(position: Int, data: CouponInfo) {
                super.onCouponClick(position, data)
                if (data.canUse) {
                    RouteNavigator.get().openCouponDetail(data).open()
                } else {
                    ToastUtils.show("未到使用时间哦~")
                }
            }

            override fun onCountChanged(count: Int) {
                super.onCountChanged(count)
                // Updates the postage tab, index 2.
                contentBinding.tabView.setCount(2, count)
            }
        })
    }

    override fun getLayoutResId(): Int {
        return R.layout.activity_card_package_layout
    }

    override fun hideKeyboard(v: View?) {
        KeyboardUtils.hideKeyboard(this, v)
    }

    override fun showKeyboard(v: View?) {
        KeyboardUtils.showKeyboard(this, v)
    }

    override fun toggleSoftInput(v: View?) {
        KeyboardUtils.toggleSoftInput(this, v)
    }

    inner class PagerAdapter(activity: FragmentActivity) : FragmentStateAdapter(activity) {

        /**
         * Returns the stored instance rather than a new one; getItemCount keeps positions within
         * the three added fragments.
         */
        override fun createFragment(position: Int): Fragment {
            return fragments[position]
        }

        override fun getItemCount(): Int {
            return fragments.size
        }

    }
}
