/*
 * Draws a three-tab coupon header and keeps it in sync with a ViewPager2 in both directions. A tab
 * click selects tab 0, 1 or 2 and pages the pager. A page change marks the matching tab, shown
 * through each view's isSelected. Clicks only move pages once setViewPager has been called.
 */
package com.sx.mine.mvvm.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.viewpager2.widget.ViewPager2
import com.sx.core.ktx.setOnThrottledClick
import com.sx.mine.R
import com.sx.mine.databinding.LayoutCouponTabBinding

class CouponTabLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {

    private lateinit var mBinding: LayoutCouponTabBinding

    init {
        if (isInEditMode) {
            LayoutInflater.from(context).inflate(R.layout.layout_coupon_tab, this, true)
        } else {
            mBinding = LayoutCouponTabBinding.inflate(LayoutInflater.from(context), this, true)
        }
        mBinding.platformView.setOnThrottledClick { selectTab(0) }
        mBinding.categoryView.setOnThrottledClick { selectTab(1) }
        mBinding.postageView.setOnThrottledClick { selectTab(2) }
    }

    /**
     * Marks the view whose index equals tab as selected and clears the others, so an index outside
     * 0..2 leaves no tab selected.
     */
    fun selectTab(tab: Int) {
        mBinding.platformView.isSelected = tab == 0
        mBinding.categoryView.isSelected = tab == 1
        mBinding.postageView.isSelected = tab == 2
        viewPager?.setCurrentItem(tab)
    }

    /**
     * Any tab other than 0 or 1 writes to the postage counter, so setCount(5, 3) shows "3 张"
     * there.
     */
    fun setCount(tab: Int, count: Int) {
        when (tab) {
            0 -> mBinding.platformCountTv.text = "$count 张"
            1 -> mBinding.categoryCountTv.text = "$count 张"
            else -> mBinding.postageCountTv.text = "$count 张"
        }
    }

    /**
     * Stays null until setViewPager is called, and until then selectTab only updates the tab
     * visuals.
     */
    private var viewPager: ViewPager2? = null

    fun setViewPager(viewPager2: ViewPager2) {
        viewPager = viewPager2
        // Each call registers one more callback on the given pager.
        viewPager2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                selectTab(position)
            }
        })
    }
}
