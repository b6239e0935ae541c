/*
 * Copies the fragment's type and extra arguments into goodsType and extraBundle. With no arguments
 * it changes nothing, and an absent or null entry leaves that field as it was.
 */
package com.sx.distribution.mvvm.ui.fragment

import app.shop.type.ProductListSource
import com.alibaba.android.arouter.facade.template.ISyringe

/** Fills the goods list's @Autowired type and extra from its arguments, as ARouter's compiler writes it. */
class `DistributionGoodsListFragment$$ARouter$$Autowired` : ISyringe {
    override fun inject(`object`: Any?) {
        val substitute = `object` as DistributionGoodsListFragment
        val arguments = substitute.arguments ?: return
        substitute.goodsType = arguments.getSerializable("type") as ProductListSource? ?: substitute.goodsType
        substitute.extraBundle = arguments.getBundle("extra") ?: substitute.extraBundle
    }
}
