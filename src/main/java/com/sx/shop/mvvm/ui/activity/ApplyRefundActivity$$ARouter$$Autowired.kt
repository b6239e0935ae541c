/*
 * Copies the order JSON, order number and order item id from the target activity's launch intent
 * extras into its fields, under the keys "order", "orderNumber" and "orderItemId".
 */
package com.sx.shop.mvvm.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `ApplyRefundActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as ApplyRefundActivity
        // If the intent has no extras, each field keeps its current value. If extras exist but
        // lack the key, getString falls back to that same value, so a missing key never clears a
        // default.
        substitute.orderJson = if (null == substitute.intent.getExtras()) substitute.orderJson else substitute.intent.getExtras()!!.getString("order", substitute.orderJson)
        substitute.orderNumber = if (null == substitute.intent.getExtras()) substitute.orderNumber else substitute.intent.getExtras()!!.getString("orderNumber", substitute.orderNumber)
        substitute.orderItemId = if (null == substitute.intent.getExtras()) substitute.orderItemId else substitute.intent.getExtras()!!.getString("orderItemId", substitute.orderItemId)
    }
}
