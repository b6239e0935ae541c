/*
 * Fills a CouponListFragment's fields from its arguments bundle.
 */
package com.sx.mine.mvvm.ui.fragment

import com.alibaba.android.arouter.facade.template.ISyringe

// This class is generated automatically to inject ARouter params.
class `CouponListFragment$$ARouter$$Autowired` : ISyringe {

    override fun inject(target: Any?) {
        val substitute = target as CouponListFragment
        // With no arguments bundle, the method returns early and leaves every field unchanged.
        val args = substitute.arguments ?: return
        // params and extra are assigned directly, so a missing key sets them to null, while
        // listType and openCouponType keep their current values.
        substitute.params = args.getBundle("params")
        substitute.extra = args.getBundle("extra")
        substitute.listType = args.getInt("type", substitute.listType)
        substitute.openCouponType = args.getString("openCouponType") ?: substitute.openCouponType
    }
}
