package com.sx.message.mvvm.ui.activity

import app.shop.type.MessageCategory
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import router.ServiceLocator

class `MessageListActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    /**
     * Looks up the serialization service, which this injection does not use afterwards.
     */
    override fun inject(target: Any) {
        serializationService = ServiceLocator.getInstance().getService(SerializationService::class.java)
        val substitute = target as MessageListActivity

        // Overwrites the SYSTEM default; a missing extra yields null and the non-null cast throws.
        substitute.messageType = substitute.intent.getSerializableExtra("messageType") as MessageCategory
    }
}
