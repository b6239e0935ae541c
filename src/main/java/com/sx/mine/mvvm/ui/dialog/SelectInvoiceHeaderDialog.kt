/*
 * Shows a full-width bottom dialog listing saved invoice headers for the user to pick from.
 * setInvoiceHeaders fills the list and toggles the add button, and setOnSelectListener registers
 * the callback. Tapping a row hands its InvoiceHeaderBean to that callback and then dismisses the
 * dialog. The add button navigates to the add-header page instead of returning a value.
 */
package com.sx.mine.mvvm.ui.dialog

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.sx.baseui.decoration.LinearSpaceDecoration
import com.sx.bridge.bean.InvoiceHeaderBean
import com.sx.bridge.router.RouteNavigator
import com.sx.bridge.router.gotoAddInvoiceHeader
import com.sx.core.base.BaseDialog
import com.sx.core.ktx.DimensionHelper
import com.sx.core.ktx.singleClick
import com.sx.core.utils.Logger
import screen.ScreenUtils
import com.sx.mine.R
import com.sx.mine.databinding.DialogSelectInvoiceHeaderBinding
import com.sx.mine.mvvm.ui.adapter.InvoiceHeaderAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import emptyview.EmptyViewFactory

class SelectInvoiceHeaderDialog(context: Context) :
    BaseDialog.BaseDialogBuilder<SelectInvoiceHeaderDialog>(context) {

    private val binding: DialogSelectInvoiceHeaderBinding =
        DialogSelectInvoiceHeaderBinding.inflate(LayoutInflater.from(context))
    private val invoiceAdapter: InvoiceHeaderAdapter by lazy { InvoiceHeaderAdapter() }
    /**
     * Null until setOnSelectListener is called; a row tapped before that only dismisses the
     * dialog.
     */
    private var onSelectListener: ((InvoiceHeaderBean) -> Unit)? = null

    init {
        setContentView(binding.root)
        setGravity(Gravity.BOTTOM)

        setWidth(ScreenUtils.getScreenWidth(context))

        setHeight(DimensionHelper.convertDimension(576))

        binding.invoiceList.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = invoiceAdapter
            addItemDecoration(
                LinearSpaceDecoration(0, 0, DimensionHelper.convertDimension(16))
            )
        }
        invoiceAdapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                // Reads the row from the adapter's current data by position, so it reflects the
                // latest setInvoiceHeaders call.
                val data = invoiceAdapter.data[position]
                onSelectListener?.invoke(data)
                dismiss()
            }
        })

        binding.btnComplete.singleClick {
            RouteNavigator.getInstance().gotoAddInvoiceHeader().navigate()
        }

        binding.ivClose.singleClick {
            dismiss()
        }
    }

    fun setInvoiceHeaders(data: List<InvoiceHeaderBean>?): SelectInvoiceHeaderDialog {
        // The empty view is created only once: later empty calls see hasEmptyView and keep the
        // existing one, and non-empty data never creates one.
        if (data.isNullOrEmpty() && !invoiceAdapter.hasEmptyView()) {
            invoiceAdapter.setEmptyView(
                EmptyViewFactory.Companion.createEmptyView(
                    context,
                    "暂无抬头",
                    R.drawable.ic_group_record_empty
                )
            )
        }
        Logger.log("TAG", "size=${data?.size}")
        invoiceAdapter.setList(data)
        // Hides the add button at 20 or more headers. For example, 20 gives GONE and 19 gives
        // VISIBLE; null counts as 0, so it gives VISIBLE.
        if ((data?.size ?: 0) >= 20) {
            binding.btnComplete.visibility =View.GONE
        } else {
            binding.btnComplete.visibility =View.VISIBLE
        }

        return this
    }


    /**
     * Replaces any earlier listener, so only the last one set is invoked.
     */
    fun setOnSelectListener(listener: (InvoiceHeaderBean) -> Unit): SelectInvoiceHeaderDialog {
        onSelectListener = listener
        return this
    }
}
