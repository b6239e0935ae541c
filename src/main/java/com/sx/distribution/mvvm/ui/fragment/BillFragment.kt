/*
 * Shows a paged list of bill records together with income and pay totals for the RecordState given
 * to newInstance. initView reads that state, wires the month picker, pull-to-refresh and load-more
 * to BillListViewModel, and starts observing its LiveData; initData then asks for the first load.
 * Every reload path sets pageNum to 1 before calling loadBills, while load-more raises it first,
 * and onListChanged reads pageNum to choose between replacing and appending rows. Filter changes
 * arrive from BillViewModel, which comes from obtainViewModel while the list model comes from
 * obtainFragmentViewModel.
 */
package com.sx.distribution.mvvm.ui.fragment

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.sx.baseui.dialog.OnTimeSelectListener
import com.sx.baseui.dialog.TimePickerDialog
import com.sx.core.base.BaseFragment
import com.sx.core.ktx.DimensionHelper
import com.sx.core.ktx.onThrottleClick
import com.sx.core.utils.DateUtils
import screen.ScreenUtils
import com.sx.distribution.R
import com.sx.distribution.bean.BillBean
import com.sx.distribution.bean.BillStatisticsBean
import com.sx.distribution.databinding.DistributionFragmentBillBinding
import com.sx.distribution.mvvm.ui.adapter.BillAdapter
import com.sx.distribution.mvvm.viewmodel.BillListViewModel
import com.sx.distribution.mvvm.viewmodel.BillViewModel
import com.sx.ui.refresh.RefreshLayout
import app.distribution.FlowType
import app.distribution.RecordState
import emptyview.EmptyViewFactory
import java.util.Calendar
import java.util.Date

class BillFragment : BaseFragment<DistributionFragmentBillBinding>() {
    private val viewCache3: MutableMap<Int, View> = mutableMapOf()
    private var billType: RecordState = RecordState.RECORDED
    private val adapter: BillAdapter by lazy { BillAdapter() }
    /**
     * The fragment writes pageNum, queryTime, status and filterType on this model directly before
     * each loadBills call, and reads hasNextPage back when results arrive.
     */
    private val listViewModel: BillListViewModel by lazy { obtainFragmentViewModel(BillListViewModel::class.java) }
    private val billViewModel: BillViewModel by lazy { obtainViewModel(BillViewModel::class.java) }

    companion object {
        /**
         * The type is stored under "billType", the key initView reads; a fragment built without
         * this factory keeps the RECORDED default.
         */
        fun newInstance(type: RecordState): BillFragment {
            val fragment = BillFragment()
            val bundle = Bundle()
            bundle.putSerializable("billType", type)
            fragment.arguments = bundle
            return fragment
        }

    }

    /**
     * Raising pageNum before loading makes onListChanged append the result; for example, after
     * page 1 this requests page 2.
     */
    private fun loadNextPage() {
        listViewModel.pageNum++
        listViewModel.loadBills()
    }

    private fun observeViewModels() {
        // The fragment itself is the lifecycle owner for all three observers.
        listViewModel.billsLiveData.observe(this) { onListChanged(it) }
        listViewModel.statisticsLiveData.observe(this) { onStatisticsChanged(it) }
        billViewModel.statusLiveData.observe(this) { onFilterChanged(it) }
    }

