/*
 * Shows active-category messages as a paged, pull-to-refresh list and opens a detail page when an
 * item is tapped. Refresh and load-more both set the view model's page and then call
 * loadActiveMessages. Results come back through activeList, failures through loadFailed, and
 * unread state through hasUnreadData. The page is advanced before each request and rolled back to
 * shownPage if the request fails. Refresh and load-more each skip their request while the other
 * one is running.
 */
package com.sx.message.mvvm.ui.fragment

import androidx.recyclerview.widget.LinearLayoutManager
import com.sx.baseui.decoration.LinearSpaceDecoration
import com.sx.bridge.ktx.reformatTime
import com.sx.bridge.router.RouteNavigator
import com.sx.bridge.service.IMessageService
import com.sx.core.base.BaseFragment
import com.sx.core.ktx.DimensionHelper
import com.sx.core.utils.Logger
import com.sx.message.R
import com.sx.message.bean.ActiveMessageBean
import com.sx.message.databinding.FragmentMessageListBinding
import com.sx.message.mvvm.ui.adapter.MessageActiveAdapter
import com.sx.message.mvvm.viewmodel.MessageListViewModel
import com.sx.ui.refresh.RefreshLayout
import app.shop.type.MessageCategory
import messageitem.ReadStatus
import emptyview.EmptyViewFactory

class ActiveMessageListFragment: BaseFragment<FragmentMessageListBinding>() {

    // The last page that arrived; a page that fails is asked for again from it.
    private var shownPage = 1
    private val adapter: MessageActiveAdapter by lazy {
        MessageActiveAdapter()
    }
    private val viewModel: MessageListViewModel by lazy {
        obtainViewModel(MessageListViewModel::class.java)
    }
    /**
     * Resolved through the router on first use, which happens only after unread data arrives or an
     * item is marked read.
     */
    private val messageService: IMessageService by lazy {
        RouteNavigator.instance().getMessageService().navigate().get()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_message_list
    }

    override fun initData() {
        viewModel.loadActiveMessages()
    }

    override fun initView() {
        // The same view model class also backs MessageListFragment, so the category is fixed to
        // ACTIVE here before the observers are bound.
        viewModel.messageType = MessageCategory.ACTIVE
        bindObservers()
        bindView.rvMessage.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = this@ActiveMessageListFragment.adapter
            addItemDecoration(
                LinearSpaceDecoration(
                    0,
                    DimensionHelper.convertDimension(12),
                    DimensionHelper.convertDimension(12)
                )
            )
        }
        bindView.refreshLayout.setRefreshListener(object : RefreshLayout.RefreshListener {
            override fun onRefresh() {
                // Skipped while a load-more request is running, because resetting page to 1 under
                // it would make the arriving next page replace the list instead of being appended.
                if (adapter.loadMoreModule.isLoading) return
                viewModel.apply {
                    page = 1
                    loadActiveMessages()
                }
            }
        })
        adapter.loadMoreModule.setOnLoadMoreListener { loadNextPage() }
        adapter.setOnItemClickListener { _, _, position ->
            onItemClick(position)
        }
    }

    private fun bindObservers() {
        viewModel.activeList.observe(this) { onListChanged(it) }
        viewModel.hasUnreadData.observe(this) { onRefreshStateChanged(it) }
        viewModel.loadFailed.observe(this) { onLoadFailed() }
    }

    private fun loadNextPage() {
        // This mirrors the refresh guard: while refreshing, page is not incremented, so the
        // refresh result is still treated as page 1.
        if (!bindView.refreshLayout.isRefreshing()) {
            viewModel.apply {
                page += 1
                loadActiveMessages()
            }
        }
    }

    private fun onListChanged(list: List<ActiveMessageBean>) {
        // Records the page that actually arrived, so onLoadFailed can roll viewModel.page back to
        // it.
        shownPage = viewModel.page
        bindView.refreshLayout.stopRefresh {
            // Page 1 replaces the whole list and later pages are appended. The empty view is set
            // only when page 1 is empty, and only once.
            if (viewModel.page == 1) {
                if (list.isEmpty() && !adapter.hasEmptyView()){
                    adapter.setEmptyView(EmptyViewFactory.createEmptyView(requireContext(), "暂无消息记录", R.drawable.message_ic_empty_message))
                }
                adapter.setList(list)
            } else {
                adapter.addData(list)
            }
            // When hasNextPage is true, loadMoreComplete keeps load-more enabled; otherwise
            // loadMoreEnd shows the end-of-list state.
            if (viewModel.hasNextPage){
                adapter.loadMoreModule.loadMoreComplete()
            }else{
                adapter.loadMoreModule.loadMoreEnd()
            }
        }
    }

    private fun onLoadFailed() {
        // Example: shownPage is 2 and loadNextPage raises page to 3, then the request fails. Page
        // returns to 2, so the next load-more asks for 3 again rather than 4.
        viewModel.page = shownPage
        bindView.refreshLayout.stopRefresh()
        // Only a failed load-more is marked with loadMoreFail; a failed refresh only stops the
        // refresh indicator.
        if (adapter.loadMoreModule.isLoading) adapter.loadMoreModule.loadMoreFail()
    }

    private fun onRefreshStateChanged(hasUnread: Boolean) {
        if (hasUnread) {
            adapter.markAllRead()
            messageService.getUnreadCount()
        }
    }

    private fun onItemClick(position: Int) {
        // position comes straight from the click listener and indexes adapter.data.
        val data = adapter.data[position]
        Logger.debug("TAG", "data.title=${data.title}")
        // A missing title, content or publish time falls back to an empty string, and the time is
        // reformatted from seconds precision to minutes.
        RouteNavigator.instance().openMessageDetail(
            title = "活动详情",
            messageTitle = data.title ?: "",
            messageContent = data.content ?: "",
            messageDate = data.publishTime?.reformatTime("yyyy-MM-dd HH:mm:ss","yyyy-MM-dd HH:mm") ?: ""
        ).navigate()

        // Unread items are reported as read, then updated in place
        if (data.readType == ReadStatus.UNREAD.status) {
            // The callback updates the same bean in place and redraws only that row, passing the
            // bean as payload, and then asks the message service to refresh.
            viewModel.markRead(data.id ?: "") {
                data.readType = 1
                adapter.notifyItemChanged(position, data)
                messageService.refreshMessages()
            }
        }
    }
}
