/*
 * Fills the activity's position and equityData fields from its launching intent's "position" and
 * "data" extras.
 */
package com.sx.ixnodex.mvvm.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.sx.bridge.bean.EquityData
import router.ServiceLocator

class `HonorEquityDetailActivity$$ARouter$$Autowired` : ISyringe {
    private lateinit var serializationService: SerializationService

    override fun inject(`object`: Any) {
        serializationService = ServiceLocator.instance().get(
            SerializationService::class.java
        )
        val substitute = `object` as HonorEquityDetailActivity
        // When the "position" extra is absent, the field keeps its current value, which starts at
        // 0.
        substitute.position = substitute.intent.getIntExtra("position", substitute.position)
        // A missing "data" extra leaves equityData null, since the cast is to a nullable list.
        substitute.equityData = substitute.intent.getSerializableExtra("data") as ArrayList<EquityData>?

    }
}
