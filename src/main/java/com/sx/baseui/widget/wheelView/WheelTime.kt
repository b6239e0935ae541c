/*
 * Drives six WheelView columns, year to second, whose chosen values live in values. A wheel
 * selection or setPicker writes values and calls refresh, which gives each column the range
 * allowed by the columns before it and the range dates, clamps its value and reloads it; getTime
 * formats values through a Calendar. setRangeDate only stores the bounds, so they apply from the
 * next refresh.
 */
package com.sx.baseui.widget.wheelView

import android.view.View
import com.sx.baseui.R
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Joins the year, month, day, hour, minute and second wheels of a time picker layout: type tells
 * which of them show, the day wheel follows the month's length, and every wheel keeps within the
 * range date. getTime gives the chosen time in dateFormat.
 */
class WheelTime(
    view: View?,
    type: BooleanArray,
    gravities: IntArray,
    textSize: Int,
    cyclic: Boolean,
    showLabel: Boolean,
    showDividers: Boolean
) {

    /**
     * This order fixes the index i used for type, gravities, values and range; a null view throws
     * here.
     */
    private val wheels: List<WheelView> = listOf(R.id.year, R.id.month, R.id.day, R.id.hour, R.id.min, R.id.second)
        .map { requireNotNull(view).findViewById(it) }
    private var start: Calendar? = null
    private var end: Calendar? = null
    private var lunar = false

    /** Current year, month (1-based), day, hour, minute and second. */
    private val values = IntArray(6)

    init {
        wheels.forEachIndexed { i, wheel ->
            wheel.visibility = if (type[i]) View.VISIBLE else View.GONE
            wheel.textGravity = gravities[i]
            wheel.setTextSize(textSize)
            wheel.isCyclic = cyclic && i > 0
            wheel.showDivider = showDividers
            // Turns a list position back into a value: with no start date the year list begins at
            // 1900, so position 3 is 1903.
            wheel.onItemSelected = { index ->
                values[i] = range(i).first + index
                refresh()
            }
        }
    }

    fun setRangeDate(startDate: Calendar?, endDate: Calendar?) {
        start = startDate
        end = endDate
    }

    fun setLunarMode(lunar: Boolean) {
        this.lunar = lunar
    }

    /** month is 0-based, as Calendar.MONTH gives it. */
    fun setPicker(year: Int, month: Int, day: Int, hour: Int, minute: Int, second: Int) {
        intArrayOf(year, month + 1, day, hour, minute, second).copyInto(values)
        refresh()
    }

    fun getTime(): String {
        val calendar = Calendar.getInstance()
        calendar.set(values[0], values[1] - 1, values[2], values[3], values[4], values[5])
        return dateFormat.format(calendar.time)
    }

    private fun field(calendar: Calendar?, i: Int): Int? = calendar?.let {
        listOf(it.get(Calendar.YEAR), it.get(Calendar.MONTH) + 1, it.get(Calendar.DAY_OF_MONTH),
            it.get(Calendar.HOUR_OF_DAY), it.get(Calendar.MINUTE), it.get(Calendar.SECOND))[i]
    }

    /** The values wheel i allows, given the wheels before it: the range date bounds only at its own edge. */
    private fun range(i: Int): IntRange {
        val full = when (i) {
            0 -> 1900..2100
            1 -> 1..12
            // Days in the chosen month, so a 30-day month gives 1..30.
            2 -> 1..Calendar.getInstance().apply { clear(); set(values[0], values[1] - 1, 1) }.getActualMaximum(Calendar.DAY_OF_MONTH)
            3 -> 0..23
            else -> 0..59
        }
        // True for the year, which has no earlier wheels; with no start date it is false for every
        // later wheel, because field gives null.
        val atStart = (0 until i).all { values[it] == field(start, it) }
        val atEnd = (0 until i).all { values[it] == field(end, it) }
        val low = if (atStart) maxOf(full.first, field(start, i) ?: full.first) else full.first
        val high = if (atEnd) minOf(full.last, field(end, i) ?: full.last) else full.last
        // If the end lies before the start the bounds cross, and the range shrinks to just low
        // instead of going empty.
        return low..maxOf(low, high)
    }

    /**
     * Goes in index order because each range reads the already clamped values of the earlier
     * wheels.
     */
    private fun refresh() {
        wheels.forEachIndexed { i, wheel ->
            val range = range(i)
            // Pulls day 31 down to 30 when the month changes to a 30-day month.
            values[i] = values[i].coerceIn(range)
            wheel.setItems(range.map { if (i == 0) "$it" else "%02d".format(it) }, values[i] - range.first)
        }
    }

    companion object {
        @JvmField
        val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
    }
}
