/*
 * ARouter provider contract for shop operations: filling a goods RecyclerView, cart updates, SKU
 * loading, favorite checks and stock checks, all answered through callbacks.
 */
package com.sx.bridge.service

import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.template.IProvider
import com.sx.bridge.bean.CheckSkuCountBean
import com.sx.bridge.bean.SkuBean

interface IShopService : IProvider {
    fun setupGoodsList(key: String, type: Int, rv: RecyclerView, callback: (Boolean) -> Unit)
    fun addToCart(key: String, callback: () -> Unit)
    fun loadSkus(type: String, callback: (MutableList<SkuBean>) -> Unit)
    fun checkFavorite(type: String, callback: (Boolean) -> Unit)
    /**
     * quantities may be null while stockIds may not, so callers can pass ids alone.
     */
    fun updateCart(stockIds: MutableList<String>, quantities: MutableList<Int>?, callback: () -> Unit)
    fun checkStock(skus: MutableList<CheckSkuCountBean>, callback: () -> Unit)
}
