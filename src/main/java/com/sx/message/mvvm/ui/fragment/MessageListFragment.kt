/*
 * Shows one message category, taken from the messageType argument, as a paged, pull-to-refresh
 * list. A tap goes to order detail, a dispatched command or the message detail page. fetchMessages
 * is the single loading entry: it sets viewModel.page to 1 or to one past the current page, then
 * calls loadMessages. Results arrive through messageList and failures through loadFailed, and
 * shownPage lets a failed request roll the page back. Create instances with newInstance so the
 * argument is present; without it the category defaults to SYSTEM.
 */
package com.sx.message.mvvm.ui.fragment

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.sx.baseui.decoration.LinearSpaceDecoration
import com.sx.bridge.command.CommandDispatcher
import com.sx.bridge.router.RouteNavigator
import com.sx.bridge.router.gotoOrderDetail
import com.sx.bridge.service.IMessageService
import com.sx.core.base.BaseFragment
import com.sx.core.ktx.DimensionHelper
import com.sx.message.R
import com.sx.message.bean.MessageBean
import com.sx.message.databinding.FragmentMessageListBinding
import com.sx.message.mvvm.ui.adapter.MessageNormalAdapter
import com.sx.message.mvvm.viewmodel.MessageListViewModel
import com.sx.ui.refresh.RefreshLayout
import app.shop.type.MessageCategory
import messageitem.ReadStatus
import emptyview.EmptyViewFactory

class MessageListFragment : BaseFragment<FragmentMessageListBinding>() {

    /**
     * Stays SYSTEM until initView reads the argument. The lazy adapter captures whatever value
     * this field holds when the adapter is first touched.
     */
    private var messageType: MessageCategory = MessageCategory.SYSTEM
    // The last page that arrived; a page that fails is asked for again from it.
    private var shownPage = 1
    private val adapter: MessageNormalAdapter by lazy {
        MessageNormalAdapter(messageType)
    }
    private val viewModel: MessageListViewModel by lazy {
        obtainViewModel(MessageListViewModel::class.java)
    }
    private val messageService: IMessageService by lazy {
        RouteNavigator.instance().getMessageService().navigate().get()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_message_list
    }

    override fun initData() {
        fetchMessages()
    }

    override fun initView() {
        // A missing argument, or one of another type, falls back to SYSTEM. This must run before
        // the adapter is first used further down in this method, because the lazy adapter is built
        // with messageType.
        messageType = arguments?.getSerializable("messageType") as? MessageCategory ?: MessageCategory.SYSTEM
        viewModel.messageType = messageType

        bindObservers()
        bindView.rvMessage.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = this@MessageListFragment.adapter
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
                // Skipped while load-more is running, because resetting page to 1 would make the
                // pending next page replace the list instead of being appended.
                if (adapter.loadMoreModule.isLoading) return
                fetchMessages()
            }
        })
        adapter.loadMoreModule.setOnLoadMoreListener { loadNextPage() }
        adapter.setOnItemClickListener { _, _, position ->
            onItemClick(position)
        }
    }

    private fun bindObservers() {
        viewModel.messageList.observe(this) { renderList(it) }
        viewModel.hasUnreadData.observe(this) { onRefreshStateChanged(it) }
        viewModel.loadFailed.observe(this) { onLoadFailed() }
    }

    private fun fetchMessages(isFirstPage: Boolean = true) {
        // Example: when page is 3, a call with isFirstPage false requests page 4, and any call
        // with the default requests page 1.
        viewModel.page = if (isFirstPage) 1 else viewModel.page + 1
        viewModel.loadMessages()
    }

    private fun loadNextPage() {
        // While a refresh is running, no page increment happens, so the refresh result is still
        // handled as page 1.
        if (!bindView.refreshLayout.isRefreshing()) {
            fetchMessages(isFirstPage = false)
        }
    }

    private fun renderList(list: List<MessageBean>) {
        // Records the page that actually arrived; onLoadFailed rolls viewModel.page back to this
        // value.
        shownPage = viewModel.page
        bindView.refreshLayout.stopRefresh {
            // Page 1 replaces the list and later pages are appended. The empty view is installed
            // once, and only for an empty first page.
            if (viewModel.page == 1) {
                if (list.isEmpty() && !adapter.hasEmptyView()){
                    adapter.setEmptyView(EmptyViewFactory.createEmptyView(requireContext(), "暂无消息记录", R.drawable.message_ic_empty_message))
                }
                adapter.setList(list)
            } else {
                adapter.addData(list)
            }
            // hasNextPage decides between keeping load-more enabled and showing the end-of-list
            // state.
            if (viewModel.hasNextPage){
                adapter.loadMoreModule.loadMoreComplete()
            }else{
                adapter.loadMoreModule.loadMoreEnd()
            }
        }
    }

    private fun onLoadFailed() {
        // Example: shownPage 1, load-more raises page to 2, the request fails. Page returns to 1,
        // so retrying asks for page 2 again.
        viewModel.page = shownPage
        bindView.refreshLayout.stopRefresh()
        // loadMoreFail applies only when the failed request was a load-more; a failed refresh only
        // stops the indicator.
        if (adapter.loadMoreModule.isLoading) adapter.loadMoreModule.loadMoreFail()
    }

    private fun onRefreshStateChanged(hasUnread: Boolean) {
        if (hasUnread) {
            adapter.markAllRead()
            messageService.getUnreadCount()
        }
    }

    private fun onItemClick(position: Int) {
        val data = adapter.data[position]
        // ORDER messages always open order detail by order number, which is empty when missing,
        // even if they carry a targetCommand.
        if (messageType == MessageCategory.ORDER) {
            RouteNavigator.instance().gotoOrderDetail(data.orderNumber ?: "").navigate()
        } else {
            // For other categories a non-null targetCommand takes priority over the generic detail
            // page.
            if (data.targetCommand != null) {
                CommandDispatcher.dispatch(requireContext(), data.targetCommand!!)
            } else {
                RouteNavigator.instance().openMessageDetail(
                    title = "消息详情",
                    messageTitle = data.sendName ?: "",
                    messageContent = data.message ?: "",
                    messageDate = data.createTime ?: ""
                ).navigate()
            }

        }
        // Unread items are reported as read, then updated in place
        if (data.status == ReadStatus.UNREAD.status) {
            // This runs for every category after navigation starts. The callback updates the same
            // bean in place, redraws only that row with the bean as payload, then asks the message
            // service to refresh.
            viewModel.markRead(data.logId ?: "") {
                data.status = 1
                adapter.notifyItemChanged(position, data)
                messageService.refreshMessages()
            }
        }
    }

    companion object {
        /**
         * Stores the category under the same key that initView reads back.
         */
        fun newInstance(messageType: MessageCategory): MessageListFragment {
            return MessageListFragment().apply {
                arguments = Bundle().apply {
                    putSerializable("messageType", messageType)
                }
            }
        }
    }
}
