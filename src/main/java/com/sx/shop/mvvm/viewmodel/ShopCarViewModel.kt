/*
 * Holds the shopping-cart screen state as LiveData and turns user actions into requests through
 * ShopApiService. checkedItems carries the full list the server returned, cartItems the selected
 * subset, and totalPrice is worked out from cartItems. loadCart refreshes the full list and
 * rebuilds the selection from it; checkAll and deleteChecked change the selection; buyProduct and
 * addToCart submit a purchase. Every update uses postValue, so reading .value right after a post
 * may still return the old list.
 */
package com.sx.shop.mvvm.viewmodel

import androidx.lifecycle.MutableLiveData
import com.sx.bridge.base.BaseViewModel
import com.sx.core.utils.DecimalMath
import com.sx.shop.api.ShopApiService
import com.sx.shop.bean.ShopCartItem
import app.error.ErrorCode
import source.SourceType
import toast.showToast

class ShopCarViewModel : BaseViewModel() {

    /** 是否处于编辑模式 (UI) */
    val isEditLiveData by lazy { MutableLiveData(false) }

    /**
     * Created on first use and shared by every request in this ViewModel.
     */
    private val shopApi by lazy { ShopApiService() }

    /** 购物车完整列表 (来自服务端数据) */
    val checkedItems by lazy { MutableLiveData<MutableList<ShopCartItem>>() }

    /** 已选中的购物车项 */
    val cartItems by lazy { MutableLiveData<MutableList<ShopCartItem>>(mutableListOf()) }

    /** 合计金额 */
    val totalPrice by lazy { MutableLiveData<Double>() }

    /** 合计金额 */
    fun updateTotalPrice() {
        // Adds price times prodCount for each selected item, starting at 0.0; a null or empty
        // selection posts 0.0 without calling DecimalMath.
        totalPrice.postValue(cartItems.value.orEmpty().fold(0.0) { acc, it ->
            DecimalMath.add2(acc, DecimalMath.multiply2(it.price, it.prodCount.toDouble()))
        })
    }

    /**
     * 加载购物车：刷新完整列表，并按最新数据同步选中项
     */
    fun loadCart() {
        launchRequest(
            request = {
                shopApi.getShopCartList(
                    shopApi.toJsonBody(mapOf( "shopCartParams" to mutableListOf<Any>()))
                )
            },
            listenerBuilder = {
                setOnSuccess {
                    // With no data, or no discount groups, the full list becomes empty, while the
                    // selection and total keep their old values.
                    if (it.isNullOrEmpty() || it[0].shopCartItemDiscounts.isNullOrEmpty()) {
                        checkedItems.postValue(mutableListOf())
                    } else {
                        // Only the first group's first discount list is read; each item gets the
                        // current edit-mode flag so a refresh keeps the UI mode.
                        it[0].shopCartItemDiscounts!![0].shopCartItems?.forEach { item ->
                            item.isEdit = isEditLiveData.value ?: false
                        }
                        // Rebuilds the selection: a previously selected basketId is kept only if
                        // the fresh item with that id can be checked.
                        cartItems.value?.iterator()?.let { iterator ->
                            val cartChecked = mutableListOf<ShopCartItem>()
                            while (iterator.hasNext()) {
                                val current = iterator.next()
                                //会有自动选中
                                it[0].shopCartItemDiscounts!![0].shopCartItems?.forEach { item ->
                                    if (item.basketId == current.basketId) {
                                        if (item.canChecked) {
                                            item.isChecked = true
                                            cartChecked.add(item)
                                            // Skips only the current fresh item, so an entry that
                                            // matched a checkable item is not removed.
                                            return@forEach
                                        }
                                        // A matching item that cannot be checked is removed from
                                        // the old selection list in place.
                                        iterator.remove()
                                    }
                                }
                            }
                            // The new selection holds the fresh item objects, so later flags and
                            // prices come from server data.
                            cartItems.postValue(cartChecked)
                            totalPrice.postValue(cartChecked.fold(0.0) { acc, c ->
                                DecimalMath.add2(acc, DecimalMath.multiply2(c.price, c.prodCount.toDouble()))
                            })
                        }
                        // Posted after the selection, with the same item objects that cartItems
                        // now refers to.
                        checkedItems.postValue( it[0].shopCartItemDiscounts!![0].shopCartItems)
                    }
                }
            }
        )
    }

