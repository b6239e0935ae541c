/*
 * Shows a paged list of exchange records for a chosen month, with pull-to-refresh, load-more
 * paging, a month header and a month picker. The view model's pageNum and statusFilter are shared
 * state: refresh, load-more and the picker each set them before calling loadRecords. The records
 * observer reads pageNum to decide whether a result replaces the list (page 1) or is appended.
 * While scrolling, the header follows the yearMonth of the first visible record.
 */
package com.sx.shop.mvvm.ui.activity

import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.sx.baseui.dialog.OnTimeSelectListener
import com.sx.baseui.dialog.TimePickerDialog
import com.sx.bridge.base.BaseTitleBarActivity
import com.sx.core.utils.DateUtils
import screen.ScreenUtils
import com.sx.shop.R
import com.sx.shop.bean.ExchangeRecordBean
import com.sx.shop.databinding.ActivityExchangeLayoutBinding
import com.sx.shop.mvvm.ui.adapter.ExchangeRecordAdapter
import com.sx.shop.mvvm.viewmodel.ExchangeRecordViewModel
import com.sx.ui.refresh.RefreshHelper
import com.sx.ui.refresh.RefreshLayout
import i2.ItemClickKeyboardHost
import keyboard.KeyboardUtils
import emptyview.EmptyViewFactory
import app.prefs.UserManager
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * ARouter opens this screen by this path.
 */
