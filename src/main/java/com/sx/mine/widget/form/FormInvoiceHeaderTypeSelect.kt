/*
 * A two-option selector for an invoice header that switches between personal and company.
 * currentSelect is the single state. Its setter marks the matching tab selected and reports the
 * value to the listener, and both click handlers write it only when the value changes.
 */
package com.sx.mine.widget.form

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import com.sx.baseui.widget.shape.layout.ShapeConstraintLayout
import com.sx.mine.R
import com.sx.mine.databinding.ViewFormSelectBinding
import app.mine.model.InvoiceType

class FormInvoiceHeaderTypeSelect @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ShapeConstraintLayout(context, attrs, defStyleAttr) {
    private val binding = ViewFormSelectBinding.inflate(LayoutInflater.from(context), this)
    private var onSelectListener: ((Int) -> Unit)? = null
    /**
     * The initial value is a plain field assignment. So the setter, and with it the tab
     * highlighting, runs only when attrs is present or a tab is clicked.
     */
    var currentSelect: Int = InvoiceType.PERSONAL.type
        set(value) {
            field = value
            binding.formTvPersonal.isSelected = value == InvoiceType.PERSONAL.type
            binding.formTvEnterprise.isSelected = field == InvoiceType.COMPANY.type
            onSelectListener?.invoke(field)
        }

    init {
        // Built only for its effect on the title view. No content view is passed, and the instance
        // is not kept.
        FormStyler(
            context, attrs, binding.formTvTitle, null
        )
        attrs?.let {
            val array = context.obtainStyledAttributes(
                it, R.styleable.FormInvoiceHeaderTypeSelect
            )
            try {
                currentSelect = array.getInt(
                    R.styleable.FormInvoiceHeaderTypeSelect_form_select, currentSelect
                )
            } finally {
                array.recycle()
            }
        }
        binding.formTvEnterprise.setOnClickListener(this::onCompanyClick)
        binding.formTvPersonal.setOnClickListener(this::onPersonalClick)

    }

    private fun onCompanyClick(view: View) {
        if (currentSelect != InvoiceType.COMPANY.type) {
            currentSelect = InvoiceType.COMPANY.type
        }
    }

    private fun onPersonalClick(view: View) {
        if (currentSelect != InvoiceType.PERSONAL.type) {
            currentSelect = InvoiceType.PERSONAL.type
        }
    }

    /**
     * The listener hears only later changes, because the value set during init was reported while
     * the listener was still null.
     */
    fun setOnSelectListener(listener: (Int) -> Unit) {
        onSelectListener = listener
    }
}
