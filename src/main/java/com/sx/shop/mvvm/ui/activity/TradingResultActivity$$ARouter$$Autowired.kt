/*
 * Fills TradingResultActivity's route fields from its intent, reading each extra under the key
 * that matches the field name. Every read falls back to the field's current value. An absent extra
 * therefore leaves the defaults set in the activity, such as SUCCESS, true for both flags, and an
 * empty CommentNeedData.
 */
package com.sx.shop.mvvm.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.sx.bridge.bean.CommentNeedData
import com.alibaba.android.arouter.launcher.ARouter
import app.shop.type.PayResult

class `TradingResultActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService =
            ARouter.getInstance()
                .navigation(SerializationService::class.java)
        val substitute = target as TradingResultActivity
        // A missing resultType extra keeps the SUCCESS default.
        substitute.resultType = substitute.intent.getSerializableExtra("resultType") as? PayResult
                ?: substitute.resultType
        val bundle = substitute.intent.extras
        // The bundle can be null when the intent has no extras; the elvis operator then keeps the
        // existing orderNumber.
        substitute.orderNumber = bundle?.getString("orderNumber", substitute.orderNumber)
                ?: substitute.orderNumber
        // getBooleanExtra returns the supplied current value when the key is missing, so the
        // default of true survives.
        substitute.isNormalOrder =
            substitute.intent.getBooleanExtra("isNormalOrder", substitute.isNormalOrder)
        substitute.isSingleProduct =
            substitute.intent.getBooleanExtra("isSingleProduct", substitute.isSingleProduct)
        // Same as resultType: without a commentData extra the empty default is kept.
        substitute.commentData =
            substitute.intent.getParcelableExtra<CommentNeedData>("commentData")
                ?: substitute.commentData
    }
}
