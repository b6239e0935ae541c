/*
 * Copies the extras "orderType" and "orderId" from the launching intent into a PayResultActivity,
 * and each field keeps its current value when its extra is absent.
 */
package com.sx.shop.mvvm.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import router.ServiceLocator

open class `PayResultActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    
    override fun inject(target: Any) {
        serializationService=ServiceLocator.getInstance().navigation(SerializationService::class.java)
        val substitute = target as PayResultActivity
        substitute.apply {
            orderType = intent.getIntExtra("orderType",orderType)
            // The null check is needed because the bundle is dereferenced directly, while
            // getIntExtra above handles missing extras itself.
            orderId = if (intent.extras==null) orderId else intent.extras!!.getString("orderId",orderId)
        }
    }
}
