/*
 * Sets EscortMainActivity's initialTab from the "index" int extra when the router injects the
 * activity.
 */
package com.sx.mdescort.mvvm.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import router.ServiceLocator

/**
 * Fills the routed fields of EscortMainActivity from its intent.
 */
class `EscortMainActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService = ServiceLocator.getInstance().getService(SerializationService::class.java)
        // The cast throws ClassCastException for any other target. The extra is read from the
        // activity's intent, so injection must run once that intent is set.
        val substitute = target as EscortMainActivity
        // Without an "index" extra the first tab stays selected.
        substitute.initialTab = substitute.intent.getIntExtra("index", substitute.initialTab)
    }
}
