/*
 * Shows one tab of the order list, fed by the view model's orders LiveData, with pull-to-refresh
 * and automatic paging. Each page that arrives goes through processOrders. It records a countdown
 * entry for each pending-payment or presale order, fills the adapter, then starts a single
 * coroutine that ticks once a second. The ticker repaints rows in place, turns presale countdowns
 * into tail countdowns, and deletes rows whose other countdowns run out. Deleted rows are noted in
 * removedPositions so that rowOf can map later positions back to adapter rows. refresh resets both
 * lists and the page counter before reloading.
 */
package com.sx.shop.mvvm.ui.fragment

import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.sx.baseui.decoration.LinearSpaceDecoration
import com.sx.bridge.router.RouteNavigator
import com.sx.bridge.router.gotoOrderDetail
import com.sx.core.base.BaseFragment
import com.sx.core.ktx.DimensionHelper
import com.sx.core.utils.DateUtils
import com.sx.shop.R
import com.sx.shop.bean.OrderInfo
import com.sx.shop.bean.OrderTimeCountData
import com.sx.shop.databinding.FragmentOrderListBinding
import com.sx.shop.mvvm.ui.adapter.OrderListAdapter
import com.sx.shop.mvvm.viewmodel.OrderAllViewModel
import com.sx.ui.refresh.RefreshLayout
import countdown.CountdownType
import com.jeremyliao.liveeventbus.LiveEventBus
import emptyview.EmptyViewFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.shop.type.OrderTab
import app.shop.type.SwitchState

class OrderListFragment(private val orderType: OrderTab) : BaseFragment<FragmentOrderListBinding>() {
    private val viewModel by lazy {
        obtainFragmentViewModel(OrderAllViewModel::class.java)
    }
    private val adapter by lazy {
        OrderListAdapter()
    }

    /**
     * Pending countdowns, each keyed by the order's position in the whole loaded list rather than
     * its current adapter row; an entry leaves this list when it finishes.
     */
    private val countdowns = arrayListOf<OrderTimeCountData>()

    // Rows already removed by an expired countdown, kept as their original positions.
    private val removedPositions = arrayListOf<Int>()

    /**
     * Subtracts the removed rows that came before a position; with removed positions 3 and 7,
     * position 9 maps to adapter row 7.
     */
    private fun rowOf(position: Int) = position - removedPositions.count { it < position }

    /**
     * True from refresh until the next page is processed, which keeps the ticker loop alive while
     * countdowns is empty during a reload.
     */
    private var isLoading = false

    private var countdownStarted = false // 标记是否已启动倒计时任务

    private fun onOrdersChanged(orders: List<OrderInfo>) {
        // Hands the adapter the same base time that processOrders subtracts from end timestamps.
        adapter.setBaseTime(viewModel.lastId)
        val list = orders
        if (viewModel.page == 1) {
            // On the first page, rows are replaced only inside the stopRefresh callback, and the
            // empty view is installed once.
            bindView.refreshLayout.stopRefresh {
                processOrders(list)

                if (adapter.hasEmptyView().not()) {
                    adapter.setEmptyView(EmptyViewFactory.createEmptyView(requireContext(), "暂无订单记录", R.drawable.ic_group_record_empty))
                }
            }
        } else {
            processOrders(list)
        }

        // hasMore decides whether paging stays open or is ended with loadMoreEnd.
        if (viewModel.hasMore) {
            adapter.loadMoreModule.loadMoreComplete()
        } else {
            adapter.loadMoreModule.loadMoreEnd(false)
        }
    }

    private fun loadNextPage() {
        // The shared page counter moves forward before loading, because processOrders computes the
        // new page's offset from it.
        viewModel.page += 1
        viewModel.loadOrders(orderType.type)
    }


    private fun onOrderClicked(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val order = adapter.data[position] as? OrderInfo
        // An item that is not an OrderInfo, or an order with no number, navigates with an empty
        // order number.
        val orderNumber = order?.orderNumber ?: ""
        RouteNavigator.getInstance().gotoOrderDetail(orderNumber).navigate()
    }

