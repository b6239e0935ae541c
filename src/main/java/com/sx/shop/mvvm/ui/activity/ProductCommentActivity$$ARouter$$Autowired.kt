/*
 * Copies the string extra "prodId" from the launching intent into a ProductCommentActivity; with
 * no extras, or no such key, prodId keeps its value, which is null by default.
 */
package com.sx.shop.mvvm.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import router.ServiceLocator

open class `ProductCommentActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    
    override fun inject(target: Any) {
        serializationService=ServiceLocator.getInstance().navigation(SerializationService::class.java)
        val substitute = target as ProductCommentActivity
        substitute.apply {
            prodId = if (intent.extras==null) prodId else intent.extras!!.getString("prodId",prodId)
        }
    }
}
