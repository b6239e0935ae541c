/*
 * Shows the user's invoices as a paged vertical list with pull-to-refresh and automatic load-more.
 * The paging state lives in the view model. A refresh sets pageNo to 1 and a load-more increments
 * it, and both then call loadInvoices. Each result that arrives through the invoiceList LiveData
 * is applied according to the current pageNo. A refresh is skipped while a load-more is running,
 * and a load-more is skipped while refreshing, so pageNo is changed by only one of them at a time.
 * Tapping a row opens that invoice's detail through the router.
 */
package com.sx.mine.mvvm.ui.activity

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.sx.baseui.decoration.LinearSpaceDecoration
import com.sx.bridge.base.BaseTitleBarActivity
import com.sx.bridge.router.RouteNavigator
import com.sx.bridge.router.gotoInvoiceDetail
import com.sx.core.ktx.DimensionHelper
import com.sx.mine.R
import com.sx.mine.bean.InvoiceItemInfo
import com.sx.mine.databinding.ActivityMyInvoiceBinding
import com.sx.mine.mvvm.ui.adapter.MyInvoiceAdapter
import com.sx.mine.mvvm.viewmodel.MyInvoiceViewModel
import com.sx.ui.refresh.RefreshLayout
import emptyview.EmptyViewFactory
import com.chad.library.adapter.base.listener.OnItemClickListener

/**
 * 我的发票列表页面
 */
@Route(path = "/mine/myInvoice")
class MyInvoiceActivity : BaseTitleBarActivity<ActivityMyInvoiceBinding>() {

    private val invoiceAdapter: MyInvoiceAdapter by lazy {
        MyInvoiceAdapter()
    }

    private val invoiceViewModel: MyInvoiceViewModel by lazy {
        getViewModel(MyInvoiceViewModel::class.java)
    }

    override fun initData() {
        super.initData()
        invoiceViewModel.loadInvoices()
        invoiceViewModel.invoiceList.observe(this) {
            submitInvoiceList(it)
        }
    }

    private fun submitInvoiceList(list: List<InvoiceItemInfo>) {
        // The whole update is passed to stopRefresh as a block, for refresh results and load-more
        // results alike.
        contentBinding.refreshLayout.stopRefresh {
            // A pageNo of 1 means a first load or a refresh, so the rows are replaced. Any higher
            // page is appended. For example, after two load-mores pageNo is 3 and the result is
            // added below the existing rows.
            if (invoiceViewModel.pageNo == 1) {
                // The empty view is created only once and is kept for later refreshes.
                if (!invoiceAdapter.hasEmptyView()) {
                    val emptyDataView = EmptyViewFactory.createEmptyView(
                        this,
                        "暂无发票", R.drawable.message_ic_empty_message
                    )
                    invoiceAdapter.setEmptyView(emptyDataView)
                }
                invoiceAdapter.setList(list)
            } else {
                invoiceAdapter.addData(list)
            }
            // loadMoreComplete leaves load-more active for the next page, while loadMoreEnd marks
            // the list as finished so no further page is requested.
            if (invoiceViewModel.hasNextPage) {
                invoiceAdapter.loadMoreModule.loadMoreComplete()
            } else {
                invoiceAdapter.loadMoreModule.loadMoreEnd()
            }
        }
    }

    override fun onLayoutInflated() {
        super.onLayoutInflated()
        setTitleText("我的发票")
        contentBinding.invoiceRv.apply {
            layoutManager = LinearLayoutManager(
                this@MyInvoiceActivity,
                RecyclerView.VERTICAL, false
            )
            val spaceDecoration = LinearSpaceDecoration(
                0,
                DimensionHelper.convertDimension(12),
                DimensionHelper.convertDimension(12)
            )
            addItemDecoration(spaceDecoration)
            adapter = invoiceAdapter
        }
        contentBinding.refreshLayout.setRefreshListener(object : RefreshLayout.RefreshListener {
            override fun onRefresh() {
                // A refresh is ignored while a load-more is in flight, so pageNo is not reset to 1
                // under a pending page request.
                if (!invoiceAdapter.loadMoreModule.isLoading) {
                    invoiceViewModel.pageNo = 1
                    invoiceViewModel.loadInvoices()
                }
            }
        })
        invoiceAdapter.apply {
            loadMoreModule.setOnLoadMoreListener {
                loadNextPage()
            }
            // Load-more fires on its own as the user scrolls near the end of the list, using the
            // look-ahead set on the next line.
            loadMoreModule.isAutoLoadMore = true
            loadMoreModule.preLoadNumber = 1
            setOnItemClickListener(object : OnItemClickListener {
                override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, i: Int) {
                    // The item is read from the adapter's data at the clicked position. A missing
                    // id is passed on as an empty string.
                    val info = data[i] as InvoiceItemInfo
                    RouteNavigator.getInstance().gotoInvoiceDetail(info.id ?: "").navigate()
                }

            })
        }
    }

    private fun loadNextPage() {
        // Returns without advancing pageNo while a refresh is running, which matches the guard in
        // onRefresh.
        if (contentBinding.refreshLayout.isRefreshing()) {
            return
        }
        // The page number is incremented before loading. For example, page 2 becomes 3, so the
        // observer appends the result instead of replacing the rows.
        invoiceViewModel.pageNo += 1
        invoiceViewModel.loadInvoices()
    }

    override fun getLayoutResId(): Int {
        return R.layout.activity_my_invoice
    }
}
