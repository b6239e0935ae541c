/*
 * Copies the "id" intent extra into pageId when inject gets a CollectMainPageActivity, and looks
 * up the serialization service first.
 */
package com.sx.mine.mvvm.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import router.ServiceLocator

class `CollectMainPageActivity$$ARouter$$Autowired`: ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ServiceLocator.getInstance().getService(SerializationService::class.java)
        val t: CollectMainPageActivity = target as CollectMainPageActivity
        // Passing pageId as the default keeps its initial 0 when no "id" extra is present.
        t.pageId = t.intent.getIntExtra("id", t.pageId)
    }
}
