/*
 * Lists invoices with paging support. Each row hands all drawing to the MyInvoiceLayout view
 * inside it. Implementing LoadMoreModule lets the base adapter attach the load-more module built
 * by addLoadMoreModule.
 */
package com.sx.mine.mvvm.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sx.mine.R
import com.sx.mine.bean.InvoiceItemInfo
import com.sx.mine.mvvm.ui.view.MyInvoiceLayout
import com.chad.library.adapter.base.module.BaseLoadMoreModule
import com.chad.library.adapter.base.module.LoadMoreModule

class MyInvoiceAdapter : BaseQuickAdapter<InvoiceItemInfo, BaseViewHolder>(R.layout.item_my_invoice_list),
    LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: InvoiceItemInfo) {
        // The whole item is passed to the layout; the adapter reads none of its fields.
        holder.getView<MyInvoiceLayout>(R.id.invoice_view).bindInvoice(item)
    }

    /**
     * The load-more module is built for the given adapter.
     */
    override fun addLoadMoreModule(adapter: BaseQuickAdapter<*, *>): BaseLoadMoreModule = BaseLoadMoreModule(adapter)
}
