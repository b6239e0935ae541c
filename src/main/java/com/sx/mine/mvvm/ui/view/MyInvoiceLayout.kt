/*
 * Shows one invoice entry in the invoice list. The layout is inflated once at construction, and
 * bindInvoice then fills in the header, amount and time and sets a tap that opens the invoice
 * detail route. bindInvoice relies on the binding, which is assigned only outside edit mode.
 */
package com.sx.mine.mvvm.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.sx.bridge.router.RouteNavigator
import com.sx.bridge.router.gotoInvoiceDetail
import com.sx.core.ktx.setOnThrottledClick
import com.sx.mine.R
import com.sx.mine.bean.InvoiceItemInfo
import com.sx.mine.databinding.LayoutMyInvoiceBinding

/**
 * @Description:我的-发票的item列表
 */
class MyInvoiceLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {
    private lateinit var mBinding: LayoutMyInvoiceBinding

    init {
        // In the layout editor the plain layout is inflated without a binding, so mBinding stays
        // unset there.
        if (isInEditMode) {
            LayoutInflater.from(context).inflate(R.layout.layout_my_invoice, this, true)
        } else {
            mBinding = LayoutMyInvoiceBinding.inflate(LayoutInflater.from(context), this, true)
        }
    }

    fun bindInvoice(data: InvoiceItemInfo) {
        mBinding.headerNameTv.text = data.headerName
        // Only isRed exactly true picks red; false or null fall back to purple.
        val color =
            if (data.isRed == true) ContextCompat.getColor(context, R.color.color_red) else ContextCompat.getColor(context, R.color.color_purple)
        mBinding.headerNameTv.setTextColor(color)
        // The amount gets the fullwidth yen sign, plus a minus for red invoices, e.g. 100 on a red
        // invoice shows "￥-100".
        mBinding.moneyTv.text = "\uFFE5${if(data.isRed == true) "-" else ""}${data.invoiceAmount}"
        mBinding.timeTv.text = data.applicationTime
        // Each bind replaces the earlier click handler, so the tap uses the latest data's id; a
        // null id is sent as an empty string.
        mBinding.rootLayout.setOnThrottledClick {
            RouteNavigator.getInstance().gotoInvoiceDetail(data.id.orEmpty()).navigate()
        }
    }
}
