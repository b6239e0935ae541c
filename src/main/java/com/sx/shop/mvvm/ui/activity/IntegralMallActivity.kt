/*
 * Shows a points mall: the user's score arrives through the mine service's LiveData and is written
 * to a text view, and three product-list pages sit in a ViewPager2 under a bound tab layout. The
 * fragments list is filled once in onLayoutInflated and read by the inner PagerAdapter, so it must
 * be complete before the adapter is attached. initData registers the score observer first and then
 * asks the service to refresh user info.
 */
package com.sx.shop.mvvm.ui.activity

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.alibaba.android.arouter.facade.annotation.Route
import com.sx.bridge.base.BaseTitleBarActivity
import com.sx.bridge.bean.ScoreInfoBean
import com.sx.bridge.router.RouteNavigator
import com.sx.bridge.service.IMineService
import com.sx.core.ktx.throttleClick
import com.sx.shop.R
import com.sx.shop.databinding.ActivityIntegralMallBinding
import com.sx.shop.mvvm.ui.fragment.IntegralProductListFragment
import app.shop.type.PageCode
import model.TabItem

@Route(path = "/shop/integralMall")
class IntegralMallActivity:BaseTitleBarActivity<ActivityIntegralMallBinding>() {
    /**
     * Resolved lazily through the router on first use, which is in initData.
     */
    private val mineService: IMineService by lazy { RouteNavigator.getInstance().getMineService().navigate().service() }
    /**
     * Shared with PagerAdapter; page i shows fragments[i] under titles[i], so both lists must stay
     * in the same order.
     */
    private val fragments = mutableListOf<Fragment>()

    override fun getLayoutResId() = R.layout.activity_integral_mall

    override fun initData() {
        super.initData()
        mineService.getScoreInfo().observe(this){
            showScore(it)
        }
        mineService.refreshUserInfo()
    }

    override fun onLayoutInflated() {
        super.onLayoutInflated()
        setTitleText("金币商城")
        setRightText("兑换记录")
        getRightTitleView().throttleClick {
            RouteNavigator.getInstance().openExchangeRecord().navigate()
        }

        // 点击积分明细
        contentBinding.btnIntegralDetail.throttleClick {
            RouteNavigator.getInstance().openIntegralDetail().navigate()
        }

        // 设置ViewPager
        val title1 = TabItem().apply {
            this.title = "全部商品"
        }
        val title2 = TabItem().apply {
            this.title = "虚拟商品"
        }
        val title3 = TabItem().apply {
            this.title = "实物商品"
        }
        val titles = mutableListOf(title1,title2,title3)
        // The order of these three adds pairs each fragment with the tab title at the same index.
        fragments.add(IntegralProductListFragment())
        fragments.add(IntegralProductListFragment(1))
        fragments.add(IntegralProductListFragment(0))

        // Set only after the three fragments are added, because getItemCount reads the list size.
        contentBinding.vpProducts.adapter = PagerAdapter(this)

        contentBinding.tabLayout.bindViewPager(titles,contentBinding.vpProducts)
        // With only three pages, a limit of 3 keeps every visited page alive instead of recreating
        // it on swipe.
        contentBinding.vpProducts.offscreenPageLimit = 3
    }

    private fun showScore(bean: ScoreInfoBean?) {
        // A null bean or a null score both show "0".
        val score = bean?.score?:0
        contentBinding.tvMyIntegral.setText(score.toString())
    }

    // ViewPager适配器
    inner class PagerAdapter(activity: FragmentActivity) : FragmentStateAdapter(activity) {
        override fun getItemCount(): Int = fragments.size

        override fun createFragment(position: Int): Fragment {
            // Returns the instance built in onLayoutInflated for that index.
            return fragments[position]
        }
    }

    override fun getPageId(): String = PageCode.INTEGRAL_MALL.value
}
