/*
 * Binds each invoice header to a row showing its name, a plain-invoice label built from its type
 * and a default badge. The edit icon opens the header editing page with the item.
 */
package com.sx.mine.mvvm.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sx.bridge.bean.InvoiceHeaderBean
import com.sx.bridge.router.RouteNavigator
import com.sx.core.ktx.setItemClickListener
import com.sx.mine.R
import app.mine.model.InvoiceType

/**
 **Description: 发票抬头的adapter
 */
class InvoiceHeaderAdapter : BaseQuickAdapter<InvoiceHeaderBean, BaseViewHolder>(R.layout.item_invoice_header) {
    override fun convert(holder: BaseViewHolder, item: InvoiceHeaderBean) {
        holder.setText(R.id.tv_name, item.headerName)
        // Any header type other than the company type, including null, is labelled as personal.
        holder.setText(R.id.tv_tips, "普通发票-" + (if (item.headerType == InvoiceType.COMPANY.type) "企业" else "个人") + "抬头")
        // A null isDefault counts as false, so the default badge is hidden.
        holder.setGone(R.id.tv_default, !(item.isDefault ?: false))
        holder.setItemClickListener(R.id.iv_edit) {
            // 跳转到编辑发票抬头页
            RouteNavigator.getInstance().openAddInvoiceHeader(item).navigate()
        }
    }
}
