/*
 * Copies the launch intent's extras into the matching fields of an InvoicingApplyActivity when
 * inject is called with it. Each read passes the field's current value as the fallback, so a
 * missing key leaves that field unchanged.
 */
package com.sx.mine.mvvm.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.sx.bridge.bean.InvoiceDetailBean
import router.ServiceLocator

class `InvoicingApplyActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService = ServiceLocator.getInstance().getService(SerializationService::class.java)

    // The target must be an InvoicingApplyActivity, or this cast throws.
    val substitute = target as InvoicingApplyActivity
    substitute.orderNumber = substitute.getIntent().extras?.getString("orderNum", substitute.orderNumber) ?: substitute.orderNumber
    substitute.orderPrice = substitute.intent.getDoubleExtra("orderPrice", substitute.orderPrice)
    // This read has no fallback, so a missing key sets invoiceDetail to null.
    substitute.invoiceDetail = substitute.intent.getParcelableExtra<InvoiceDetailBean>("invoiceDetail")
    substitute.isUpdate = substitute.intent.getBooleanExtra("isUpdate", substitute.isUpdate)
  }
}
