/*
 * Copies the int extra "orderType" from the launching intent into a MyOrderActivity's orderType,
 * which keeps its current value when the extra is missing.
 */
package com.sx.shop.mvvm.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import router.ServiceLocator

open class `MyOrderActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    
    override fun inject(target: Any) {
        serializationService=ServiceLocator.getInstance().navigation(SerializationService::class.java)
        // Any target other than a MyOrderActivity throws ClassCastException here.
        val substitute = target as MyOrderActivity
        substitute.apply {
            orderType = intent.getIntExtra("orderType",orderType)
        }
    }
}