    private fun onListChanged(list: List<BillBean>?) {
        bindView.refreshLayout.stopRefresh {
            Log.d("TAG", "list.size=${list?.size}")
            // Page 1 replaces every row; any later page is appended, with a null list treated as
            // empty.
            if (listViewModel.pageNum == 1) {
                // The empty view is only installed when the list is empty and adapter.hasEmptyView() is
                // false, so a repeated empty first page does not add it a second time.
                if ((list == null || list.isEmpty()) && !adapter.hasEmptyView()) {
                    val emptyView = EmptyViewFactory.createEmptyView(
                        requireContext(), "本月未发生交易", 0,
                        DimensionHelper.convertDimension(65),
                        DimensionHelper.convertDimension(65)
                    )
                    emptyView.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.white))
                    adapter.setEmptyView(emptyView)
                }
                adapter.setList(list)
            } else {
                adapter.addData(list ?: ArrayList())
            }
            // hasNextPage picks between loadMoreComplete, which lets loading continue, and
            // loadMoreEnd, the end state.
            if (listViewModel.hasNextPage) {
                adapter.loadMoreModule.loadMoreComplete()
            } else {
                adapter.loadMoreModule.loadMoreEnd()
            }
        }
    }

    private fun onStatisticsChanged(bean: BillStatisticsBean?) {
        // When the statistics bean or a field is null, the value shows as 0.
        bindView.tvIncomeValue.text = "${bean?.income ?: 0}"
        bindView.tvPayValue.text = "${bean?.pay ?: 0}"
    }

    /**
     * A new filter restarts from page 1, so its result replaces the current rows instead of being
     * appended.
     */
    private fun onFilterChanged(status: FlowType) {
        listViewModel.pageNum = 1
        listViewModel.filterType = status
        listViewModel.loadBills()
    }

    private fun showDatePicker() {
        // The picker opens on the month being queried, and the earliest date it allows is the
        // fixed start date while the latest is the current time.
        val currentCalendar = Calendar.getInstance().also {
            it.timeInMillis = listViewModel.queryTime
        }
        val startCalendar = Calendar.getInstance().apply {
            time = DateUtils.parse("2023-07-01", "yyyy-MM-dd")
        }
        val endCalendar = Calendar.getInstance().apply {
            timeInMillis = System.currentTimeMillis()
        }
        TimePickerDialog(
            requireContext(),
            "",
            currentCalendar, startCalendar, endCalendar,
            booleanArrayOf(true, true, false, false, false, false),
            true, true
        ).setOnTimeSelectListener(object : OnTimeSelectListener {
            override fun onTimeSelect(wheelDate: Date) {
                // The label uses the same "yyyy年MM月" format as initView, and paging is reset
                // before the reload so the chosen month replaces the list.
                listViewModel.queryTime = wheelDate.time
                bindView.tvDate.text = DateUtils.format(listViewModel.queryTime, "yyyy年MM月")
                listViewModel.pageNum = 1
                listViewModel.loadBills()
            }

        }).setDialogWidth(ScreenUtils.getScreenWidth(context))
            .setTextColors(
                ContextCompat.getColor(requireContext(), R.color.color_text_1),
                ContextCompat.getColor(requireContext(), R.color.color_text_2),
                ContextCompat.getColor(requireContext(), R.color.color_main_1),
                ContextCompat.getColor(requireContext(), R.color.color_text_2)
            )
            .setBackground(
                ContextCompat.getColor(requireContext(), R.color.color_bg_1),
                R.drawable.shape_top_r18_bg1
            )
            .show()
    }

    override fun initView() {
        arguments?.let {
            billType = it.getSerializable("billType") as RecordState
        }
        // The status is handed to the list model here, before initData triggers the first load.
        listViewModel.status = billType
        // For TO_BE_RECORDED the label loses its drawables and the click handler below ignores
        // taps, so only RECORDED lists can change month.
        if (billType == RecordState.TO_BE_RECORDED) {
            bindView.tvDate.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
        }
        bindView.tvDate.text = DateUtils.format(listViewModel.queryTime, "yyyy年MM月")
        bindView.tvDate.onThrottleClick {
            if (billType == RecordState.RECORDED) {
                showDatePicker()
            }
        }
        bindView.rvBill.run {
            layoutManager = LinearLayoutManager(context)
            // The label is needed because inside run a bare adapter would name the RecyclerView's
            // own property.
            adapter = this@BillFragment.adapter
        }
        bindView.refreshLayout.setRefreshListener(object : RefreshLayout.RefreshListener {
            override fun onRefresh() {
                // Pull-to-refresh goes back to page 1 so onListChanged replaces the list.
                listViewModel.pageNum = 1
                listViewModel.loadBills()
            }

        })
        adapter.loadMoreModule.setOnLoadMoreListener {
            loadNextPage()
        }
        observeViewModels()
    }

    override fun initData() {
        // The first load uses whatever pageNum and queryTime the model already holds, without
        // resetting them.
        listViewModel.loadBills()
    }

    override fun getLayoutId(): Int {
        return R.layout.distribution_fragment_bill
    }

    fun clearViewCache() {
        viewCache3.clear()
    }

    /**
     * The view map is cleared only after the base class has finished destroying the view.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }
}