@Route(path = "/shop/exchangeRecord")
class ExchangeRecordActivity : BaseTitleBarActivity<ActivityExchangeLayoutBinding>() ,
    ItemClickKeyboardHost {

    private val adapter by lazy { ExchangeRecordAdapter() }
    /**
     * Built by direct construction, so each activity instance gets its own view model and its
     * paging state.
     */
    private val viewModel by lazy { ExchangeRecordViewModel() }

    override fun getLayoutResId(): Int {
        return R.layout.activity_exchange_layout
    }

    override fun initData() {
        super.initData()
        // The first load starts before the observer is attached; the observer handles whatever
        // result records delivers.
        resetAndLoad()
        // The list is updated inside the stopRefresh block, so the refresh indicator is dismissed
        // for both first pages and appended pages.
        viewModel.records.observe(this) { list ->
            contentBinding.refreshLayout.stopRefresh {
                if (viewModel.pageNum == 1) {
                    // The empty view is attached once and reused on later first-page loads.
                    if (!adapter.hasEmptyView()) {
                        adapter.setEmptyView(
                            EmptyViewFactory.create(this, "没有找到相关明细记录噢~找找其他时间", R.drawable.ic_group_record_empty)
                        )
                    }
                    adapter.setList(list)
                    contentBinding.exRv.scrollToPosition(0)
                    // With no records, nothing drives the scroll listener, so the header is set
                    // here to the filtered month. It falls back to the current month when that
                    // formatted month is empty.
                    if (list.isEmpty()){
                        val currentMonth = SimpleDateFormat("yyyy年MM月").format(System.currentTimeMillis())
                        val recordMonth = DateUtils.format(DateUtils.parseDate(viewModel.statusFilter, DateUtils.datePattern),"yyyy年MM月")
                        contentBinding.yearAndMonthText.text = if (recordMonth.isEmpty()) currentMonth else recordMonth
                    }
                    // When more pages exist, this branch does not call loadMoreComplete.
                    if (!viewModel.isHasNextPage) adapter.loadMoreModule.loadMoreEnd()
                } else {
                    // For pages after the first, load-more is closed before the new rows are
                    // appended.
                    if (viewModel.isHasNextPage) adapter.loadMoreModule.loadMoreComplete()
                    else adapter.loadMoreModule.loadMoreEnd()
                    adapter.addData(list)
                }
            }
        }
    }

    override fun onLayoutInflated() {
        super.onLayoutInflated()
        setTitleText("兑换记录")
        // The header text is in the same year-month form that the scroll listener compares with
        // each record's yearMonth.
        contentBinding.yearAndMonthText.text = SimpleDateFormat("yyyy年MM月").format(System.currentTimeMillis())
        contentBinding.yearAndMonthText.setOnClickListener { showDatePicker() }

        contentBinding.refreshLayout.setRefreshListener(object : RefreshLayout.RefreshListener {
            override fun onRefresh() { resetAndLoad() }
            override fun onDragMove() { RefreshHelper.onDragMove(this) }
            override fun onDragEnd() { RefreshHelper.onDragEnd(this) }
        })

        with(adapter) {
            // pageNum is incremented before the load, so the observer sees a value above 1 and
            // appends instead of replacing.
            loadMoreModule.setOnLoadMoreListener { viewModel.pageNum++; viewModel.loadRecords() }
            loadMoreModule.isAutoLoadMore = true
            // Loading triggers when the list is scrolled to within one item of its end.
            loadMoreModule.preLoadNumber = 1
            contentBinding.exRv.run {
                layoutManager = LinearLayoutManager(this@ExchangeRecordActivity, LinearLayoutManager.VERTICAL, false)
                adapter = this@with
                // Registers the row view id so taps on it reach onItemChildClick and open the
                // month picker.
                this@with.addChildClickViewIds(R.id.tv_year_and_month)
                this@with.setOnItemChildClickListener(this@ExchangeRecordActivity)
                addOnScrollListener(object: RecyclerView.OnScrollListener() {
                    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                        super.onScrollStateChanged(recyclerView, newState)
                    }

                    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                        super.onScrolled(recyclerView, dx, dy)
                        // The header switches to the first visible record's yearMonth, and the
                        // text is written only when it differs.
                        val firstVisibleItemPosition = (recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
                        val data = this@ExchangeRecordActivity.adapter.data
                        if (data.isNotEmpty())
                            if (contentBinding.yearAndMonthText.text.toString() !=( data.get(firstVisibleItemPosition) as ExchangeRecordBean).yearMonth) contentBinding.yearAndMonthText.text = (this@ExchangeRecordActivity.adapter.data.get(firstVisibleItemPosition) as ExchangeRecordBean).yearMonth
                    }
                })
            }
        }
    }

    /**
     * A refresh clears any month filter and goes back to page 1. The empty filter also makes
     * showDatePicker open on the current date.
     */
    private fun resetAndLoad() {
        viewModel.pageNum = 1
        viewModel.statusFilter = ""
        contentBinding.yearAndMonthText.text = SimpleDateFormat("yyyy年MM月").format(System.currentTimeMillis())
        viewModel.loadRecords()
    }

    /**
     * The only child view handled is the row's year-month label.
     */
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when (view.id) {
            R.id.tv_year_and_month -> showDatePicker()
        }
    }

    /**
     * Opens a month picker bounded below by the user's start date. The picked month becomes
     * statusFilter and reloads page 1.
     */
    private fun showDatePicker() {
        val monthFormat = SimpleDateFormat("MM", Locale.CHINA)
        val dateFormat = SimpleDateFormat(DateUtils.datePattern, Locale.CHINA)
        val yearFormat = SimpleDateFormat("yyyy", Locale.CHINA)
        var selectedCalendar = Calendar.getInstance()
        if (viewModel.statusFilter.isNullOrEmpty()) {
            // 未有筛选时间时默认显示当前年月日
        } else {
            // 已筛选指定时间之后显示对应年月
            selectedCalendar = Calendar.getInstance()
            // The filter is expected as year-month-day with a four-digit year, so characters 5 to
            // 7 are the month.
            val year = viewModel.statusFilter?.substringBefore("-")
            val month = viewModel.statusFilter?.substring(5, 7)
            // Calendar months are zero-based, hence the minus one, and the day is pinned to the
            // 1st.
            selectedCalendar.set(year?.toInt()!!, month?.toInt()!! - 1, 1)
        }
        val startTime = UserManager.getStartDate()  // 起始日期
        // Without a start date the picker is not shown at all.
        if (startTime.isEmpty()) return
        val startYear = startTime.substringBefore("-")  // 起始年
        var startMonth = startTime.substringAfter("-").substringBefore("-").let { if (it.startsWith("0")) it.replace("0", "") else it } // 起始月，去掉开头的“0”

        val startCalendar = Calendar.getInstance()
        // The start calendar is the first day of the start month.
        startCalendar.set(Calendar.DAY_OF_MONTH, 1)
        startCalendar.set(Calendar.YEAR, startYear.toInt())
        startCalendar.set(Calendar.MONTH, startMonth.toInt()-1)

        val type = booleanArrayOf(true, true, false, false, false, false)//显示类型
        val wheelOptions = intArrayOf(5, 3, 3, 17, 17, 17)
        val size = ScreenUtils.getScreenSize(this)
        // selectedCalendar, startCalendar and a calendar for the current moment are handed to the
        // dialog.
        val dialog = TimePickerDialog(this, "", selectedCalendar, startCalendar, Calendar.getInstance(), type, true, true, null, wheelOptions).setOnTimeSelectListener(object :
            OnTimeSelectListener {
            override fun onTimeSelect(wheelDate: Date) {
                val year = yearFormat.format(wheelDate)
                val month = monthFormat.format(wheelDate)
                if (startMonth.toInt() < 10) startMonth = "0$startMonth"
                // A pick earlier than the start month is clamped to the start month's first day.
                // For example, with start month 3 of year Y, picking month 1 of year Y sets
                // "Y-03-01". Later picks are formatted with the date pattern.
                when {
                    // 选择年份小于起始年份
                    year.toInt() < startYear.toInt() -> viewModel.statusFilter = "$startYear-$startMonth-01"
                    // 选择年份等于起始年份
                    year.toInt() == startYear.toInt() -> when {
                        // 选择月份小于起始月份
                        month.toInt() < startMonth.toInt() -> viewModel.statusFilter = "$startYear-$startMonth-01"
                        else -> viewModel.statusFilter = dateFormat.format(wheelDate)
                    }

                    else -> viewModel.statusFilter = dateFormat.format(wheelDate)
                }

                // Resetting to page 1 makes the observer replace the list and scroll back to the
                // top.
                viewModel.pageNum = 1
                viewModel.loadRecords()
            }
        })
        dialog.setTextColors(ContextCompat.getColor(this, R.color.color_text_1), ContextCompat.getColor(this, R.color.color_text_2), ContextCompat.getColor(this, R.color.color_main_1),ContextCompat.getColor(this, R.color.color_text_2))
            .setBackground(ContextCompat.getColor(this, R.color.color_bg_1),R.drawable.shape_top_r18_bg1)
            .setDialogWidth(size[0])
            .show()
    }

    /**
     * The ItemClickKeyboardHost keyboard methods each delegate to KeyboardUtils with this activity
     * and the given view.
     */
    override fun toggleSoftInput(view: View?) {
        KeyboardUtils.toggle(this, view)
    }

    override fun showKeyboard(view: View?) {
        KeyboardUtils.show(this, view)
    }

    override fun hideKeyboard(view: View?) {
        KeyboardUtils.hide(this, view)
    }
}
