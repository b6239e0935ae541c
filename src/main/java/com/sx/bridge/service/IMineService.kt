/*
 * ARouter provider contract for account operations: binding, score, invoice, product and NFT
 * lookups, user-info refresh and cache clearing. Most results come back through callbacks, while
 * score info is returned as MutableLiveData for observing.
 */
package com.sx.bridge.service

import androidx.lifecycle.MutableLiveData
import com.alibaba.android.arouter.facade.template.IProvider
import com.sx.bridge.bean.InvoiceDetailByOrderNumBean
import com.sx.bridge.bean.NFTDetailBean
import com.sx.bridge.bean.ProductBean
import com.sx.bridge.bean.ScoreInfoBean

interface IMineService : IProvider {

    fun bindAccount(type: String,success: () ->Unit,fail:(String,String) ->Unit)
    fun getScoreInfo(): MutableLiveData<ScoreInfoBean>
    fun refreshUserInfo()
    /**
     * The invoice callback takes a nullable bean, so callers must handle a null result.
     */
    fun loadInvoiceDetail(type: String, callback: (InvoiceDetailByOrderNumBean?) -> Unit)
    fun loadProducts(status: Int, callback: (List<ProductBean>) -> Unit)


    fun loadNftDetail(id: Int, callback: (NFTDetailBean) -> Unit)
    fun removeItem(type: String)
    fun clearCache()
}
