/*
 * Shows two tabbed product rankings, hot-selling and high-commission, each a goods-list fragment
 * obtained through the router. onLayoutInflated fills the shared fragments list, attaches
 * PagerAdapter, which reads pages from that list, and then binds the tab titles to the pager.
 */
package com.sx.distribution.mvvm.ui.activity

import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.alibaba.android.arouter.facade.annotation.Route
import com.sx.bridge.router.RouteNavigator
import com.sx.bridge.router.getDistributionGoodsList
import com.sx.distribution.R
import com.sx.distribution.databinding.DistributionActivityRankingBinding
import app.shop.type.PageCode
import app.shop.type.ProductListSource
import model.TabItem

@Route(path = "/distribution/ranking")
class DistributionRankingActivity : BaseTitleActivity<DistributionActivityRankingBinding>() {

    private val fragments = mutableListOf<Fragment>()
    
    // 热销榜fragment - 懒加载，只在需要时创建
    private val mHotFragment: Fragment by lazy {
        RouteNavigator.getInstance().getDistributionGoodsList(
            ProductListSource.HOT_RANKING
        ).build().target() as Fragment
    }
    
    // 高佣榜fragment - 懒加载，只在需要时创建  
    private val mCommissionFragment: Fragment by lazy {
        RouteNavigator.getInstance().getDistributionGoodsList(
            ProductListSource.COMMISSION_RANKING
        ).build().target() as Fragment
    }

    override fun onLayoutInflated() {
        super.onLayoutInflated()
        setTitleText("热门榜单")
        // Clearing first keeps the list at exactly two entries if this runs again, since the lazy
        // properties return the same instances.
        fragments.clear()
        fragments.add(mHotFragment)
        fragments.add(mCommissionFragment)
        // The adapter is set before initTabs so the tabs bind to a pager that already has pages.
        contentBinding.viewPager.adapter = PagerAdapter(this)
        initTabs()
    }

    private fun initTabs() {
        val tabs = ArrayList<TabItem>()
        // Tab order must match the fragments list: index 0 is hot ranking, index 1 is commission
        // ranking.
        tabs.add(TabItem().apply { setTitle("热销榜") })
        tabs.add(TabItem().apply { setTitle("高佣榜") })
        contentBinding.tabLayout.bindViewPager(tabs, contentBinding.viewPager, false)
    }

    override fun getLayoutResId(): Int {
        return R.layout.distribution_activity_ranking
    }

    override fun getPageId(): String {
        return PageCode.DISTRIBUTION_RANKING.value
    }

    inner class PagerAdapter(
        activity: FragmentActivity
    ) : FragmentStateAdapter(activity) {
        override fun createFragment(position: Int): Fragment {
            // Returns the stored instance for position 0 or 1 rather than building a new fragment.
            return fragments[position]
        }

        override fun getItemCount(): Int {
            return fragments.size
        }
    }

}
