/*
 * Shows the user's balance and three pages of YUAN_BAO bill entries (all, incoming and outgoing)
 * in a ViewPager2 that is bound to a tab layout. initData asks the view model for the bill.
 * onLayoutInflated builds the page fragments, wires the rule dialog to the right title view and
 * starts observing billLiveData. That one LiveData feeds both the balance text and the dialog's
 * rule content. The fragments list is shared with the inner PagerAdapter, so it must be filled
 * before the adapter is attached.
 */
package com.sx.shop.mvvm.ui.activity

import keyboard.KeyboardUtils
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.alibaba.android.arouter.facade.annotation.Route
import com.sx.bridge.base.BaseTitleBarActivity
import com.sx.bridge.dialog.IntegralRuleDialog
import com.sx.shop.R
import com.sx.shop.databinding.ActivityYuanBaoDetailBinding
import com.sx.shop.mvvm.ui.fragment.IntegralDetailFragment
import com.sx.shop.mvvm.viewmodel.YuanBaoBillViewModel
import bill.Direction
import enums.ListType
import model.TabItem

@Route(path = "/shop/yuanBaoDetail")
class YuanBaoDetailActivity : BaseTitleBarActivity<ActivityYuanBaoDetailBinding>() {
    /**
     * Fetched through getViewModel on first access, so initData and onLayoutInflated both use the
     * same instance.
     */
    private val billViewModel by lazy {
        getViewModel(YuanBaoBillViewModel::class.java)
    }
    /**
     * Page fragments in tab order. Position i of the pager returns element i, so this order must
     * match the tab titles passed to bindViewPager.
     */
    private val fragments: MutableList<Fragment> = mutableListOf()

    override fun initData() {
        super.initData()
        // The response is not returned here; it arrives through billLiveData, which observeBalance
        // and the rule dialog read.
        billViewModel.requestBill()
    }

    override fun onLayoutInflated() {
        super.onLayoutInflated()
        setTitleText("元宝明细")
        setRightText("规则")
        setRightTextResource(ContextCompat.getColor(this, com.sx.ui.R.color.color_text_1))
        // Page 0 lists every entry, page 1 lists only incoming entries and page 2 lists only
        // outgoing entries.
        fragments.add(
            IntegralDetailFragment.newInstance(
                listType = ListType.YUAN_BAO,
                direction = Direction.ALL
            )
        )
        fragments.add(
            IntegralDetailFragment.newInstance(
                listType = ListType.YUAN_BAO,
                direction = Direction.IN
            )
        )
        fragments.add(
            IntegralDetailFragment.newInstance(
                listType = ListType.YUAN_BAO,
                direction = Direction.OUT
            )
        )
        // The rule text is read from billLiveData at tap time. Before the bill arrives, or when
        // usageRule is null, the dialog opens with empty content.
        getRightTitleView().setOnClickListener {
            IntegralRuleDialog(this).run {
                setTitleAndContent("元宝规则", billViewModel.billLiveData.value?.usageRule ?: "")
                    .showDialog()
            }

        }
        // Set only after the three fragments are added, so getItemCount reports 3 when the pager
        // first queries it.
        contentBinding.viewPager.adapter = PagerAdapter(this)
        // Titles are listed in the same order as the fragments: ALL, IN, OUT.
        contentBinding.tabLayout.bindViewPager(
            mutableListOf(
                TabItem().apply {
                    setTitle("全部明细")
                },
                TabItem().apply {
                    setTitle("获取明细")
                },
                TabItem().apply {
                    setTitle("使用明细")
                }
            ),
            contentBinding.viewPager
        )
        observeBalance()

    }

    override fun getLayoutResId() =  R.layout.activity_yuan_bao_detail

    override fun hideKeyboard(v: View?) {
        KeyboardUtils.hideKeyboard(this, v)
    }

    override fun showKeyboard(v: View?) {
        KeyboardUtils.showKeyboard(this, v)
    }

    override fun toggleSoftInput(v: View?) {
        KeyboardUtils.toggleSoftInput(this, v)
    }

    private fun observeBalance() {
        // Bound to this activity's lifecycle. A null bean or a null balance shows "0".
        billViewModel.billLiveData.observe(this) { bean ->
            with(contentBinding) {
                tvYuanBao.text = (bean?.balance ?: 0).toString()
            }
        }
    }

    /**
     * Serves pages straight from the activity's fragments list rather than building new ones, and
     * its count is that list's size.
     */
    inner class PagerAdapter(activity: FragmentActivity) : FragmentStateAdapter(activity) {
        override fun createFragment(position: Int): Fragment {
            return this@YuanBaoDetailActivity.fragments[position]
        }

        override fun getItemCount(): Int {
            return this@YuanBaoDetailActivity.fragments.size
        }
    }
}
