/*
 * A full-width bottom dialog offering five date-range options. Tapping an option tracks the click
 * and matches its visible text to a DateRange. The result goes to the listener set by
 * setOnSelectListener, and the dialog is dismissed.
 */
package com.sx.distribution.mvvm.ui.dialog

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.sx.core.base.BaseDialog
import com.sx.core.ktx.setOnThrottledClick
import com.sx.distribution.databinding.DistributionDialogStatisticsScreenBinding
import app.distribution.DateRange
import click.trackClick

class StatisticsScreenDialog(context: Context) :
    BaseDialog.Builder<StatisticsScreenDialog>(context),
    View.OnClickListener {

    /**
     * Optional; without it, picking an option only dismisses the dialog.
     */
    private var listener: ((DateRange) -> Unit)? = null

    private val binding: DistributionDialogStatisticsScreenBinding =
        DistributionDialogStatisticsScreenBinding.inflate(LayoutInflater.from(context))

    init {
        // -1 is Android's MATCH_PARENT, so the dialog spans the full width.
        setWidth(-1)
        setContentView(binding.root)
        setGravity(Gravity.BOTTOM)

        binding.ivDialogClose.setOnThrottledClick {
            dismiss()
        }

        binding.tvToday.setOnClickListener(this)
        binding.tvYesterday.setOnClickListener(this)
        binding.tvLastSevenDay.setOnClickListener(this)
        binding.tvLastThirtyDay.setOnClickListener(this)
        binding.tvMonth.setOnClickListener(this)
    }

    fun setOnSelectListener(listener: (DateRange) -> Unit): StatisticsScreenDialog {
        this.listener = listener
        return this
    }

    override fun onClick(view: View) {
        trackClick(this@StatisticsScreenDialog, view)
        // Clicks on views that are not TextViews are tracked but otherwise ignored.
        when (view) {
            is TextView -> {
                // The lookup compares the displayed label with DateRange.text, so layout labels
                // must match exactly. An unmatched label falls back to TODAY.
                var dateRange: DateRange? = null
                for (item in DateRange.values()) {
                    if (item.text == view.text.toString()) {
                        dateRange = item
                        break
                    }
                }
                listener?.invoke(dateRange ?: DateRange.TODAY)
                // The dialog dismisses after the listener runs, whether or not a listener is set.
                dismiss()
            }
        }
    }
}
