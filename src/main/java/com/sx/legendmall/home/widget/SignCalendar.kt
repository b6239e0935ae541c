/*
 * Draws a sign-in calendar that switches between a full month grid and a single week, marks signed
 * days and today, and reports month changes and sign-button taps through CalendarListener. year
 * and month hold the displayed month, with month counted from 1, and every fill method reads them
 * to build DateBean lists for a seven-column grid. previousMonth and nextMonth change year and
 * month, redraw in the active mode and then notify the listener. setSignList and item taps feed
 * the adapter's signed and selected state.
 */
package com.sx.legendmall.home.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sx.core.ktx.setOnThrottledClick
import com.sx.core.utils.DateUtils
import com.sx.legendmall.home.R
import com.sx.legendmall.home.bean.DateBean
import com.sx.legendmall.home.databinding.ViewSignCalendarBinding
import java.util.Calendar

class SignCalendar(context: Context, attributeSet: AttributeSet?) : LinearLayout(context, attributeSet) {

    //当前的年
    private var year = 0

    //当前的月，在系统中比当前展示的少一个月
    private var month = 0

    private val binding: ViewSignCalendarBinding =
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_sign_calendar, this, false)

    //月份还是星期
    private var weekMode = true

    private val adapter by lazy {
        Adapter()
    }

    private var listener: CalendarListener? = null

    //连续签到
    private var continuousDays = 0

    //累计签到
    private var totalDays = 0

    //获取当月的最大天数
    private fun getMonthMaxDay(): Int {
        // Starts from the current date and overwrites year and month, subtracting 1 because
        // Calendar months start at 0.
        val calendar = Calendar.getInstance()
        calendar.set(Calendar.YEAR, year)
        calendar.set(Calendar.MONTH, month - 1)
        return calendar.getActualMaximum(Calendar.DAY_OF_MONTH)
    }

    //获取当月第一天是星期几
    private fun getMonthOneDayWeek(): Int {
        // DAY_OF_WEEK runs from 1 for Sunday through 7 for Saturday.
        val calendar = Calendar.getInstance()
        calendar.set(Calendar.YEAR, year)
        calendar.set(Calendar.MONTH, month - 1)
        calendar.set(Calendar.DAY_OF_MONTH, 1)
        return calendar.get(Calendar.DAY_OF_WEEK)

    }


    /**
     * Always jumps back to the current year and month, whichever month was on screen, then fills
     * in the active mode.
     */
    private fun refreshCalendar() {
        this.year = DateUtils.getCurrentYear()
        this.month = DateUtils.getCurrentMonth()
        val text = String.format("${year}年${month}月")
        binding.monthPickerText.text = text
        if (weekMode) {
            binding.expandIcon.setImageResource(R.drawable.home_icon_calendar_pack_up)
            fillMonthGrid()
        } else {
            binding.expandIcon.setImageResource(R.drawable.home_icon_calendar_expand)
            fillWeek()
        }
    }

    /**
     * Steps back one month, wrapping month 1 to month 12 of the previous year. The listener
     * receives year-month-01 with the month not zero-padded, so month 3 of year Y is reported as
     * Y-3-01.
     */
    private fun previousMonth() {
        if (this.month == 1) {
            this.month = 12
            this.year--
        } else {
            this.month--
        }
        val text = String.format("${year}年${month}月")
        binding.monthPickerText.text = text
        if (weekMode) {
            fillMonthGrid()
        } else {
            fillWeek()
        }
        listener?.onDateChanged("${year}-$month-01")
    }

    /**
     * Mirror of previousMonth: month 12 wraps to month 1 of the next year, and the view is redrawn
     * before the listener hears about the change.
     */
    private fun nextMonth() {
        if (this.month == 12) {
            this.month = 1
            this.year++
        } else {
            this.month++
        }
        val text = String.format("${year}年${month}月")
        binding.monthPickerText.text = text
        if (weekMode) {
            fillMonthGrid()
        } else {
            fillWeek()
        }

        listener?.onDateChanged("${year}-$month-01")
    }

    private fun fillMonthGrid() {
        val monthGrid = ArrayList<DateBean>()
        //填充空格子
        val weekOfDay = getMonthOneDayWeek() - 1
        for (i in 0 until weekOfDay) {
            monthGrid.add(DateBean(0, 0, 0))
        }
        val monthMaxDay = getMonthMaxDay()
        // Days are numbered from i + 1, so a 30-day month adds days 1 through 30 after the
        // placeholders.
        for (i in 0 until monthMaxDay) {
            monthGrid.add(DateBean(year, month, i + 1))
        }
        adapter.setList(monthGrid)
    }

    /**
     * Builds the Sunday-to-Saturday week that contains the given date, working on clones so the
     * argument is not moved. For a Wednesday (day 4) it inserts 3 earlier days at the front, then
     * the date, then 3 later days, seven entries in total. Calendar rolls across month and year
     * ends, and + 1 makes the months 1-based.
     */
    private fun buildWeekDays(calendar: Calendar): ArrayList<DateBean> {
        val tempList = ArrayList<DateBean>()
        val day = calendar.get(Calendar.DAY_OF_WEEK)
        val tempCalendar = calendar.clone() as Calendar
        for (i in 0 until day - 1) {
            tempCalendar.add(Calendar.DAY_OF_MONTH, -1)
            tempList.add(
                0,
                DateBean(
                    tempCalendar.get(Calendar.YEAR),
                    tempCalendar.get(Calendar.MONTH) + 1,
                    tempCalendar.get(Calendar.DAY_OF_MONTH)
                )
            )
        }
        tempList.add(
            DateBean(
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH) + 1,
                calendar.get(Calendar.DAY_OF_MONTH)
            )
        )
        val tempCalendar2 = calendar.clone() as Calendar
        for (i in 0 until 7 - day) {
            tempCalendar2.add(Calendar.DAY_OF_MONTH, 1)
            tempList.add(
                DateBean(
                    tempCalendar2.get(Calendar.YEAR),
                    tempCalendar2.get(Calendar.MONTH) + 1,
                    tempCalendar2.get(Calendar.DAY_OF_MONTH)
                )
            )
        }
        return tempList
    }

    private fun fillWeek() {
        val now = Calendar.getInstance()
        val year = now.get(Calendar.YEAR)
        val month = now.get(Calendar.MONTH) + 1
        val firstDay: Calendar
        val tempList: ArrayList<DateBean>
        // When the displayed month is the current one, the week holding today is used; otherwise
        // the week holding the 1st of the displayed month is used.
        if (this.year == year && this.month == month) {
            tempList = buildWeekDays(now)
        } else {
            // firstDay is the same object as now, so now itself is changed here; it is not read
            // again afterwards.
            firstDay = now
            firstDay.set(Calendar.YEAR, this.year)
            firstDay.set(Calendar.MONTH, this.month - 1)
            firstDay.set(Calendar.DATE, 1)
            tempList = buildWeekDays(firstDay)
        }
        adapter.setList(tempList)
    }

    private fun updateSignText() {
        binding.signInfo.text = String.format("已签到${continuousDays}天，本月累计签到${totalDays}天")
    }

    private fun bindViews() {
        // Seven columns make each grid row one week.
        binding.calendarRecycler.layoutManager = GridLayoutManager(binding.calendarRecycler.context, 7, RecyclerView.VERTICAL, false)
        binding.calendarRecycler.adapter = adapter

        adapter.setOnItemClickListener { adapter, view, position ->
            val data = adapter.data[position] as DateBean
            // Taps on signed days are ignored. The match relies on DateBean equality between the
            // tapped cell and the parsed sign dates.
            if ((adapter as Adapter).getSignDates().contains(data)) return@setOnItemClickListener
            adapter.setSelectedDay(data)
        }

        binding.signBtn.setOnThrottledClick {
            listener?.onSignClick()
        }
        binding.monthPickerLeft.setOnThrottledClick {
            previousMonth()
        }
        // Toggles the mode and refills from the year and month currently shown, without notifying
        // the listener.
        binding.expandIcon.setOnClickListener {
            if (weekMode) {
                weekMode = false
                binding.expandIcon.setImageResource(R.drawable.home_icon_calendar_expand)
                fillWeek()
            } else {
                weekMode = true
                binding.expandIcon.setImageResource(R.drawable.home_icon_calendar_pack_up)
                fillMonthGrid()
            }
        }
        binding.monthPickerRight.setOnThrottledClick {
            nextMonth()
        }
    }

    /**
     * Placed after all property declarations, so binding, year and month are initialized before
     * bindViews attaches the lazily created adapter and refreshCalendar fills it.
     */
    init {
        addView(binding.root)
        bindViews()
        refreshCalendar()
    }

    fun setTotalSign(sign: Int) {
        totalDays = sign
        updateSignText()
    }

    fun setContinuousSign(sign: Int) {
        continuousDays = sign
        updateSignText()
    }

    /**
     * A signed state disables the button and clears its selected state; an unsigned state enables
     * and selects it.
     */
    fun setSign(isSign: Boolean) {
        binding.signBtn.isSelected = !isSign
        binding.signBtn.isEnabled = !isSign
        binding.signBtn.text = if (isSign) "已签到" else "立即签到"
    }

    /**
     * Each string is parsed with DateUtils.dateTimePattern and reduced to year, month and day, so
     * any time part is dropped. The new list replaces the previous sign dates rather than adding
     * to them.
     */
    fun setSignList(signList: ArrayList<String>) {
        val tempList = ArrayList<DateBean>()
        signList.forEach {
            val date = DateUtils.parseDate(it, DateUtils.dateTimePattern)
            tempList.add(DateBean(DateUtils.getYear(date), DateUtils.getMonth(date), DateUtils.getDay(date)))
        }
        adapter.setSignDates(tempList)
    }

    interface CalendarListener {
        fun onDateChanged(date: String)
        fun onSignClick()
    }

    fun setListener(listener: CalendarListener) {
        this.listener = listener
    }

    class Adapter : com.chad.library.adapter.base.BaseQuickAdapter<DateBean, BaseViewHolder>(R.layout.item_calendar) {
        /**
         * Holds at most one selected cell; choosing another replaces it.
         */
        private var selectedDay: DateBean? = null

        private var signDates = ArrayList<DateBean>()

        @SuppressLint("NotifyDataSetChanged")
        fun setSignDates(signList: ArrayList<DateBean>) {
            signDates = signList
            notifyDataSetChanged()
        }

        override fun convert(holder: BaseViewHolder, item: DateBean) {
            // Today is read again on every bind and compared by DateBean equality.
            val currentDay =
                DateBean(DateUtils.getCurrentYear(), DateUtils.getCurrentMonth(), DateUtils.getCurrentDay())
            //是当天
            holder.setVisible(R.id.curr_tag, item == currentDay)
            holder.setVisible(R.id.sign_tag, signDates.contains(item))
            // Placeholder cells have day 0, which hides their number.
            holder.setVisible(R.id.day_tv, item.day > 0)
            holder.setText(R.id.day_tv, item.day.toString())
            val dateTextView = holder.getView<TextView>(R.id.day_tv)
            if (item == selectedDay) {
                dateTextView.setTextColor(
                    ContextCompat.getColor(
                        this.context, com.sx.baseui.R.color.white
                    )
                )
                dateTextView.setBackgroundResource(R.drawable.shape_f8deaa_deae5b_32r)
            } else {
                // Uses DateBean ordering: days before today get color_text_2, while today and
                // later days get color_text_1.
                if (item < currentDay)
                    dateTextView.setTextColor(
                        ContextCompat.getColor(
                            this.context, com.sx.ui.R.color.color_text_2
                        )
                    )
                else
                    dateTextView.setTextColor(
                        ContextCompat.getColor(
                            this.context, com.sx.ui.R.color.color_text_1
                        )
                    )
                // Clearing the background matters because holders are recycled and may still carry
                // the selected background.
                dateTextView.setBackgroundResource(0)
            }
        }

        /**
         * Returns the adapter's own list, not a copy.
         */
        fun getSignDates(): ArrayList<DateBean> = signDates

        @SuppressLint("NotifyDataSetChanged")
        fun setSelectedDay(day: DateBean) {
            this.selectedDay = day
            notifyDataSetChanged()
        }
    }
}
