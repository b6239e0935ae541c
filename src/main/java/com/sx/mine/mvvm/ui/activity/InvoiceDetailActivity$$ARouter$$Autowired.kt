/*
 * Copies two string extras from the launching intent into an InvoiceDetailActivity.
 */
package com.sx.mine.mvvm.ui.activity

import com.alibaba.android.arouter.facade.template.ISyringe

// Injects the route's "invoiceId" and "orderNum" extras (ARouter's generated injector for @Autowired fields).
class `InvoiceDetailActivity$$ARouter$$Autowired` : ISyringe {

    override fun inject(target: Any?) {
        val entity = target as InvoiceDetailActivity
        // Each field keeps its prior value when its own extra is absent, so an intent with only
        // one of the two extras leaves the other field as it was.
        entity.invoiceId = entity.intent.getStringExtra("invoiceId") ?: entity.invoiceId
        entity.orderNum = entity.intent.getStringExtra("orderNum") ?: entity.orderNum
    }
}
