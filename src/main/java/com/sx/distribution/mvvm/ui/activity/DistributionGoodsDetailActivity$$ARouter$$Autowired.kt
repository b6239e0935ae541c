/*
 * Copies the intent's prodId extra into the activity; when the extras bundle, the key or its value
 * is missing, prodId keeps what it had.
 */
package com.sx.distribution.mvvm.ui.activity

import com.alibaba.android.arouter.facade.template.ISyringe

/** Fills the goods detail's @Autowired prodId from the route's extras, as ARouter's compiler writes it. */
class `DistributionGoodsDetailActivity$$ARouter$$Autowired` : ISyringe {
    override fun inject(`object`: Any?) {
        val substitute = `object` as DistributionGoodsDetailActivity
        substitute.prodId = substitute.intent.extras?.getString("prodId", substitute.prodId) ?: substitute.prodId
    }
}
