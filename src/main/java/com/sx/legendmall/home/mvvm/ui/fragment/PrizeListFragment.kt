/*
 * Shows a paged list of winning records for one prize type. initData hands prizeType to
 * WinningRecordViewModel and observes its records. Pull-to-refresh resets page to 1, load-more
 * increments it, and both call loadRecords. Each emitted list replaces or extends the adapter
 * depending on the page. Tapping a row opens a screen chosen by that item's prizeType.
 */
package com.sx.legendmall.home.mvvm.ui.fragment

import androidx.recyclerview.widget.LinearLayoutManager
import com.sx.bridge.bean.PrizeBean
import com.sx.bridge.router.RouteNavigator
import com.sx.core.base.BaseFragment
import com.sx.legendmall.home.R
import com.sx.legendmall.home.databinding.FragmentPrizeListBinding
import com.sx.legendmall.home.mvvm.ui.adapter.PrizeAdapter
import com.sx.legendmall.home.mvvm.viewModel.WinningRecordViewModel
import com.sx.ui.refresh.RefreshLayout
import emptyview.EmptyViewFactory

class PrizeListFragment(
    private val prizeType: Int?
) : BaseFragment<FragmentPrizeListBinding>() {
    override fun getLayoutId(): Int = R.layout.fragment_prize_list

    private val recordViewModel by lazy { obtainFragmentViewModel(WinningRecordViewModel::class.java) }
    private val adapter by lazy { PrizeAdapter() }

    override fun initView() {
        bindView.refreshLayout.setRefreshListener(object : RefreshLayout.RefreshListener {
            override fun onRefresh() = refreshRecords()
        })

        bindView.recyclerView.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = this@PrizeListFragment.adapter
        }
        adapter.loadMoreModule.setOnLoadMoreListener { loadNextPage() }
        adapter.addChildClickViewIds(R.id.prize_btn)
        // Only prizeType 0, 1 and 2 navigate; any other value, including null, ignores the tap.
        // For type 2, a missing id or status falls back to a default.
        adapter.setOnItemClickListener { adapter, view, position ->
            val item = adapter.data[position] as PrizeBean
            when (item.prizeType) {
                0 -> RouteNavigator.get().openIntegralMall().call()
                1 -> RouteNavigator.get().openCollectionMain().call()
                2 -> RouteNavigator.get().openAcceptWinning(item.id ?: "", item.status ?: 0)
                    .call()
            }
        }
    }

    override fun initData() {
        // Set before loadRecords so the first request already carries the type.
        recordViewModel.prizeType = prizeType
        recordViewModel.loadRecords()
        recordViewModel.records.observe(this) { list ->
            handleRecords(list)
        }
    }

    /**
     * 处理奖品列表数据，更新适配器
     * @param list 奖品列表数据
     */
    private fun handleRecords(list: List<PrizeBean>) {
        bindView.refreshLayout.stopRefresh {
            // Page 1 (the first load or a refresh) replaces the list; later pages append. For
            // example, after two load-mores page is 3 and the rows are added.
            if (recordViewModel.page == 1) {
                //首页数据为空，显示空视图
                if (list.isEmpty()) adapter.setEmptyView(
                    EmptyViewFactory.getEmptyView(
                        requireContext(), message = "暂无中奖记录", R.drawable.home_ic_empty_record
                    )
                )
                adapter.setList(list)
            } else
            //加载更多
                adapter.addData(list)
            // Without a next page, loadMoreEnd marks the list finished instead of resetting the
            // footer.
            if (recordViewModel.hasNextPage)
                adapter.loadMoreModule.loadMoreComplete()
            else
                adapter.loadMoreModule.loadMoreEnd()
        }
    }

    /**
     * 刷新中奖记录数据，重置页码为1重新加载数据
     */
    fun refreshRecords() {
        // Resetting page first makes handleRecords treat the reply as a fresh list.
        recordViewModel.page = 1
        recordViewModel.loadRecords()
    }

    /**
     * 加载下一页中奖记录数据
     * 在当前页码基础上加1并请求数据，同时确保刷新状态正常
     */
    private fun loadNextPage() {
        // Skipping during a refresh keeps page++ from undoing the reset to 1.
        if (!bindView.refreshLayout.isRefreshing()) {
            recordViewModel.page++
            recordViewModel.loadRecords()
        }
    }

    companion object {
        /** No type filter: every prize. */
        val ALL: Int? = null

        private val instance = null

        fun getPrizeType(): Int? = ALL

        fun instance() = instance
    }

}
