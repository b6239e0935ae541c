/*
 * Copies refundSn and the "inflate" flag from the launching intent into an
 * InflateLogInformationActivity; a missing bundle or key keeps the field's current value.
 */
package com.sx.shop.mvvm.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `InflateLogInformationActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as InflateLogInformationActivity
        substitute.refundSn = substitute.intent.extras?.getString("refundSn", substitute.refundSn) ?: substitute.refundSn
        // The extra key is "inflate" while the field is isInflate.
        substitute.isInflate = substitute.intent.getBooleanExtra("inflate", substitute.isInflate)
    }
}
