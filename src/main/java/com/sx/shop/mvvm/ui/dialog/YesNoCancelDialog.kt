/*
 * Bottom sheet with yes, no and cancel options. Yes reports true and no reports false to the
 * SelectionListener, cancel reports nothing, and every option dismisses the sheet.
 */
package com.sx.shop.mvvm.ui.dialog

import android.content.Context
import android.widget.TextView
import com.sx.core.base.BaseDialog
import com.sx.core.base.BottomSheetDialog
import com.sx.shop.R

class YesNoCancelDialog(context: Context) : BaseDialog.BaseDialogBuilder<YesNoCancelDialog>(context) {
    private val yesView: TextView? by lazy { findViewById(R.id.yes_tv) }
    private val noView: TextView? by lazy { findViewById(R.id.no_tv) }
    private val cancelView: TextView? by lazy { findViewById(R.id.cancel_tv) }

    private var listener: SelectionListener? = null

    init {
        // The layout is set first because the lazy option views are resolved from it on first
        // access just below.
        setLayout(R.layout.dialog_product_status_select)

        yesView?.setOnClickListener {
            listener?.onSelected(true)
            dismiss()
        }
        noView?.setOnClickListener {
            listener?.onSelected(false)
            dismiss()
        }
        cancelView?.setOnClickListener {
            dismiss()
        }
    }
    fun setListener(listener: SelectionListener?):YesNoCancelDialog {
        this.listener=listener;
        return this;
    }

    override fun createDialog(context: Context, themeResId: Int): BaseDialog {
        val baseDialog = BottomSheetDialog(context, themeResId);
        // Peek height is half the screen, for example 1200 px on a 2400 px tall display.
        baseDialog.behavior.peekHeight = context.resources.displayMetrics.heightPixels / 2
        return baseDialog;
    }
}
