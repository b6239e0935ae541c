/*
 * Injects the routing extras from the activity's intent into ConfirmOrderActivity's fields. The
 * integer and boolean reads fall back to the field's current value. The two enum extras are cast
 * without a fallback.
 */
package com.sx.shop.mvvm.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import app.shop.type.BuyEntrance
import app.shop.type.PriceMode
import router.ServiceLocator

class `ConfirmOrderActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ServiceLocator.getInstance().navigation(SerializationService::class.java)
        val substitute = target as ConfirmOrderActivity
        substitute.paramBundle = substitute.intent.getParcelableExtra("param")
        // The non-null casts need the "from" and "rewardType" extras to be present. An absent
        // extra comes back as null, and the cast then throws.
        substitute.source = substitute.intent.getSerializableExtra("from") as BuyEntrance
        substitute.rewardType = substitute.intent.getSerializableExtra("rewardType") as PriceMode
        // Passing the field itself as the default means a missing "prodType" or "needSelectSku"
        // extra leaves the field's initializer value in place.
        substitute.prodType = substitute.intent.getIntExtra("prodType", substitute.prodType)
        substitute.needSelectSku = substitute.intent.getBooleanExtra("needSelectSku", substitute.needSelectSku)
    }
}
