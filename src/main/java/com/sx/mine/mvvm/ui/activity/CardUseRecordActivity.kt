/*
 * Shows the card voucher use history in three pages, one CouponUserHistoryFragment per scope, with
 * three separate tab views above the pager. Tab clicks and page swipes both go through selectTab,
 * which keeps the highlighted tab and the pager's current page on the same index. The index order
 * platform, category, postage must match the order in which the fragments are added.
 */
package com.sx.mine.mvvm.ui.activity

import keyboard.KeyboardUtils
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.facade.annotation.Route
import com.sx.bridge.base.BaseTitleBarActivity
import com.sx.core.ktx.setDebounceClick
import com.sx.mine.R
import com.sx.mine.databinding.ActivityCardUseRecordLayoutBinding
import com.sx.mine.mvvm.ui.fragment.CouponUserHistoryFragment
import app.mine.model.ScopeType

/**
 * 描述　: 卡券使用历史
 */
@Route(path = "/mine/cardPackageUseRecord")
class CardUseRecordActivity : BaseTitleBarActivity<ActivityCardUseRecordLayoutBinding>() {

    private val fragments : MutableList<Fragment> = mutableListOf()

    override fun getLayoutResId(): Int {
        return R.layout.activity_card_use_record_layout
    }

    /**
     * Exactly one tab ends up selected for positions 0 to 2; any other position deselects all
     * three before the pager is asked to move.
     */
    private fun selectTab(position: Int) {
        contentBinding.platformTab.isSelected = (position == 0)
        contentBinding.categoryTab.isSelected = (position == 1)
        contentBinding.postageTab.isSelected = (position == 2)
        contentBinding.vpCoupon.currentItem = position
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

    override fun onLayoutInflated() {
        super.onLayoutInflated()
        setTitleText("卡券使用历史")
        fragments.add(CouponUserHistoryFragment(ScopeType.PLATFORM))
        fragments.add(CouponUserHistoryFragment(ScopeType.CATEGORY))
        fragments.add(CouponUserHistoryFragment(ScopeType.POSTAGE))
        contentBinding.vpCoupon.adapter = PagerAdapter(this)
        // Three pages with a limit of 3 keeps all fragments alive while switching tabs.
        contentBinding.vpCoupon.offscreenPageLimit = 3
        contentBinding.vpCoupon.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                selectTab(position)
            }
        })
        // Highlights the platform tab at start, matching the pager's first page.
        selectTab(0)
        contentBinding.platformTab.setDebounceClick {
            selectTab(0)
        }
        contentBinding.categoryTab.setDebounceClick {
            selectTab(1)
        }
        contentBinding.postageTab.setDebounceClick {
            selectTab(2)
        }
    }

    inner class PagerAdapter(activity: FragmentActivity) : FragmentStateAdapter(activity) {
        /**
         * Returns the instance built in onLayoutInflated, so the three fragments must be in the
         * list before the pager lays out its pages.
         */
        override fun createFragment(position: Int): Fragment {
            return fragments[position]
        }

        override fun getItemCount(): Int {
            return fragments.size
        }

    }

}
