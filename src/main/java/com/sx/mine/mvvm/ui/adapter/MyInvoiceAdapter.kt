package com.sx.mine.mvvm.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sx.mine.R
import com.sx.mine.bean.InvoiceItemInfo
import com.sx.mine.mvvm.ui.view.MyInvoiceLayout
import k2.f_2
import k2.i_2
import k2.j_2

class MyInvoiceAdapter : BaseQuickAdapter<InvoiceItemInfo, BaseViewHolder>(R.layout.item_my_invoice_list),
    j_2 {

    override fun convert(holder: BaseViewHolder, item: InvoiceItemInfo) {
        holder.getView<MyInvoiceLayout>(R.id.invoice_view).bindInvoice(item)
    }

    /**
     * The new adapter is built by i_2.a from this adapter and the given adapter.
     */
    override fun b(adapter: BaseQuickAdapter<*, *>): f_2 = i_2.a(
        this,
        adapter
    )
}
