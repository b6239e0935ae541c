/*
 * Shows prize records in a ViewPager2 with four tabs. Each page is a PrizeListFragment built with
 * its own type code. The pager adapter reads the shared fragments list, so the order of the tab
 * titles and the order of the fragments must match.
 */
package com.sx.legendmall.home.mvvm.ui.activity

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.alibaba.android.arouter.facade.annotation.Route
import com.sx.bridge.base.BaseTitleBarActivity
import com.sx.legendmall.home.R
import com.sx.legendmall.home.databinding.ActivityWinningRecordBinding
import com.sx.legendmall.home.mvvm.ui.fragment.PrizeListFragment
import com.sx.ui.tablayout.SxTabLayout
import model.TabItem

@Route(path = "/home/prize")
class WinningRecordActivity : BaseTitleBarActivity<ActivityWinningRecordBinding>() {

    /**
     * Holds the page fragments, which the adapter returns by position.
     */
    private val fragments: ArrayList<Fragment> = arrayListOf()

    override fun onLayoutInflated() {
        super.onLayoutInflated()
        setTitle("中奖记录")
        contentBinding.recordVp.adapter = PagerAdapter(this)
        val tabItems = mutableListOf(
            TabItem().apply { title = "全部" },
            TabItem().apply { title = "实物商品" },
            TabItem().apply { title = "金币" },
            TabItem().apply { title = "优惠券" }
        )
        // The fragment at index i shows under tabItems[i], so adding or reordering a tab means
        // changing both lists together.
        fragments.add(PrizeListFragment(PrizeListFragment.ALL))//全部
        fragments.add(PrizeListFragment(2))//实物
        fragments.add(PrizeListFragment(0))//金币
        fragments.add(PrizeListFragment(1))//优惠券
        contentBinding.recordTab.bindViewPager(tabItems, contentBinding.recordVp)

    }

    /**
     * It is an inner class so it can read the activity's fragments list. Its item count is that
     * list's size, four here.
     */
    inner class PagerAdapter(activity: FragmentActivity) : FragmentStateAdapter(activity){
        override fun getItemCount(): Int {
            return fragments.size
        }

        override fun createFragment(position: Int): Fragment {
            // Returns the held instances, so the same object comes back for a position each time
            // it is asked for.
            return fragments[position]
        }
    }





    override fun getLayoutResId(): Int {
        return R.layout.activity_winning_record
    }
}
