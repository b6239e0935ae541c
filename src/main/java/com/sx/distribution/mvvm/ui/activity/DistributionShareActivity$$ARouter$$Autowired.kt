/*
 * Copies the "prodId" string extra from a DistributionShareActivity's intent into its productId
 * field, after looking up the SerializationService.
 */
package com.sx.distribution.mvvm.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import router.ServiceLocator

class `DistributionShareActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any?) {
        serializationService = ServiceLocator.getInstance().getService(SerializationService::class.java)
        var substitute = `object` as DistributionShareActivity

        // With no extras, or no "prodId" key, productId keeps its current value, which serves as
        // the default.
        substitute.productId = if (null == substitute.intent
                    .extras) substitute.productId else substitute.intent.extras!!.getString(
            "prodId", substitute.productId
        )
    }
}
