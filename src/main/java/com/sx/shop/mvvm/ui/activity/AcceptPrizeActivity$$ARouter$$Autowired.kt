/*
 * Copies the winningId and state extras from the launching intent into an AcceptPrizeActivity,
 * keeping the field's current value when the bundle or the key is missing; any other target makes
 * the cast throw.
 */
package com.sx.shop.mvvm.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `AcceptPrizeActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as AcceptPrizeActivity
        val bundle = substitute.intent.extras
        substitute.winningId = bundle?.getString("winningId", substitute.winningId) ?: substitute.winningId
        substitute.state = bundle?.getInt("state", substitute.state) ?: substitute.state
    }
}
