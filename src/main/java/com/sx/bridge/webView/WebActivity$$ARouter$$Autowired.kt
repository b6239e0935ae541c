/*
 * ARouter's injector for WebActivity. It copies the url, title, hideHeader, isNeedZoom and
 * isDirectlyClose extras from the activity's intent into its fields, using each field's current
 * value as the default. It must run after the intent is set, typically early in onCreate, and
 * target must be a WebActivity, or the cast throws ClassCastException.
 */
package com.sx.bridge.webView

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import router.ServiceLocator

/**
 * Fills the routed fields of WebActivity from its intent, each keeping its value when the extra
 * is absent.
 */
class `WebActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService = ServiceLocator.getInstance().getService(SerializationService::class.java)
        val substitute = target as WebActivity
        // getString falls back to the current value when the extra is absent. The elvis operator
        // covers that value being null, or there being no extras at all.
        substitute.url = substitute.intent.extras?.getString("url", substitute.url) ?: substitute.url
        substitute.title = substitute.intent.extras?.getString("title", substitute.title) ?: substitute.title
        // When the extra is absent, a null hideHeader becomes false; otherwise its current value
        // is kept.
        substitute.hideHeader = substitute.intent.getBooleanExtra("hideHeader", substitute.hideHeader ?: false)
        substitute.isNeedZoom = substitute.intent.getBooleanExtra("isNeedZoom", substitute.isNeedZoom)
        substitute.isDirectlyClose = substitute.intent.getBooleanExtra("isDirectlyClose", substitute.isDirectlyClose)
    }
}
