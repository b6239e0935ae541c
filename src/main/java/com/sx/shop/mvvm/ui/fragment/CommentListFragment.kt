/*
 * Shows a paged list of either comments or products awaiting a comment, and drives
 * CommentListViewModel's pageNum and loadData from pull-to-refresh, load-more and an event-bus
 * signal. Results come back through the comments or products LiveData. Page 1 replaces the adapter
 * contents and later pages are appended, while hasNextPage decides whether load-more may continue.
 * The total count is passed on to CommentViewModel.
 */
package com.sx.shop.mvvm.ui.fragment

import androidx.recyclerview.widget.LinearLayoutManager
import com.jeremyliao.liveeventbus.LiveEventBus
import com.sx.core.base.BaseFragment
import com.sx.shop.R
import com.sx.shop.databinding.FragmentCommentListBinding
import com.sx.shop.mvvm.ui.adapter.CommentAdapter
import com.sx.shop.mvvm.ui.adapter.CommentWaitAdapter
import com.sx.shop.mvvm.viewmodel.CommentListViewModel
import com.sx.shop.mvvm.viewmodel.CommentViewModel
import com.sx.ui.refresh.RefreshLayout
import emptyview.EmptyViewFactory

class CommentListFragment(val listType: Int, val productId: String? = null,private val shopId:String?=null) :
    BaseFragment<FragmentCommentListBinding>() {

    private val listModel by lazy { obtainFragmentViewModel(CommentListViewModel::class.java) }
    private val commentModel by lazy { obtainViewModel(CommentViewModel::class.java) }
    private val commentAdapter by lazy { CommentAdapter() }
    private val waitAdapter by lazy { CommentWaitAdapter() }

    override fun getLayoutId() = R.layout.fragment_comment_list

    override fun initView() {
        binding.commentList.layoutManager = LinearLayoutManager(binding.commentList.context)
        // A listType of 1 or 2 shows commentAdapter, and any other value, such as 0 or 3, shows
        // waitAdapter. Both adapters still get load-more listeners.
        binding.commentList.adapter = if (listType == 1 || listType == 2) {
            commentAdapter
        } else {
            waitAdapter
        }
        commentAdapter.loadMoreModule.setOnLoadMoreListener {
            // Load-more is skipped while a refresh is running, so pageNum is not raised while page
            // 1 is being reloaded.
            if (!binding.refreshLayout.isRefreshing()) {
                listModel.pageNum++
                listModel.loadData(listType, productId)
            }
        }
        waitAdapter.loadMoreModule.setOnLoadMoreListener {
            if (!binding.refreshLayout.isRefreshing()) {
                listModel.pageNum++
                listModel.loadData(listType, productId)
            }
        }
        binding.refreshLayout.setRefreshListener(object : RefreshLayout.RefreshListener {
            override fun onRefresh() {
                // A refresh is ignored while either adapter is loading more. Resetting pageNum to
                // 1 makes the observers replace the data instead of appending it.
                if (!commentAdapter.loadMoreModule.isLoading && !waitAdapter.loadMoreModule.isLoading) {
                    listModel.pageNum = 1
                    listModel.loadData(listType, productId)
                }
            }

        })

    }

    /**
     * Does the same as a refresh but without the load-more guard. The event-bus observer below
     * calls it.
     */
    fun reloadFirstPage() {
        listModel.pageNum = 1
        listModel.loadData(listType, productId)
    }

    override fun initData() {
        // keyword is set before the first loadData call, so it is already in place for that first
        // request.
        listModel.keyword=shopId
        listModel.loadData(listType, productId)
        listModel.comments.observe(this) { it ->
            binding.refreshLayout.stopRefresh {
                // pageNum is read when the result arrives. After a load-more has raised it to 2,
                // the results are appended.
                if (listModel.pageNum == 1) {
                    // 首页设置empty
                    if (it.isEmpty()) {
                        // The empty view is set only when page 1 comes back empty. setNewInstance
                        // then shows that empty list.
                        commentAdapter.setEmptyView(
                            EmptyViewFactory.createEmptyView(
                                requireContext(), "暂无评价记录", R.drawable.shop_ic_empty_comment
                            )
                        )
                    }
                    commentAdapter.setNewInstance(it.toMutableList())
                } else {
                    commentAdapter.addData(it)
                }
                // When hasNextPage is false, loadMoreEnd marks the end of the list, and the
                // load-more listener above is not asked for another page.
                if (listModel.hasNextPage) {
                    commentAdapter.loadMoreModule.loadMoreComplete()
                } else {
                    commentAdapter.loadMoreModule.loadMoreEnd()
                }

            }
        }
        listModel.products.observe(this) { it ->
            binding.refreshLayout.stopRefresh {
                if (listModel.pageNum == 1) {
                    // 首页设置empty
                    if (it.isEmpty()) {
                        waitAdapter.setEmptyView(
                            EmptyViewFactory.createEmptyView(
                                requireContext(), "暂无待评价商品", R.drawable.shop_ic_empty_comment
                            )
                        )
                    }
                    waitAdapter.setNewInstance(it.toMutableList())
                } else {
                    waitAdapter.addData(it)
                }
                if (listModel.hasNextPage) {
                    waitAdapter.loadMoreModule.loadMoreComplete()
                } else {
                    waitAdapter.loadMoreModule.loadMoreEnd()
                }

            }
        }
        // Each new total is posted into CommentViewModel's count LiveData.
        listModel.total.observe(this) {
            commentModel.getCount().postValue(it)
        }
        // A true value reloads the first page, and a false value is ignored.
        LiveEventBus.get<Boolean>("comment_list_refresh")
            .observe(this){refresh->
                if (refresh)
                reloadFirstPage()
            }

    }

    companion object {
    }

    override fun onDestroyView() {
        super.onDestroyView()


    }
}
