/*
 * Shows the user's orders as five pages in a ViewPager2, each an OrderFragment for one
 * OrderStatus, linked to a tab strip. Page i of the pager, tab i of setupTabs and status i of the
 * createFragment list all use the same order: all, paid, received, settled, expired. The fragments
 * list sets the page count. createFragment builds its own instance and overwrites the list entry
 * at that position.
 */
package com.sx.distribution.mvvm.ui.activity

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.alibaba.android.arouter.facade.annotation.Route
import com.sx.distribution.R
import com.sx.distribution.databinding.DistributionActivityOrderBinding
import com.sx.distribution.mvvm.ui.fragment.OrderFragment
import app.distribution.OrderStatus
import model.TabItem

@Route(path = "/distribution/order")
class DistributionOrderActivity : BaseTitleActivity<DistributionActivityOrderBinding>() {

    private val fragments = mutableListOf<Fragment>()

    override fun onLayoutInflated() {
        super.onLayoutInflated()
        setTitleText("我的订单")
        // Clearing first keeps a repeated inflation from appending a second set of five fragments,
        // which would double getItemCount.
        fragments.clear()
        val factory = OrderFragment
        fragments.add(factory.newInstance(OrderStatus.ALL))
        fragments.add(factory.newInstance(OrderStatus.PAYED))
        fragments.add(factory.newInstance(OrderStatus.RECEIVED))
        fragments.add(factory.newInstance(OrderStatus.SETTLEMENT))
        fragments.add(factory.newInstance(OrderStatus.EXPIRED))
        // The adapter is set before setupTabs, so the tab layout binds to a pager that already has
        // its pages.
        contentBinding.viewPager.adapter = PagerAdapter(this)
        // Keeps up to two pages on each side of the current one alive, so nearby tabs are not
        // rebuilt when switching.
        contentBinding.viewPager.offscreenPageLimit = 2
        setupTabs()
    }

    private fun setupTabs() {
        val tabs = mutableListOf<TabItem>()

        val tabTextAll = TabItem()
        tabTextAll.setTitle("全部")
        tabs.add(tabTextAll)

        val tabTextPayed = TabItem()
        tabTextPayed.setTitle("已付款")
        tabs.add(tabTextPayed)

        val tabTextReceived = TabItem()
        tabTextReceived.setTitle("已收货")
        tabs.add(tabTextReceived)

        val tabTextSettlement = TabItem()
        tabTextSettlement.setTitle("已结算")
        tabs.add(tabTextSettlement)

        val tabTextExpired = TabItem()
        tabTextExpired.setTitle("已失效")
        tabs.add(tabTextExpired)
        contentBinding.tabLayout.bindViewPager(tabs, contentBinding.viewPager,false)
    }

    inner class PagerAdapter(activity: FragmentActivity) : FragmentStateAdapter(activity) {

        override fun createFragment(position: Int): Fragment {
            // Builds a fresh instance on each request and records it in the list, so the list
            // follows the fragments actually shown.
            val status = listOf(OrderStatus.ALL, OrderStatus.PAYED, OrderStatus.RECEIVED,
                OrderStatus.SETTLEMENT, OrderStatus.EXPIRED)[position]
            // Writing by index needs the list to already hold five entries, which onLayoutInflated
            // ensures before the adapter is attached.
            return OrderFragment.newInstance(status).also { fragments[position] = it }
        }

        override fun getItemCount(): Int {
            // Always five here, since onLayoutInflated fills the list with exactly five fragments.
            return fragments.size
        }
    }

    override fun getLayoutResId(): Int {
        return R.layout.distribution_activity_order
    }
}
