/*
 * Copies ProductListFragment's arguments Bundle into its routed fields: "type" becomes listType,
 * "params" becomes paramBundle and "extra" becomes extraBundle.
 */
package com.sx.shop.mvvm.ui.fragment

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import app.shop.type.EntryPoint

/**
 * [ProductListFragment]自动注入参数文件
 */
class `ProductListFragment$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val realTarget = target as ProductListFragment
        // The fragment must already have arguments holding a Serializable EntryPoint under "type";
        // the cast replaces the SHOP_HOME default.
        realTarget.listType = realTarget.arguments!!.getSerializable("type") as EntryPoint
        realTarget.paramBundle = realTarget.arguments!!.getParcelable("params")
        realTarget.extraBundle = realTarget.arguments!!.getParcelable("extra")
    }
}
