/*
 * Sets an IntegralProductDetailActivity's prodId from the "prodId" extra, keeping the current
 * value when there are no extras or no such key.
 */
package com.sx.shop.mvvm.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import router.ServiceLocator

open class `IntegralProductDetailActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService=ServiceLocator.getInstance().navigation(SerializationService::class.java)
        val substitute = target as IntegralProductDetailActivity
        substitute.apply {
            // The !! is reached only after the null check on the same extras.
            prodId = if (intent.extras==null) prodId else intent.extras!!.getString("prodId",prodId)
        }
    }
}
