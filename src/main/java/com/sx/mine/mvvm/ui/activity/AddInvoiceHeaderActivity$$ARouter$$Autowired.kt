/*
 * Fills an AddInvoiceHeaderActivity's invoiceHeader field from the Parcelable in its launching
 * intent.
 */
package com.sx.mine.mvvm.ui.activity

import com.alibaba.android.arouter.facade.template.ISyringe
import com.sx.bridge.bean.InvoiceHeaderBean

// Injects the route's "invoiceHeader" extra, the header to edit (ARouter's generated injector for @Autowired fields).
class `AddInvoiceHeaderActivity$$ARouter$$Autowired` : ISyringe {

    override fun inject(target: Any?) {
        val entity = target as AddInvoiceHeaderActivity
        // When the extra is missing, the field keeps its current value instead of becoming null.
        entity.invoiceHeader = entity.intent.getParcelableExtra<InvoiceHeaderBean>("invoiceHeader") ?: entity.invoiceHeader
    }
}
