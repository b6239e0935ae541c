/*
 * Reads the "coupon" Parcelable extra into coupon when inject gets a CouponDetailActivity. A
 * missing extra leaves coupon null, and the activity then falls back on zero or empty defaults.
 */
package com.sx.mine.mvvm.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.sx.bridge.bean.CouponInfo
import router.ServiceLocator

class `CouponDetailActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ServiceLocator.getInstance().getService(SerializationService::class.java)
        val t: CouponDetailActivity = target as CouponDetailActivity
        t.coupon = t.intent.getParcelableExtra<CouponInfo>("coupon")
    }
}
