/*
 * Copies the route's intent extras into a ConfirmCommentActivity's fields when ARouter injects it.
 * If an extra is missing, the field keeps the value it already had.
 */
package com.sx.shop.mvvm.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `ConfirmCommentActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws ClassCastException if inject is given any other object.
        val rawTarget = target as ConfirmCommentActivity
        // If the extras bundle is null, the four string fields keep their current values. The
        // boolean goes through getBooleanExtra, which falls back to the field's current value
        // without needing this check.
        val rawExtras = rawTarget.intent.extras
        rawTarget.orderId = if (rawExtras == null) { rawTarget.orderId } else { rawTarget.intent.extras!!.getString("orderId", rawTarget.orderId) }
        rawTarget.productImg = if (rawExtras == null) { rawTarget.productImg } else { rawTarget.intent.extras!!.getString("productImg", rawTarget.productImg) }
        rawTarget.productName = if (rawExtras == null) { rawTarget.productName } else { rawTarget.intent.extras!!.getString("productName", rawTarget.productName) }
        rawTarget.productSku = if (rawExtras == null) { rawTarget.productSku } else { rawTarget.intent.extras!!.getString("productSku", rawTarget.productSku) }
        rawTarget.fromResultPage = rawTarget.intent.getBooleanExtra("fromResultPage", rawTarget.fromResultPage)

    }
}
