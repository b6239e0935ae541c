/*
 * Copies route extras into an ApplyRefundDetailActivity: refundType comes from the intent as an
 * int, and the order and refund-list JSON strings come from the extras. Each field keeps its
 * current value when its key is absent.
 */
package com.sx.shop.mvvm.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import router.ServiceLocator

class `ApplyRefundDetailActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        this.serializationService = ServiceLocator.instance().find(
                SerializationService::class.java)
        val substitute = target as ApplyRefundDetailActivity
        substitute.refundType = substitute.getIntent().getIntExtra("refundType", substitute.refundType)
        // The extras bundle can be null, and the elvis then keeps the existing orderJson, so the
        // field never becomes null.
        substitute.orderJson = substitute.intent.extras?.getString("order", substitute.orderJson)?:substitute.orderJson
        substitute.refundListJson = substitute.intent.extras?.getString("refundList", substitute.refundListJson)?:substitute.refundListJson
    }
}
