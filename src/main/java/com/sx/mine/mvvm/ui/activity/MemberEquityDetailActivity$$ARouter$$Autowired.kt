/*
 * Copies the launching intent's "position" int into selectedPosition during ARouter injection. If
 * the extra is missing, the field keeps its existing value, 0 by default.
 */
package com.sx.mine.mvvm.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// This class is generated automatically to inject ARouter params.
class `MemberEquityDetailActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        var entity: MemberEquityDetailActivity = target as MemberEquityDetailActivity
        entity.selectedPosition = entity.intent.getIntExtra("position", entity.selectedPosition)
    }
}
