/*
 * Copies the orderNumber extra from the launching intent into a SingleOrderCommentActivity, which
 * the cast requires the target to be. A missing bundle or key leaves the field's existing value
 * unchanged.
 */
package com.sx.shop.mvvm.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `SingleOrderCommentActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as SingleOrderCommentActivity
        val bundle = substitute.intent.extras
        substitute.orderNumber = bundle?.getString("orderNumber", substitute.orderNumber)
                ?: substitute.orderNumber
    }
}
