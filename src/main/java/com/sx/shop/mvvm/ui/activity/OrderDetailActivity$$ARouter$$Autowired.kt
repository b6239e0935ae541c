/*
 * Sets an OrderDetailActivity's orderNumber and winningId from the launching intent's string
 * extras.
 */
package com.sx.shop.mvvm.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import router.ServiceLocator

open class `OrderDetailActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    /**
     * A missing extra (or bundle) keeps the field's value; a null winningId (the route's default)
     * keeps it too.
     */
    override fun inject(target: Any) {
        serializationService=ServiceLocator.getInstance().navigation(SerializationService::class.java)
        val substitute = target as OrderDetailActivity
        substitute.apply {
            // getString with a default also returns that default when the key holds a non-string,
            // so such an extra is ignored rather than failing.
            orderNumber = intent.extras?.getString("orderNumber", orderNumber) ?: orderNumber
            winningId = intent.extras?.getString("winningId", winningId) ?: winningId
        }
    }
}
