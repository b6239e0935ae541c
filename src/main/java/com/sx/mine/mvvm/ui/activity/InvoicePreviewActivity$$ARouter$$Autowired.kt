/*
 * Copies the "invoiceId" and "invoiceImageUrl" intent extras into the matching fields of an
 * InvoicePreviewActivity. inject looks up a SerializationService first and then casts its target,
 * so any other target type throws ClassCastException.
 */
package com.sx.mine.mvvm.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import router.ServiceLocator

/**
 * 路由跳转参数注入具体代理类
 */
public class `InvoicePreviewActivity$$ARouter$$Autowired` : ISyringe {
    private lateinit var serializationService: SerializationService

    override fun inject(target: Any) {
        serializationService =
            ServiceLocator.getInstance().navigation(SerializationService::class.java)
        val substitute = target as InvoicePreviewActivity
        // If the extras bundle or the key is missing, the field keeps its current value.
        substitute.invoiceId = substitute.intent.extras?.getString("invoiceId", substitute.invoiceId)
            ?: substitute.invoiceId
        substitute.invoiceImageUrl =
            substitute.intent.extras?.getString("invoiceImageUrl", substitute.invoiceImageUrl)
                ?: substitute.invoiceImageUrl
    }
}
