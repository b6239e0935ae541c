/*
 * Shows a paged list of extract records, optionally filtered by status, and turns a tap on a
 * record into an action chosen by its status. A record waiting for confirmation opens the reward
 * dialog, filled from the record's fields. A record waiting to be collected navigates to order
 * confirmation with winning arguments. A collected record opens its order detail. Paging works as
 * in the coin record list: the view model's pageNumber is incremented for load-more and reset to 1
 * on the refresh event. The records observer reads it to decide whether to replace or append. The
 * refresh event reloads only some status filters.
 */
package com.sx.mdlottery.mvvm.ui.fragment

import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.sx.baseui.decoration.LinearSpaceDecoration
import com.sx.bridge.router.RouteNavigator
import com.sx.bridge.router.gotoConfirmOrder
import com.sx.bridge.router.gotoOrderDetail
import com.sx.core.base.BaseFragment
import com.sx.core.ktx.DimensionHelper
import com.sx.mdlottery.R
import com.sx.mdlottery.bean.ExtractRecordInfo
import com.sx.mdlottery.bean.ExtractReward
import com.sx.mdlottery.databinding.FragmentExtractRecordBinding
import com.sx.mdlottery.mvvm.ui.adapter.ExtractRecordAdapter
import com.sx.mdlottery.mvvm.ui.dialog.ExtractBoxGetRewardDialogBuilder
import com.sx.mdlottery.mvvm.viewmodel.ExtractRecordViewModel
import com.jeremyliao.liveeventbus.LiveEventBus
import app.order.OrderArgsBuilder
import receive.ReceiveStatus
import app.shop.type.BuyEntrance
import app.shop.type.GoodsType

class ExtractRecordFragment(private var status: Int?) : BaseFragment<FragmentExtractRecordBinding>() {

    private val adapter: ExtractRecordAdapter by lazy {
        ExtractRecordAdapter()
    }
    private val viewModel: ExtractRecordViewModel by lazy {
        obtainFragmentViewModel(ExtractRecordViewModel::class.java)
    }

    override fun initView() {
        bindView.recyclerView.apply {
            adapter = this@ExtractRecordFragment.adapter
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            addItemDecoration(
                LinearSpaceDecoration(
                    DimensionHelper.convertDimension(0),
                    DimensionHelper.convertDimension(0),
                    DimensionHelper.convertDimension(16),
                )
            )
        }
        adapter.loadMoreModule.setOnLoadMoreListener {
            loadNextPage()
        }
        // The handler receives the adapter that raised the click, and reads the tapped item from
        // that adapter's data.
        adapter.setOnItemClickListener { adapter, view, position -> onItemClick(adapter, view, position) }
    }

    private fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Items that are not ExtractRecordInfo end the handler without any action.
        val info = adapter.data[position] as? ExtractRecordInfo ?: return
        val status = info.status

        // Only three statuses are handled here; a tap on a record with any other status does
        // nothing.
        if (status == ReceiveStatus.WAIT_CONFIRM.status) {
            val reward = ExtractReward().apply {
                // Type 1 shows the full price after a prefix; any other type truncates the price
                // to an Int and adds a suffix. For example, a price of 12.9 becomes 12 followed by
                // the suffix.
                extractPrice = if (info.type == 1) "\uffe5${info.price}" else "${info.price?.toInt()}\u5143\u5b9d"
                pic = info.imageUrl
                prodId = info.prodId
                prodName = info.name
                awardsName = info.awardsName
                // The recovery price is always shown with the same suffix as non-type-1 prices,
                // without truncation.
                recoveryPrice = "${info.priceRecovery}\u5143\u5b9d"
                price = info.prodPrice
                winningRecordId = info.winningRecordId
            }
            ExtractBoxGetRewardDialogBuilder(requireContext())
                .bindReward(reward)
                .show()
        } else if (status == ReceiveStatus.WAIT_GET.status) {
            // A null skuCount falls back to 1, and a null winningRecordId becomes an empty string.
            val bundle = OrderArgsBuilder().withWinning(
                info.skuCount ?: 1,
                info.prodId.toString(),
                "1",
                info.winningRecordId?.toString() ?: "",
                info.skuId
            ).getArgs()
            // The confirm-order route is opened with the reward goods type and the reward buy
            // entrance.
            RouteNavigator.getInstance()
                .gotoConfirmOrder(GoodsType.REWARD.type, BuyEntrance.REWARD, bundle, false)
                .navigate()
        } else if (status == ReceiveStatus.GETED.status) {
            // A null order number is passed as an empty string.
            RouteNavigator.getInstance().gotoOrderDetail(info.orderNumber ?: "").navigate()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_extract_record
    }

    override fun initData() {
        super.initData()
        viewModel.loadRecords(status)
        viewModel.records.observe(this, Observer { onRecordsChanged(it) })
        LiveEventBus.get<Boolean>("extract_box_order_refresh").observe(this) { onRefreshSignal(it) }
    }

    private fun onRecordsChanged(records: List<ExtractRecordInfo>?) {
        // Page 1 replaces the adapter's list, and later pages append to it.
        if (viewModel.pageNumber == 1) {
            adapter.setList(records)
        } else {
            adapter.addData(records!!)
        }
        if (viewModel.hasNextPage) {
            adapter.loadMoreModule.loadMoreComplete()
        } else {
            adapter.loadMoreModule.loadMoreEnd()
        }
    }

    private fun loadNextPage() {
        // The page is advanced before the request, so the observer sees a page above 1 and appends
        // the reply.
        viewModel.pageNumber++
        viewModel.loadRecords(status)
    }

    private fun onRefreshSignal(value: Boolean?) {
        // Only the unfiltered list and the waiting lists are reloaded
        if (status == null || status == ReceiveStatus.WAIT_GET.status || status == ReceiveStatus.WAIT_CONFIRM.status) {
            // Resetting the page makes the reply replace the list; lists filtered by any other
            // status keep their loaded pages.
            viewModel.pageNumber = 1
            viewModel.loadRecords(status)
        }
    }
}
