/*
 * Fills a CashierActivity's order fields from its launching intent: orderId from the extras
 * bundle, source from a serializable "from" extra, and three numeric fields from typed extras.
 * Each field keeps its current value when its extra is absent, so values set before injection
 * survive.
 */
package com.sx.shop.mvvm.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import app.shop.type.ItemKind
import router.ServiceLocator

class `CashierActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ServiceLocator.getInstance().get(SerializationService::class.java)
        // This cast fails for any target other than CashierActivity.
        val substitute = target as CashierActivity
        // When there are no extras at all, the field default is kept; otherwise a missing key also
        // falls back to the current value.
        substitute.orderId =
            if (substitute.intent.extras == null) substitute.orderId else substitute.intent.extras!!.getString(
                "orderId", substitute.orderId
            )
        // A missing "from" extra must not crash the injection
        (substitute.intent.getSerializableExtra("from") as ItemKind?)?.let { substitute.source = it }
        // The primitive extras fall back to the field defaults, -1 for isDeposit and 0 for the
        // rest.
        substitute.isDeposit = substitute.intent.getIntExtra("isDeposit", substitute.isDeposit)
        // getIntExtra and getDoubleExtra return the default when the key holds a value of another
        // type, so such an extra is ignored rather than failing.
        substitute.orderType = substitute.intent.getIntExtra("orderType", substitute.orderType)
        substitute.orderAmount = substitute.intent.getDoubleExtra("orderAmount", substitute.orderAmount)
    }
}
