/*
 * Bottom-anchored, full-width sheet for choosing which bill flow to show. Tapping one of three
 * option labels turns that label's text into a FlowType, passes it to the listener set through
 * setFilterListener, and closes the sheet. Setting the listener before the sheet is shown ensures
 * the choice is delivered.
 */
package com.sx.distribution.mvvm.ui.dialog

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.sx.core.base.BaseDialog
import com.sx.core.ktx.setThrottledClickListener
import com.sx.distribution.databinding.DistributionDialogBillScreenBinding
import app.distribution.FlowType
import click.trackClick

class BillScreenDialog(context: Context) : BaseDialog.BaseDialogBuilder<BillScreenDialog?>(context), View.OnClickListener {

    private var filterListener: ((FlowType) -> Unit)? = null

    private val binding = DistributionDialogBillScreenBinding.inflate(LayoutInflater.from(context))

    init {

        setWidth(ViewGroup.LayoutParams.MATCH_PARENT)
        setContentView(binding.root)
        setGravity(Gravity.BOTTOM)

        // Only the close icon uses the throttled listener. The three options share the plain
        // onClick below.
        binding.ivDialogClose.setThrottledClickListener { dismiss() }

        binding.tvAll.setOnClickListener(this)
        binding.tvPay.setOnClickListener(this)
        binding.tvIncome.setOnClickListener(this)
    }

    /**
     * Returns the same builder, so the call can be chained with the other builder setters.
     */
    fun setFilterListener(listener: (FlowType) -> Unit): BillScreenDialog {
        filterListener = listener
        return this
    }

    override fun onClick(view: View) {
        trackClick(this, view)
        if (view !is TextView) return
        // Matches the tapped label's text against each FlowType's text. A label that matches none
        // falls back to FlowType.ALL rather than failing.
        val flowType = FlowType.values().firstOrNull {
            it.text == view.text.toString()
        } ?: FlowType.ALL
        filterListener?.invoke(flowType)
        dismiss()
    }
}
