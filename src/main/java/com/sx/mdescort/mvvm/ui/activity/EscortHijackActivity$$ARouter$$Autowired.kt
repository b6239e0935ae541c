/*
 * Copies the long intent extra "id" into EscortHijackActivity.hijackId, keeping the field's
 * current value (-1 by default) when the extra is absent; the target must be that activity, or the
 * cast throws.
 */
package com.sx.mdescort.mvvm.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import router.ServiceLocator

class `EscortHijackActivity$$ARouter$$Autowired`:ISyringe{
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService = ServiceLocator.getInstance().getService(SerializationService::class.java)
        val p = target as EscortHijackActivity
        p.hijackId = p.intent.getLongExtra("id",p.hijackId)
    }
}
