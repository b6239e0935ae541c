/*
 * Shows a paged list of refund and after-sales records and opens a record's refund page when the
 * user taps it. The shared state is the view model's page counter. Pull-to-refresh resets it to 1,
 * and load-more increments it; both then call load(). Results arrive through the list observed in
 * initData and pass to updateList, which uses the same page value to decide whether to replace or
 * append. Both a row tap and the detail button route to the same refund page, keyed by refundSn.
 */
package com.sx.shop.mvvm.ui.activity

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.sx.baseui.decoration.LinearSpaceDecoration
import com.sx.bridge.base.BaseTitleBarActivity
import com.sx.bridge.router.RouteNavigator
import com.sx.core.ktx.convertDimension
import com.sx.shop.R
import com.sx.shop.bean.RefundListBean
import com.sx.shop.databinding.ActivityRefundAftersalesLayoutBinding
import com.sx.shop.mvvm.ui.adapter.RefundAfterSalesAdapter
import com.sx.shop.mvvm.viewmodel.RefundAfterSalesViewModel
import com.sx.ui.refresh.RefreshLayout
import emptyview.EmptyViewFactory
import com.chad.library.adapter.base.listener.OnItemChildClickListener

// 退款售后(售后列表)
@Route(path = "/shop/orderRefundAfterSalesList")
class RefundAfterSalesListActivity : BaseTitleBarActivity<ActivityRefundAftersalesLayoutBinding>(),
    OnItemChildClickListener {

    /**
     * Holds the page counter and the hasNext flag that updateList reads after each load, so it
     * must be the same instance that the refresh and load-more listeners change.
     */
    private val viewModel by lazy { RefundAfterSalesViewModel() }

    private val adapter by lazy { RefundAfterSalesAdapter() }

    companion object {

        /**
         * Runs inside the stopRefresh callback, so the list is updated only as the refresh
         * indicator ends. The empty view is attached only while the adapter has none, so repeated
         * loads never stack it.
         */
        private fun updateList(activity: RefundAfterSalesListActivity, orders: List<RefundListBean>) {
            activity.apply {
                contentBinding.refreshLayout.stopRefresh {
                    if (!adapter.hasEmptyView()) {
                        adapter.setEmptyView(
                            EmptyViewFactory.createEmptyView(
                                this,
                                "暂无订单记录",
                                R.drawable.ic_group_record_empty
                            )
                        )
                    }
                    // Page 1 means a first load or a refresh, so the old rows are dropped. Any
                    // later page, for example page 3 after two load-more calls, is appended
                    // instead. The list is copied because setNewInstance takes a MutableList.
                    if (viewModel.page == 1) {
                        adapter.setNewInstance(orders.toMutableList())
                    } else {
                        adapter.addData(orders)
                    }
                    // When hasNext is false, loadMoreEnd marks the list as finished, so scrolling
                    // to the bottom requests no further page.
                    if (viewModel.hasNext) {
                        adapter.loadMoreModule.loadMoreComplete()
                    } else {
                        adapter.loadMoreModule.loadMoreEnd()
                    }
                }
            }
        }

        /**
         * Its signature matches the item-click listener, so it is passed as a function reference
         * below. A row whose refundSn is null does nothing.
         */
        private fun openRefundDetail(
                adapter: BaseQuickAdapter<*, *>,
                view: View, position: Int
        ) {
            val data = adapter.data[position] as RefundListBean
            data.refundSn?.let {
                RouteNavigator
                    .getInstance()
                    .openOrderApplyRefunding(arrayListOf(it))
                    .navigate()
            }
        }

        private fun loadNextPage(activity: RefundAfterSalesListActivity) {
            activity.apply {
                // The counter is raised before load() so that the request fetches the next page,
                // and so that updateList appends rather than replaces.
                viewModel.page += 1
                viewModel.load()
            }
        }
    }

    override fun onLayoutInflated() {
        super.onLayoutInflated()
        setTitleText("退款/售后")
        contentBinding.rvList.apply {
            layoutManager = LinearLayoutManager(this@RefundAfterSalesListActivity, LinearLayoutManager.VERTICAL, false)
            adapter = this@RefundAfterSalesListActivity.adapter
            addItemDecoration(LinearSpaceDecoration(0, convertDimension(12), convertDimension(12)))
        }
        // Child clicks fire only for ids that are registered, which is why tv_detail is added
        // right after.
        adapter.setOnItemChildClickListener(this)
        adapter.addChildClickViewIds(R.id.tv_detail)
        adapter.setOnItemClickListener(::openRefundDetail)
        contentBinding.refreshLayout.setRefreshListener(object : RefreshLayout.RefreshListener {
            override fun onRefresh() {
                // Resetting to 1 makes the next result replace the whole list in updateList.
                viewModel.page = 1
                viewModel.load()
            }
        })
        adapter.loadMoreModule.setOnLoadMoreListener { loadNextPage(this) }
    }

    override fun initData() {
        super.initData()
        viewModel.load()
        viewModel.list.observe(this) { updateList(this, it) }
    }

    override fun getLayoutResId(): Int = R.layout.activity_refund_aftersales_layout

    // 点击详情按钮跳转
    override fun onItemChildClick(
            adapter: BaseQuickAdapter<*, *>,
            view: View,
            position: Int
    ) {
        val data = adapter.data[position] as RefundListBean
        // Only the detail button navigates; it opens the same refund page as a row tap.
        if (view.id == R.id.tv_detail) {
            data.refundSn?.let {
                RouteNavigator
                    .getInstance()
                    .openOrderApplyRefunding(arrayListOf(it))
                    .navigate()
            }
        }
    }
}
