/*
 * Builds a dialog anchored to the bottom of the screen, with a year, month and day wheel picker,
 * and reports the chosen date through OnTimeSelectListener. The constructor inflates the layout
 * and wires the two buttons. It then creates a WheelTime over the picker layout and gives it the
 * date range and the starting calendar. The fluent setters then restyle views that already exist.
 * Confirming reads the wheels through WheelTime.getTime, parses the result with
 * WheelTime.dateFormat, calls the listener and closes the dialog; cancelling only closes it.
 */
package com.sx.baseui.dialog

import anim.AnimationStyles
import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.sx.baseui.R
import com.sx.baseui.widget.wheelView.WheelTime
import com.sx.baseui.widget.wheelView.WheelView
import java.text.ParseException
import java.util.Calendar

class TimePickerDialog(
    context: Context,
    title: String,
    currentCalendar: Calendar,
    startDate: Calendar,
    endDate: Calendar,
    typeFlags: BooleanArray?,showYear:Boolean?=null,showMonth:Boolean?=null,showDay:Boolean?=null,textGravities: IntArray? = null
) : BaseUiDialog.Builder<TimePickerDialog>(context) {

    /**
     * Views are looked up lazily on first access, and that first access happens inside init after
     * setContentView, so each lookup searches the inflated layout.
     */
    private val cancelButton: TextView? by lazy {
        findViewById<TextView>(R.id.btnCancel)
    }

    private val submitButton: TextView? by lazy {
        findViewById<TextView>(R.id.btnSubmit)
    }

    private val topBar: RelativeLayout? by lazy {
        findViewById<RelativeLayout>(R.id.rv_topbar)
    }
    private val titleView: TextView? by lazy {
        findViewById<TextView>(R.id.tvTitle)
    }
    private val timePickerLayout: LinearLayout? by lazy {
        findViewById<LinearLayout>(R.id.timepicker)
    }
    private val yearWheel: WheelView? by lazy {
        findViewById<WheelView>(R.id.year)
    }
    private val monthWheel: WheelView? by lazy {
        findViewById<WheelView>(R.id.month)
    }
    private val dayWheel: WheelView? by lazy {
        findViewById<WheelView>(R.id.day)
    }

    private var onTimeSelectListener:     OnTimeSelectListener?=null
    /**
     * cyclic, showLabel, showDividers and textSize are read once, when init builds WheelTime;
     * nothing reassigns them, so they fix the wheel setup for the dialog's lifetime.
     */
    private var cyclic = false
    private var showLabel = false
    private var showDividers = false
    /**
     * Declared before init, so this default is already in place when init runs; a non-null
     * constructor array replaces it whole.
     */
    private var typeFlags = booleanArrayOf(
        true,
        true,
        true,
        false,
        false,
        false
    )//类型,默认年月日三种

    /**
     * Fallback alignment, used only when the constructor gets a null or empty array; passing
     * intArrayOf() keeps these six values.
     */
    private var textGravities = intArrayOf(
        Gravity.RIGHT,
        Gravity.CENTER,
        Gravity.CENTER,
        Gravity.CENTER,
        Gravity.CENTER,
        Gravity.CENTER
    )//第一列右对齐，其余居中
    private var textSize = 18
    private var wheelTime: WheelTime? = null
    init {
        setContentView(R.layout.pickerview_time)
        setAnimations(AnimationStyles.BOTTOM)
        setGravity(Gravity.BOTTOM)
        titleView?.text = title
        cancelButton?.setOnClickListener { onCancelClicked(this, it) }
        submitButton?.setOnClickListener { onSubmitClicked(this, it) }

        if (typeFlags != null)
            this.typeFlags = typeFlags
        // Any non-null value, false included, adds the label and turns off centered label
        // placement for that wheel.
        if (showYear!=null) {
            yearWheel?.setLabel("年")
            yearWheel?.setCenterLabel(false)
        }
        if (showMonth!=null) {
            monthWheel?.setLabel("月")
            monthWheel?.setCenterLabel(false)
        }
        if (showDay!=null) {
            dayWheel?.setLabel("日")
            dayWheel?.setCenterLabel(false)
        }
        // Inside this condition, textGravities is the constructor parameter, which shadows the
        // field; only the else branch reads this.textGravities.
        wheelTime = if (textGravities != null && textGravities.isNotEmpty()) {
            WheelTime(
                timePickerLayout,
                this.typeFlags,
                textGravities,
                textSize,
                cyclic,
                showLabel,
                showDividers
            )
        } else {
            WheelTime(
                timePickerLayout,
                this.typeFlags,
                this.textGravities,
                textSize,
                cyclic,
                showLabel,
                showDividers
            )
        }

        wheelTime?.setRangeDate(startDate, endDate)
        currentCalendar.apply {
            Calendar.getInstance()
            // Calendar.MONTH is zero-based and is passed unchanged, so a starting date in March
            // sends 2 as the month.
            wheelTime?.setPicker(
                get(Calendar.YEAR),
                get(Calendar.MONTH),
                get(Calendar.DAY_OF_MONTH),
                get(Calendar.HOUR_OF_DAY),
                get(Calendar.MINUTE),
                get(Calendar.SECOND)
            )

        }

        wheelTime?.setLunarMode(false)
    }


    private fun onCancelClicked(dialog: TimePickerDialog, view: View) {
        dialog.dismiss()
    }

    /**
     * The listener gets the date before the dialog closes; if parsing throws ParseException, the
     * trace is printed, no callback fires and the dialog stays open.
     */
    private fun onSubmitClicked(dialog: TimePickerDialog, view: View) {

        try {
            val date = WheelTime.dateFormat.parse(dialog.wheelTime!!.getTime())
            dialog.onTimeSelectListener?.onTimeSelect(date)
            dialog.dismiss()

        } catch (e: ParseException) {
            e.printStackTrace()
        }

    }

    /**
     * backgroundColor is a color value applied to the picker area, while topBarBackground is a
     * resource id for the top bar.
     */
    fun setBackground(backgroundColor: Int, topBarBackground: Int): TimePickerDialog {
        timePickerLayout?.setBackgroundColor(backgroundColor)
        topBar?.setBackgroundResource(topBarBackground)
        return this
    }

    fun setOnTimeSelectListener(onTimeSelectListener: OnTimeSelectListener?): TimePickerDialog {
        this.onTimeSelectListener = onTimeSelectListener
        return this
    }
    /**
     * Only the three date wheels are recolored. A title of 0, which is the default, leaves the
     * title color unchanged, so 0 itself can never be applied as a title color.
     */
    fun setTextColors(textColorCenter: Int, textColorOut: Int, submitTextColor : Int, cancelTextColor : Int,title : Int = 0): TimePickerDialog {
        yearWheel?.setTextColorCenter(textColorCenter)
        monthWheel?.setTextColorCenter(textColorCenter)
        dayWheel?.setTextColorCenter(textColorCenter)

        yearWheel?.setTextColorOut(textColorOut)
        monthWheel?.setTextColorOut(textColorOut)
        dayWheel?.setTextColorOut(textColorOut)

        submitButton?.setTextColor(submitTextColor)
        cancelButton?.setTextColor(cancelTextColor)
        if (title!=0){
            titleView?.setTextColor(title)
        }
        return this
    }
}