    private fun onRefreshRequested(needRefresh: Boolean) {
        if (needRefresh == true) {
            refresh()
        }
    }

    private fun processOrders(orders: List<OrderInfo>) {
        // Offset of this page's first order in the whole list, assuming 20 orders per page; page 3
        // starts at 40, so its sixth order gets position 45.
        val startIndex = (viewModel.page - 1) * 20

        orders.forEachIndexed { sub, order ->
            if (order.status == OrderTab.ORDER_PAY.type) {
                // Only a positive wait time gets a countdown.
                order.waitPayTime?.takeIf { it > 0 }?.let {
                    countdowns.add(
                        OrderTimeCountData(
                            position = sub + startIndex,
                            leftTime = it,
                            type = CountdownType.NORMAL
                        )
                    )
                }
            } else if (order.status == OrderTab.ORDER_DEPOSIT.type) {
                // Deposit orders count down to balanceBeginTime while presale is open and that
                // time is still after the base time; otherwise they count down to balanceEndTime
                // as a tail countdown. With a base of 1,000,000 and a begin time of 1,060,000, the
                // entry starts at 60,000 ms.
                val headerEndTime = DateUtils.toDate(order.balanceBeginTime, DateUtils.DEFAULT_PATTERN).time
                val tialEndTime = DateUtils.toDate(order.balanceEndTime, DateUtils.DEFAULT_PATTERN).time

                if (headerEndTime > viewModel.lastId && order.preSellStatus == SwitchState.OPEN.status) {
                    order.tempTimeLeft = headerEndTime - viewModel.lastId
                    if (order.tempTimeLeft > 0) {
                        countdowns.add(
                            OrderTimeCountData(
                                position = sub + startIndex,
                                leftTime = order.tempTimeLeft,
                                type = CountdownType.PRE_SELL_TIME
                            )
                        )
                    }
                } else {
                    order.tempTimeLeft = tialEndTime - viewModel.lastId
                    if (order.tempTimeLeft > 0) {
                        countdowns.add(
                            OrderTimeCountData(
                                position = sub + startIndex,
                                leftTime = order.tempTimeLeft,
                                type = CountdownType.TAIL
                            )
                        )
                    }
                }
            } else if (order.status == OrderTab.ORDER_DELIVERY.type || order.status == OrderTab.ORDER_PAYED.type) {
                // Paid or delivery orders get a presale countdown to balanceBeginTime only when
                // that field is set and presale is open.
                order.balanceBeginTime.takeIf { it.isNullOrEmpty().not() }?.let {
                    if (order.preSellStatus == SwitchState.OPEN.status) {
                        val tialEndTime = DateUtils.toDate(it, DateUtils.DEFAULT_PATTERN).time
                        order.tempTimeLeft = tialEndTime - viewModel.lastId
                        if (order.tempTimeLeft > 0) {
                            countdowns.add(
                                OrderTimeCountData(
                                    position = sub + startIndex,
                                    leftTime = order.tempTimeLeft,
                                    type = CountdownType.PRE_SELL_TIME
                                )
                            )
                        }
                    }
                }
            }
        }

        // Page one replaces all rows and later pages append, which keeps adapter positions in line
        // with startIndex.
        if (viewModel.page == 1) {
            adapter.setNewInstance(orders.toMutableList())
        } else {
            adapter.addData(orders)
        }

        // Loading ends here, so the ticker loop may stop once countdowns is empty.
        isLoading = false

        // 只有在有倒计时任务且尚未启动时才开启
        if (countdowns.isNotEmpty() && !countdownStarted) {
            countdownStarted = true
            startCountdown()
        }
    }

