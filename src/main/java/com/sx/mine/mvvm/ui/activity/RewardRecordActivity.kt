/*
 * Presents reward records as three swipeable tabs for physical rewards, coins and coupons. The
 * pages are built in onLayoutInflated from one product fragment and two score/coupon fragments set
 * by RewardProductType. The fragment list and the tab titles must stay in the same order, because
 * the pager adapter serves pages by index from that list and the tab layout pairs titles with
 * pager positions. An optional index from the router picks the opening tab.
 */
package com.sx.mine.mvvm.ui.activity

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.sx.bridge.base.BaseTitleBarActivity
import com.sx.mine.R
import com.sx.mine.databinding.ActivityRewardRecordBinding
import com.sx.mine.mvvm.ui.fragment.RewardProductFragment
import com.sx.mine.mvvm.ui.fragment.RewardScoreCouponFragment
import kotlin.jvm.JvmField
import app.mine.model.RewardProductType
import model.TabItem

/**
 * 奖励记录页面
 */
@Route(path = "/mine/rewardRecord")
class RewardRecordActivity : BaseTitleBarActivity<ActivityRewardRecordBinding>() {

    /**
     * Filled from the route's "index" extra. It defaults to -1, which leaves the pager on its
     * first page.
     */
    @Autowired(name = "index")
    @JvmField
    var selectedIndex: Int = -1

    private val fragments = mutableListOf<Fragment>()

    override fun onLayoutInflated() {
        super.onLayoutInflated()
        setTitleText("奖励记录")
        fragments.add(RewardProductFragment())
        fragments.add(RewardScoreCouponFragment(RewardProductType.SCORE))
        fragments.add(RewardScoreCouponFragment(RewardProductType.COUPON))
        contentBinding.viewPager.adapter = PagerAdapter(this)
        val tabs =
            mutableListOf(TabItem().apply { setTitle("实物奖励") }, TabItem().apply { setTitle("金币") },
                TabItem().apply { setTitle("优惠券") })
        contentBinding.tabLayout.bindViewPager(tabs, contentBinding.viewPager)
        if (selectedIndex >= 0) {
            // Jumps straight to the requested tab without a scroll animation.
            contentBinding.viewPager.setCurrentItem(selectedIndex, false)
        }
    }

    override fun getLayoutResId(): Int {
        return R.layout.activity_reward_record
    }

    inner class PagerAdapter(activity: FragmentActivity) : FragmentStateAdapter(activity) {
        override fun getItemCount(): Int {
            return fragments.size
        }

        override fun createFragment(position: Int): Fragment {
            // Returns the instance that already exists in the list instead of creating a new
            // fragment for each position.
            return fragments[position]
        }
    }
}
