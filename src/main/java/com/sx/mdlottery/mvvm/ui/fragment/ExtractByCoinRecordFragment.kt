/*
 * Shows a paged list of coin-based winning records, optionally filtered by the status given to the
 * constructor. initView attaches the adapter, spacing and load-more listener, and initData starts
 * the first request and subscribes to the view model's records and the shared refresh event. The
 * page number lives on the view model and is shared by every path: load-more increments it, the
 * refresh event resets it to 1, and the records observer reads it to choose between replacing and
 * appending. So the page number must be set before each loadRecords call.
 */
package com.sx.mdlottery.mvvm.ui.fragment

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.sx.baseui.decoration.LinearSpaceDecoration
import com.sx.core.base.BaseFragment
import com.sx.core.ktx.DimensionHelper
import com.sx.mdlottery.R
import com.sx.mdlottery.bean.ExtractByCoinWinningInfo
import com.sx.mdlottery.databinding.FragmentExtractByCoinRecordBinding
import com.sx.mdlottery.mvvm.ui.adapter.ExtractByCoinRecordAdapter
import com.sx.mdlottery.mvvm.viewmodel.ExtractByCoinRecordViewModel
import com.jeremyliao.liveeventbus.LiveEventBus

class ExtractByCoinRecordFragment(private val status: Int? = null) : BaseFragment<FragmentExtractByCoinRecordBinding>() {

    private val adapter: ExtractByCoinRecordAdapter by lazy {
        ExtractByCoinRecordAdapter()
    }
    private val viewModel: ExtractByCoinRecordViewModel by lazy {
        obtainFragmentViewModel(ExtractByCoinRecordViewModel::class.java)
    }

    override fun initView() {
        binding.recyclerView.apply {
            adapter = this@ExtractByCoinRecordFragment.adapter
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            addItemDecoration(
                LinearSpaceDecoration(
                    DimensionHelper.convertDimension(0),
                    DimensionHelper.convertDimension(16),
                    DimensionHelper.convertDimension(12),
                )
            )
        }
        // Fires when the list reaches its end and the load-more module is not finished, and
        // requests the following page.
        adapter.loadMoreModule.setOnLoadMoreListener {
            loadNextPage()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_extract_by_coin_record
    }

    override fun initData() {
        super.initData()
        viewModel.loadRecords(status)
        // LiveData hands an observer the latest value once it is active, so subscribing after the
        // first request still receives that result.
        viewModel.recordsLiveData.observe(this, Observer { onRecordsChanged(it) })
        LiveEventBus.get<Boolean>("extract_box_order_refresh").observe(this) { onRefreshSignal(it) }
    }

    private fun onRecordsChanged(records: List<ExtractByCoinWinningInfo>?) {
        // Page 1 means a first load or a refresh, so the list is replaced; any later page is
        // appended after what is already shown.
        if (viewModel.pageNum == 1) {
            adapter.setList(records)
        } else {
            adapter.addData(records!!)
        }
        // loadMoreComplete lets the footer trigger another page, while loadMoreEnd stops further
        // load-more calls until the list is reset.
        if (viewModel.hasNextPage) {
            adapter.loadMoreModule.loadMoreComplete()
        } else {
            adapter.loadMoreModule.loadMoreEnd()
        }
    }

    private fun loadNextPage() {
        // With pageNum at 2, this makes it 3, and the observer then appends the reply because the
        // page is no longer 1.
        viewModel.pageNum++
        viewModel.loadRecords(status)
    }

    private fun onRefreshSignal(value: Boolean?) {
        // Resetting to 1 makes the reply replace the whole list instead of appending to it.
        viewModel.pageNum = 1
        viewModel.loadRecords(status)
    }
}