    private fun startCountdown() {
        // The loop waits off the main thread and makes every list and adapter change on Main, one
        // pass per second, each pass taking 1000 ms off every entry.
        lifecycleScope.launch(Dispatchers.Default) {
            while (countdowns.isNotEmpty() || isLoading) {
                delay(1000)

                withContext(Dispatchers.Main) {
                    val iterator = countdowns.iterator()
                    while (iterator.hasNext()) {
                        val it = iterator.next()
                        it.leftTime -= 1000

                        // A live entry repaints its row with the entry itself as the payload.
                        if (it.leftTime > 0) {
                            adapter.notifyItemChanged(rowOf(it.position), it)
                        } else {
                            // A finished presale countdown ends for paid or delivery orders. For
                            // other orders it becomes a tail countdown lasting balanceEndTime
                            // minus balanceBeginTime, and the entry stays in the list.
                            if (it.type == CountdownType.PRE_SELL_TIME) {
                                val order = adapter.data[rowOf(it.position)]
                                val headerEndTime = DateUtils.toDate(order.balanceEndTime, DateUtils.DEFAULT_PATTERN).time
                                if (order.status == OrderTab.ORDER_DELIVERY.type || order.status == OrderTab.ORDER_PAYED.type) {
                                    it.type = CountdownType.FINISH
                                    iterator.remove()
                                } else {
                                    it.type = CountdownType.TAIL
                                    it.leftTime = headerEndTime - DateUtils.toDate(order.balanceBeginTime, DateUtils.DEFAULT_PATTERN).time
                                }
                                adapter.notifyItemChanged(rowOf(it.position), it)
                            } else {
                                // Other countdown types remove their row and their entry when
                                // they run out.
                                adapter.removeAt(rowOf(it.position))
                                // The original position is recorded so that rowOf shifts every
                                // later entry up by one row.
                                removedPositions.add(it.position)
                                iterator.remove()
                            }
                        }
                    }
                }
            }
            // After the loop exits, the flag is cleared on Main, and the ticker restarts if
            // entries were added after the loop condition was last checked.
            withContext(Dispatchers.Main) {
                countdownStarted = false
                if (countdowns.isNotEmpty()) {
                    countdownStarted = true
                    startCountdown()
                }
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_order_list
    }

    override fun initView() {
        with(bindView.recyclerView) {
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
            addItemDecoration(
                LinearSpaceDecoration(
                    0,
                    DimensionHelper.convertDimension(12),
                    DimensionHelper.convertDimension(12)
                )
            )
            // Qualified because inside with, the bare name adapter would resolve to the
            // RecyclerView's own property.
            adapter = this@OrderListFragment.adapter
        }

        bindView.refreshLayout.setRefreshListener(object : RefreshLayout.RefreshListener {
            override fun onRefresh() {
                refresh()
            }
        })

        // With auto load more and preLoadNumber 1, the next page is requested as the list nears
        // its end.
        adapter.loadMoreModule.isAutoLoadMore = true
        adapter.loadMoreModule.preLoadNumber = 1
        adapter.loadMoreModule.setOnLoadMoreListener { loadNextPage() }

        adapter.setOnItemClickListener { adapter, view, position ->
            onOrderClicked(adapter, view, position)
        }

        // A true value posted on this key reloads this tab from page one.
        LiveEventBus.get<Boolean>("order_status_need_refresh").observe(this@OrderListFragment) { onRefreshRequested(it) }
    }

    fun refresh() {
        isLoading = true
        // Both lists are cleared because positions restart with the new first page; isLoading
        // keeps a running ticker alive until the reloaded page arrives.
        countdowns.clear()
        removedPositions.clear()
        viewModel.page = 1
        viewModel.loadOrders(orderType.type)
    }

    override fun initData() {
        // Every tab except ORDER_ALL loads its first page here.
        if (orderType != OrderTab.ORDER_ALL) {
            refresh()
        }
        // Each new orders value, whether the first page or a later one, goes through
        // onOrdersChanged.
        viewModel.orders.observe(this@OrderListFragment) {
            onOrdersChanged(it)
        }
    }
}
