/*
 * Shows the user's income: all-time, this-month and last-month totals plus a two-column grid of
 * statistics, both filled from InComeViewModel LiveData observed in observeViewModel. Loading
 * starts in initData and runs again on pull-to-refresh and whenever a range is picked in the
 * screening dialog. The dialog callback stores the picked range on the view model as dateRange
 * before reloading. The totals are written inside the stopRefresh callback, so the refresh
 * indicator is ended by the arrival of income data.
 */
package com.sx.distribution.mvvm.ui.activity

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.sx.bridge.router.RouteNavigator
import com.sx.core.ktx.setOnThrottledClick
import com.sx.distribution.R
import com.sx.distribution.databinding.DistributionActivityIncomeBinding
import com.sx.distribution.mvvm.ui.adapter.StatisticsAdapter
import com.sx.distribution.mvvm.ui.dialog.StatisticsScreenDialog
import com.sx.distribution.mvvm.viewmodel.InComeViewModel
import com.sx.ui.refresh.RefreshLayout

@Route(path = "/distribution/income")
class DistributionInComeActivity : BaseTitleActivity<DistributionActivityIncomeBinding>() {

    private val statisticsAdapter by lazy { StatisticsAdapter() }

    private val inComeViewModel by lazy {
        getViewModel(InComeViewModel::class.java)
    }

    override fun initData() {
        super.initData()
        inComeViewModel.loadIncome()
    }

    override fun onLayoutInflated() {
        super.onLayoutInflated()
        setTitleText("我的收益")
        setRightText("账单明细")
        setRightTextResource(ContextCompat.getColor(this, R.color.color_E8A15C))
        // The right-hand title text opens the bill detail screen.
        bindingView.baseTitleBar.rightView.setOnThrottledClick {
            RouteNavigator.getInstance().openDistributionBill().navigate()
        }
        // A span count of 2 lays statistics items out in two columns; for example, five items take
        // three rows and the last row holds one item.
        contentBinding.statisticsList.layoutManager = GridLayoutManager(contentBinding.statisticsList.context, 2)
        contentBinding.statisticsList.adapter = statisticsAdapter

        contentBinding.flScreen.setOnThrottledClick {
            StatisticsScreenDialog(this)
                .setOnSelectListener {
                    contentBinding.screenText.setText(it.text)
                    // dateRange must be set before loadIncome, or the reload would still use the
                    // previous range.
                    inComeViewModel.dateRange = it
                    inComeViewModel.loadIncome()
                }.showDialog()
        }

        contentBinding.refreshLayout.setRefreshListener(object : RefreshLayout.RefreshListener {
            override fun onRefresh() {
                // Pull-to-refresh reuses initData, so the refresh reloads with whatever dateRange
                // was last picked.
                initData()
            }
        })
        observeViewModel()
    }

    private fun observeViewModel() {
        inComeViewModel.statisticsLiveData.observe(this) {
            // Each emission replaces the whole grid contents rather than appending.
            statisticsAdapter.setList(it)
        }
        inComeViewModel.incomeLiveData.observe(this) {
            contentBinding.refreshLayout.stopRefresh {
                // A null income object shows 0 in all three fields, as does any single null
                // amount.
                contentBinding.yuanBao.setText("${it?.allAmount ?: 0}")
                contentBinding.monthIncomeValue.setText("${it?.yetMonthAmount ?: 0}")
                contentBinding.lastMonthIncomeValue.setText("${it?.previousMonthAmount ?: 0}")
            }
        }
    }

    override fun getLayoutResId(): Int {
        return R.layout.distribution_activity_income
    }
}
