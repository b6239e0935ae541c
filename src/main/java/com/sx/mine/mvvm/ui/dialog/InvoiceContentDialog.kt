/*
 * Shows a full-width bottom dialog with a fixed invoice-content layout and a close icon that
 * dismisses it; it has no setters, so callers only construct and show it.
 */
package com.sx.mine.mvvm.ui.dialog

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import com.sx.core.base.BaseDialog
import com.sx.core.ktx.DimensionHelper
import com.sx.core.ktx.singleClick
import screen.ScreenUtils
import com.sx.mine.databinding.DialogInvoiceContentBinding

class InvoiceContentDialog(context: Context) :
    BaseDialog.BaseDialogBuilder<InvoiceContentDialog>(context) {

    /**
     * Inflated in the property initializer, so the binding already exists when init, which runs
     * after it, sets it as the content view.
     */
    private val binding: DialogInvoiceContentBinding =
        DialogInvoiceContentBinding.inflate(LayoutInflater.from(context))

    init {
        setContentView(binding.root)
        setGravity(Gravity.BOTTOM)
        setWidth(ScreenUtils.getScreenWidth(context))

        setHeight(DimensionHelper.convertDimension(434))

        binding.ivClose.singleClick {
            dismiss()
        }
    }


}
