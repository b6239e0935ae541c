/*
 * Shows one tab and one page for each refund serial number in refundSns, each page being an
 * ApplyRefundingFragment built for that number. initData fills tabItems and fragments in step, so
 * both lists share indexes. It then attaches the pager adapter and binds the tab layout to the
 * same lists. The adapter hands out these prebuilt fragments by position instead of creating new
 * ones.
 */
package com.sx.shop.mvvm.ui.activity

import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.sx.bridge.base.BaseTitleBarActivity
import com.sx.shop.R
import com.sx.shop.databinding.ActivityApplyRefundingLayoutBinding
import com.sx.shop.mvvm.ui.fragment.ApplyRefundingFragment
import keyboard.KeyboardUtils
import model.TabItem

@Route(path = "/shop/orderApplyRefunding")
class ApplyRefundingActivity :
    BaseTitleBarActivity<ActivityApplyRefundingLayoutBinding>() {

    @Autowired
    @JvmField
    var refundSns: ArrayList<String>? = null

    /**
     * Index i here matches tab i in tabItems and page i of the adapter.
     */
    private val fragments: MutableList<Fragment> = arrayListOf()

    private val tabItems: MutableList<TabItem> = arrayListOf()

    override fun getLayoutResId(): Int = R.layout.activity_apply_refunding_layout

    override fun initData() {
        super.initData()
        refundSns?.forEachIndexed { index, refundSn ->
            val item = TabItem()
            // Tab titles count from 1, so the first serial number gets the title 退款单1.
            item.setTitle("退款单${index + 1}")
            tabItems.add(item)
            fragments.add(ApplyRefundingFragment(refundSn))
        }
        contentBinding.viewPager.adapter = PagerAdapter(this)
        contentBinding.tabLayout.bindViewPager(tabItems, contentBinding.viewPager)
        // Keeps every page alive so switching tabs does not rebuild a fragment. An empty list
        // keeps the default limit, as ViewPager2 rejects 0 with an exception.
        if (fragments.isNotEmpty()) contentBinding.viewPager.offscreenPageLimit = fragments.size
        // A single refund hides the tab bar. With a null or empty refundSns the bar stays visible
        // but has no tabs.
        if (tabItems.size == 1) contentBinding.tabLayout.visibility = View.GONE
    }

    override fun initView() {
        super.initView()
        setTitleText("申请退款")
    }

    inner class PagerAdapter(activity: FragmentActivity) : FragmentStateAdapter(activity) {
        override fun createFragment(position: Int): Fragment {
            // Returns the instance built in initData, so each position always maps to the same
            // fragment object.
            return fragments[position]
        }

        override fun getItemCount(): Int {
            return fragments.size
        }
    }

    override fun showKeyboard(view: View?) {
        KeyboardUtils.showKeyboard(this, view)
    }

    override fun hideKeyboard(view: View?) {
        KeyboardUtils.hideKeyboard(this, view)
    }

    override fun toggleSoftInput(view: View?) {
        KeyboardUtils.toggleSoftInput(this, view)
    }
}
