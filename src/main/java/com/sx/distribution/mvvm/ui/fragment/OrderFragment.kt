/*
 * Shows a paged order list for one OrderStatus, which arrives in the arguments bundle under
 * "status". The first load and pull-to-refresh reset the view model's pageNum to 1, and scrolling
 * to the end increments it. Both paths call loadOrders. A single observer of orderListLiveData
 * reads pageNum when data arrives, to choose between replacing the rows and appending them.
 * Tapping a row opens the goods detail for that row's prodId.
 */
package com.sx.distribution.mvvm.ui.fragment

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import app.distribution.OrderStatus
import com.sx.baseui.decoration.LinearSpaceDecoration
import com.sx.bridge.router.RouteNavigator
import com.sx.core.base.BaseFragment
import com.sx.core.ktx.DimensionHelper
import com.sx.distribution.R
import com.sx.distribution.databinding.DistributionFragmentOrderBinding
import com.sx.distribution.mvvm.ui.adapter.OrderAdapter
import com.sx.distribution.mvvm.viewmodel.OrderViewModel
import com.sx.ui.refresh.RefreshLayout
import emptyview.EmptyViewFactory

/** 当前类注释:订单列表 */
class OrderFragment:BaseFragment<DistributionFragmentOrderBinding>() {

    private val adapter by lazy { OrderAdapter() }
    /**
     * Starts as ALL until initView reads the argument, and is copied into the view model before
     * any load runs.
     */
    private var orderStatus: OrderStatus =  OrderStatus.ALL
    private val viewModel by lazy { obtainFragmentViewModel(OrderViewModel::class.java) }

    companion object Factory{
        /**
         * Stores the status as a Serializable under "status", the same key that initView reads
         * back.
         */
        fun newInstance(orderStatus: OrderStatus): OrderFragment {
            val orderFragment = OrderFragment()
            val bundle = Bundle()
            bundle.putSerializable("status",orderStatus)
            orderFragment.arguments = bundle
            return orderFragment
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.distribution_fragment_order
    }

    override fun initView() {
        // A missing bundle, a missing key or a value of another type all fall back to ALL.
        orderStatus = arguments?.getSerializable("status") as? OrderStatus ?: OrderStatus.ALL
        // Set before initData triggers the first load, so the first request already uses this
        // tab's status.
        viewModel.orderStatus = orderStatus
        binding.rvOrder.layoutManager = LinearLayoutManager(binding.rvOrder.context)
        binding.rvOrder.adapter = adapter
        binding.rvOrder.addItemDecoration(LinearSpaceDecoration(
            DimensionHelper.convertDimension(11),
            DimensionHelper.convertDimension(8),
            DimensionHelper.convertDimension(12)
        ))
        binding.refreshLayout.setRefreshListener(object : RefreshLayout.RefreshListener {
            override fun onRefresh() {
                refreshData2()
            }
        })
        // A null prodId is passed on as an empty string.
        adapter
            .setOnItemClickListener { _, _, position ->
                val dataList = adapter.data[position]
                RouteNavigator
                    .getInstance().openDistributionGoodsDetail(dataList.prodId?:"").navigate()
            }
        adapter.loadMoreModule.setOnLoadMoreListener {
            // Incremented before loading, so the observer sees a page above 1 and appends: after
            // the first page, the next scroll to the end requests page 2.
            viewModel.pageNum ++
            viewModel.loadOrders()
        }
        observeOrders()
    }

    override fun initData() {
        refreshData2()
    }

    /**
     * Resets paging, so the observer replaces the list: with three pages shown, a refresh leaves
     * only the newly loaded first page.
     */
    private fun refreshData2(){
        viewModel.pageNum = 1
        viewModel.loadOrders()
    }

    private fun observeOrders() {
        // Each emission is applied inside stopRefresh's block, and the pageNum read at that moment
        // decides between replacing and extending.
        viewModel.orderListLiveData.observe(this) { list ->
            binding.refreshLayout.stopRefresh {
                if (viewModel.pageNum == 1) {
                    // hasEmptyView makes the empty view install only once, even if several empty
                    // first pages arrive.
                    if (list.isNullOrEmpty() && !adapter.hasEmptyView()) {
                        adapter.setEmptyView(
                            EmptyViewFactory.create(
                                requireContext(),
                                "暂无订单记录",
                                R.drawable.distribution_icon_record_empty
                            )
                        )
                    }
                    adapter.setList(list)
                } else {
                    // A null page appends nothing.
                    adapter.addData(list?: arrayListOf())
                }
                // ✅ 判断是否加载到最后一页
                if (viewModel.hasMore) {
                    adapter.loadMoreModule.loadMoreComplete()
                } else {
                    // With no more pages, load-more is marked as ended instead of complete.
                    adapter.loadMoreModule.loadMoreEnd()
                }
            }
        }
    }
}
