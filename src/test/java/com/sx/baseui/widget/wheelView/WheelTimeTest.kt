/*
 * Checks that the date wheels pull a requested date back into both its calendar month and the
 * allowed range. The helper inflates the picker layout, builds WheelTime with only the year, month
 * and day wheels shown, and applies the range before anything is picked. The test then sets a date
 * and reads back the formatted string.
 */
package com.sx.baseui.widget.wheelView

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import com.sx.baseui.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
class WheelTimeTest {

    /** The date picker's wheels, set up as TimePickerDialog does. */
    private fun wheelTime(start: Calendar, end: Calendar): WheelTime {
        val layout = LayoutInflater.from(RuntimeEnvironment.getApplication()).inflate(R.layout.pickerview_time, null)
        // The six flags follow the order year, month, day, hour, minute, second, so only the three
        // date wheels are shown; the gravities array follows the same order.
        val flags = booleanArrayOf(true, true, true, false, false, false)
        val gravities = intArrayOf(Gravity.RIGHT, Gravity.CENTER, Gravity.CENTER, Gravity.CENTER, Gravity.CENTER, Gravity.CENTER)
        return WheelTime(layout.findViewById<View>(R.id.timepicker), flags, gravities, 18, false, false, false).apply {
            // The range is set before any setPicker call, so every later pick is clamped against
            // it.
            setRangeDate(start, end)
        }
    }

    /**
     * clear() zeroes the time fields, so each bound falls at midnight; the month is Calendar's
     * zero-based constant.
     */
    private fun date(year: Int, month: Int, day: Int) = Calendar.getInstance().apply { clear(); set(year, month, day) }

    @Test
    fun dayKeepsWithinTheMonthAndTheRange() {
        val time = wheelTime(date(2000, Calendar.JANUARY, 1), date(2024, Calendar.MARCH, 10))
        // February 2023 has 28 days, so day 31 becomes 28.
        time.setPicker(2023, Calendar.FEBRUARY, 31, 0, 0, 0)
        assertEquals("2023-02-28 00:00:00", time.getTime())
        // The 20th lies past the range end of March 10, so the day is pulled back to 10.
        time.setPicker(2024, Calendar.MARCH, 20, 0, 0, 0)
        assertEquals("2024-03-10 00:00:00", time.getTime())
        // Year 1999 is before the start year 2000, so it is raised to 2000 while the month and day
        // are kept.
        time.setPicker(1999, Calendar.JUNE, 5, 0, 0, 0)
        assertEquals("2000-06-05 00:00:00", time.getTime())
    }
}
