/*
 * Checks that TimePickerDialog, opened on a chosen date within a start and end range, passes that
 * date to its OnTimeSelectListener when submit is clicked, and then dismisses itself.
 */
package com.sx.baseui.dialog

import android.app.Activity
import android.widget.TextView
import com.sx.baseui.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class TimePickerDialogTest {
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    /**
     * The month is given 1-based and shifted for Calendar's 0-based field. The time of day keeps
     * the current clock value.
     */
    private fun day(year: Int, month: Int, day: Int) = Calendar.getInstance().apply { set(year, month - 1, day) }

    @Test
    fun submitHandsTheWheelsDateToTheListenerAndCloses() {
        val chosen = mutableListOf<Date>()
        val dialog = TimePickerDialog(activity, "生日", day(2020, 5, 17), day(2000, 1, 1), day(2024, 12, 31), null)
            .setOnTimeSelectListener(object : OnTimeSelectListener {
                override fun onTimeSelect(date: Date) {
                    chosen += date
                }
            })
        dialog.show()
        // Idling lets the dialog finish showing before the state is checked.
        ShadowLooper.idleMainLooper()
        assertTrue(dialog.isShowing())

        dialog.findViewById<TextView>(R.id.btnSubmit)!!.performClick()
        ShadowLooper.idleMainLooper()
        // Only the date part is compared, because the time of day varies from run to run.
        // Locale.US fixes the digits used by the format.
        assertEquals(listOf("2020-05-17"), chosen.map { SimpleDateFormat("yyyy-MM-dd", Locale.US).format(it) })
        assertFalse(dialog.isShowing())
    }
}
