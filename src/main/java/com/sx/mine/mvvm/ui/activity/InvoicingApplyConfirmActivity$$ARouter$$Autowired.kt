/*
 * Copies the launching intent's "param" parcelable into applyParam and its "isUpdate" boolean into
 * updateMode during ARouter injection. If "isUpdate" is missing, updateMode keeps its current
 * value.
 */
package com.sx.mine.mvvm.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.sx.bridge.bean.InvoiceApplyParam

// This class is generated automatically to inject ARouter params.
class `InvoicingApplyConfirmActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws if the target is not an InvoicingApplyConfirmActivity.
        var entity: InvoicingApplyConfirmActivity = target as InvoicingApplyConfirmActivity
        entity.applyParam = entity.intent.getParcelableExtra<InvoiceApplyParam>("param")
        entity.updateMode = entity.intent.getBooleanExtra("isUpdate", entity.updateMode)
    }
}
