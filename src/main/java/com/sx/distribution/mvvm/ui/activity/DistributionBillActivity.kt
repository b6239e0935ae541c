/*
 * Shows bills on two ViewPager pages, recorded and to-be-recorded, each a BillFragment, with tabs
 * bound to the pager. A screen button opens BillScreenDialog. A chosen filter is posted to the
 * activity's BillViewModel through statusLiveData. onCreate fixes day mode before setContentView.
 * The fragment list built in onLayoutInflated is what PagerAdapter serves by position.
 */
package com.sx.distribution.mvvm.ui.activity

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatDelegate
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.alibaba.android.arouter.facade.annotation.Route
import com.sx.bridge.base.BaseActivity
import com.sx.core.ktx.setOnThrottledClick
import com.sx.core.ktx.setVisible
import com.sx.distribution.R
import com.sx.distribution.databinding.DistributionActivityBillBinding
import com.sx.distribution.mvvm.ui.dialog.BillScreenDialog
import com.sx.distribution.mvvm.ui.fragment.BillFragment
import com.sx.distribution.mvvm.viewmodel.BillViewModel
import app.distribution.RecordState
import model.TabItem
import keyboard.KeyboardUtils

@Route(path = "/distribution/bill")
class DistributionBillActivity : BaseActivity<DistributionActivityBillBinding>() {

    /**
     * Backs PagerAdapter. Index 0 is the recorded page and index 1 the to-be-recorded page.
     */
    private val fragments = mutableListOf<Fragment>()
    private val viewModelLazy: BillViewModel by lazy { getViewModel(BillViewModel::class.java) }

    private fun initTabs() {
        val tabs = mutableListOf<TabItem>()
        val tabLeft = TabItem().apply {
            title = "已入账"
        }
        tabs.add(tabLeft)
        val tabRight = TabItem().apply {
            title = "待入账"
        }
        tabs.add(tabRight)
        // Tab order must match the fragments list: tab 0 "已入账" pairs with RECORDED, and tab 1
        // "待入账" with TO_BE_RECORDED.
        bindingView.tabLayout.bindViewPager(tabs, bindingView.viewPager, false)
    }

    override fun onLayoutInflated() {
        super.onLayoutInflated()

        bindingView.titleBar.setVisible()
        bindingView.titleBar.leftView.setOnThrottledClick {
            finish()
        }

        bindingView.flScreen.setOnThrottledClick {
            BillScreenDialog(this).setFilterListener {
                // The text comparison skips posting when the same filter is picked again;
                // otherwise the label is updated and the filter is posted for statusLiveData
                // observers.
                if (it.text != bindingView.screenText.text) {
                    bindingView.screenText.text = it.text
                    viewModelLazy.statusLiveData.postValue(it)
                }
            }.show()
        }
        // Cleared first so that a repeated call still leaves exactly two pages, not four.
        fragments.clear()
        fragments.add(BillFragment.newInstance(RecordState.RECORDED))
        fragments.add(BillFragment.newInstance(RecordState.TO_BE_RECORDED))
        bindingView.viewPager.adapter = PagerAdapter(this)

        initTabs()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 固定使用日间模式
        delegate.localNightMode = AppCompatDelegate.MODE_NIGHT_NO
        setContentView(R.layout.distribution_activity_bill)
    }

    inner class PagerAdapter(activity: FragmentActivity) : FragmentStateAdapter(activity) {
        override fun getItemCount(): Int = fragments.size

        override fun createFragment(position: Int): Fragment {
            // Returns the pre-built instance from the fragments list instead of creating a new
            // one.
            return fragments[position]
        }

    }

    override fun hideKeyboard(view: View?) {
        KeyboardUtils.hide(this, view)
    }

    override fun showKeyboard(view: View?) {
        KeyboardUtils.show(this, view)
    }

    override fun toggleSoftInput(view: View?) {
        KeyboardUtils.toggle(this, view)
    }
}