    /**
     * 全选 / 取消全选：更新选中列表
     */
    fun checkAll(checked: Boolean) {
        // Unchecking, or a null full list, posts an empty selection; isChecked flags on items are
        // not changed here.
        val list = mutableListOf<ShopCartItem>()
        if (checked){
            checkedItems.value?.forEach{ item ->
                if (item.canChecked) {
                    list.add(item)
                }
            }
        }
        cartItems.postValue(list)
    }

    /** deleteChecked 只删除已勾选项 */
    fun deleteChecked(success: () -> Unit) {
        // The request sends the basketIds of the current selection.
        val ids = cartItems.value.orEmpty().map { it.basketId }
        launchRequest(
            request = {
                shopApi.addToCart(
                    shopApi.toJsonBody(mapOf("basketIds" to ids))
                )
            },
            listenerBuilder = {
                setOnSuccess {
                    // 从完整列表中移除已勾选项
                    val iter = checkedItems.value?.iterator()
                    // Removal uses the items' isChecked flags, not membership in cartItems.
                    while (iter != null && iter.hasNext()) {
                        if (iter.next().isChecked) iter.remove()
                    }
                    // Posts the same list again after the in-place removal so observers are
                    // notified.
                    checkedItems.postValue(checkedItems.value)
                    // 清空选中列表
                    cartItems.postValue(mutableListOf())
                    // Runs only after a successful response, once both posts have been queued.
                    success()
                }
            }
        )
    }

    /**
     * 提交单个商品（来源 PROD）
     */
    fun buyProduct(
        prodId: String, shopId: String, count: Int,
        skuId: Int, referenceId: String, success: () -> Unit, failure: ((String,String) -> Unit)?
    ) {
        val queue = mutableMapOf<String, Any>(
            "prodId" to prodId,
            "shopId" to shopId,
            "count" to count,
            "skuId" to skuId,
            "source" to SourceType.PROD
        )
        // referenceId is sent only when it is non-empty.
        if (referenceId.isNotEmpty()) {
            queue["referenceId"] = referenceId
        }
        launchRequest(
            request = {
                val params = shopApi.toJsonBody(queue)
                shopApi.updateOrderStatus(params)
            },
            listenerBuilder = {
                setOnSuccess {
                    success()
                }
                setOnFailure {code,message ->
                    if (failure!=null){
                        // A caller-supplied failure handler replaces the toast and gets "" in
                        // place of a null code or message.
                        failure(code?:"",message?:"")
                    }else if (message != null){
                        // With no handler, a toast appears only if the server sent a message.
                        showToast(message)
                    }
                }
            }
        )
    }

    /**
     * 提交购物车项（来源 CART）
     */
    fun addToCart(
        basketId:Int,prodId: String, shopId: String, count: Int,
        skuId: Int, referenceId: String, success: () -> Unit, failure: ((String) -> Unit)?=null
    ) {
        // Same request as buyProduct, plus basketId and the CART source.
        val queue = mutableMapOf<String, Any>(
            "basketId" to basketId,
            "prodId" to prodId,
            "shopId" to shopId,
            "count" to count,
            "skuId" to skuId,
            "source" to SourceType.CART
        )
        if (referenceId.isNotEmpty()) {
            queue["referenceId"] = referenceId
        }
        launchRequest(
            request = {
                val params = shopApi.toJsonBody(queue)
                shopApi.updateOrderStatus(params)
            },
            listenerBuilder = {
                setOnSuccess {
                    success()
                }
                setOnFailure {code,message ->
                    if (code!=ErrorCode.NOT_ENOUGH_STOCK.code) {
                        // The toast is suppressed only for the not-enough-stock code.
                        showToast(message)
                    }
                    // The failure callback runs for every error, the stock error included, with ""
                    // for a null code.
                    failure?.invoke(code?:"")
                }
            }
        )
    }
}
