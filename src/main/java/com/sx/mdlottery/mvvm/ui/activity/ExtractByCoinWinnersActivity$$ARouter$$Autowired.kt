/*
 * Copies the "users" intent extra into ExtractByCoinWinnersActivity's winners field when the
 * router injects the activity.
 */
package com.sx.mdlottery.mvvm.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import router.ServiceLocator
import com.sx.bridge.bean.WinnerInfo

/**
 * Injects the "users" extra into [ExtractByCoinWinnersActivity].
 */
class `ExtractByCoinWinnersActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    /**
     * The serialization service is looked up but not used; the list is read directly as a
     * Serializable extra.
     */
    override fun inject(target: Any) {
        serializationService = ServiceLocator.getInstance().findService(SerializationService::class.java)
        // The cast throws ClassCastException for any other target. The extra is read from the
        // activity's intent, so injection has to run after that intent is set.
        val substitute = target as ExtractByCoinWinnersActivity
        // A missing extra leaves winners null, which the activity treats as nobody having won.
        substitute.winners = substitute.intent.getSerializableExtra("users") as java.util.ArrayList<WinnerInfo>?
    }
}
