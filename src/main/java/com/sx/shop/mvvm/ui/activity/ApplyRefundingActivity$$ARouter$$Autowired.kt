/*
 * Reads the "refundSns" serializable extra from the target activity's intent into its refundSns
 * list. A missing extra leaves the field null.
 */
package com.sx.shop.mvvm.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `ApplyRefundingActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as ApplyRefundingActivity
        // A serializable extra that is not an ArrayList makes this cast throw.
        substitute.refundSns = substitute.intent.getSerializableExtra("refundSns") as ArrayList<String>?
    }
}
