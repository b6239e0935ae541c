/*
 * Shows the user's coin balance and three history tabs (all, earned and spent) in a ViewPager2.
 * initData loads the rule through IntegralViewModel, asks the mine service to refresh user info,
 * and observes its score LiveData to update the balance text. The right title text opens a rule
 * dialog from whatever ruleLiveData holds at click time. onLayoutInflated builds one
 * IntegralDetailFragment per direction and binds matching tab titles to the pager.
 */
package com.sx.shop.mvvm.ui.activity

import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.alibaba.android.arouter.facade.annotation.Route
import com.sx.bridge.base.BaseTitleBarActivity
import com.sx.bridge.bean.ScoreInfoBean
import com.sx.bridge.dialog.IntegralRuleDialog
import com.sx.bridge.router.RouteNavigator
import com.sx.bridge.service.IMineService
import com.sx.shop.R
import com.sx.shop.databinding.ActivityIntegralLayoutBinding
import com.sx.shop.mvvm.ui.fragment.IntegralDetailFragment
import com.sx.shop.mvvm.viewmodel.IntegralViewModel
import bill.Direction
import enums.ListType
import app.shop.type.PageCode
import model.TabItem

@Route(path = "/shop/integralDetail")
class IntegralDetailActivity : BaseTitleBarActivity<ActivityIntegralLayoutBinding>() {


    private val integralViewModel by lazy {
        getViewModel(IntegralViewModel::class.java)
    }
    /**
     * Resolved lazily through RouteNavigator on first use, which here is initData.
     */
    private val mineService by lazy {
        RouteNavigator.getInstance().getMineService().build().navigation().service()
    }

    private val fragments = mutableListOf<Fragment>()

    override fun getPageId(): String {
        return PageCode.SCORE_DETAIL.value
    }

    override fun initData() {
        super.initData()
        integralViewModel.loadRule()
        mineService.refreshUserInfo()
        mineService.getScoreInfo().observe(this) {
            showScore(it)
        }
    }

    /**
     * A null bean or a null score both display 0.
     */
    private fun showScore(it: ScoreInfoBean?) {
        contentBinding.integralText.text = (it?.score ?: 0).toString()
    }

    override fun getLayoutResId(): Int {
        return R.layout.activity_integral_layout
    }

    private fun onRuleClick(view: View) {
        // Read at click time; if the rule has not loaded yet, null title and content are passed to
        // the dialog.
        val rule = integralViewModel.ruleLiveData.value
        val dialog = IntegralRuleDialog(this).apply {
            setTitleAndContent(rule?.remark, rule?.paramValue)
        }
        dialog.show()
    }

    override fun onLayoutInflated() {
        super.onLayoutInflated()
        setTitleText("金币明细")
        setRightText("规则")
        setRightTextResource(ContextCompat.getColor(this, com.sx.ui.R.color.color_text_1))
        getRightTitleView().setOnClickListener {
            onRuleClick(it)
        }
        contentBinding.viewPager.adapter = PagerAdapter(this)

        fragments.add(
            IntegralDetailFragment.newInstance(
                ListType.INTEGRAL,
                Direction.ALL
            )
        )
        fragments.add(
            IntegralDetailFragment.newInstance(
                ListType.INTEGRAL,
                Direction.IN
            )
        )
        fragments.add(
            IntegralDetailFragment.newInstance(
                ListType.INTEGRAL,
                Direction.OUT
            )
        )
        // Tab titles follow the fragment order above: all, earned (IN), spent (OUT).
        val entries = mutableListOf(TabItem().apply { setTitle("全部明细") }, TabItem().apply { setTitle("获取明细") }, TabItem().apply {
            setTitle("使用明细")
        })
        contentBinding.tabLayout.bindViewPager(entries, contentBinding.viewPager)
    }

    /**
     * Backed by the activity's fragments list; createFragment returns the prebuilt instance at
     * that index instead of creating a new one.
     */
    inner class PagerAdapter(activity: FragmentActivity) : FragmentStateAdapter(activity) {
        override fun getItemCount() = fragments.size
        override fun createFragment(position: Int): Fragment = fragments[position]
    }


}
