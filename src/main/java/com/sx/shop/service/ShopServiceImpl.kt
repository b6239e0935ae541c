/*
 * Implements the shop service interface by running each call as one request on a shared
 * ShopApiService through RequestLauncher and answering through the caller's callback.
 * setupGoodsList also builds the comment list on the given RecyclerView and reports false when its
 * request fails. Every other method calls back only on success and gives no signal on failure.
 * init does nothing.
 */
package com.sx.shop.service

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.sx.bridge.bean.CheckSkuCountBean
import com.sx.bridge.bean.SkuBean
import com.sx.bridge.service.IShopService
import com.sx.core.ktx.dp
import com.sx.core.network.RequestLauncher
import com.sx.shop.R
import com.sx.shop.api.ShopApiService
import com.sx.shop.mvvm.ui.adapter.DistributionCommentAdapter
import emptyview.EmptyViewFactory

@Route(path = "/shop/service/")
class ShopServiceImpl : IShopService
{
    // Built on first use and then shared by every request method.
    private val api by lazy { ShopApiService() }

    override fun setupGoodsList (
        prodId: String,
        size: Int,
        recycler: RecyclerView,
        success: (Boolean) -> Unit
    )
    {
        // Fetches comments for prodId using the fixed arguments -1 and 1 together with size.
        RequestLauncher.launchRequest({ api.getProductComments(-1,prodId,1, size) },{
            onSuccess {
                it?.records?.onEach {
                    // Marks each record with type 2 before it reaches the adapter.
                    it.itemType = 2
                }
                // A new adapter is created on every call, replacing any adapter already on the
                // recycler.
                val commentAdapter = DistributionCommentAdapter().also {
                    recycler.adapter = it
                }
                // Show an empty hint only when there are no comments
                if(it?.records.isNullOrEmpty()) {
                    commentAdapter.setEmptyView(
                        EmptyViewFactory.createEmptyView(
                            recycler.context,
                            "暂无商品评价",
                            R.drawable.shop_ic_empty_comment,
                            16.dp,
                            32.dp
                        )
                    )
                }
                commentAdapter.setList(it?.records)
                // Reports true only when records exist and total exceeds size, e.g. total 12 and
                // size 10 gives true, total 10 gives false; with no records the check stops before
                // reading total.
                success(!it?.records.isNullOrEmpty() && it?.total!! > size)
            }
            // Failure still calls back with false, so the caller always gets an answer.
            onFailure { _, _ ->
                success(false)
            }
        })
    }

    override fun addToCart(prodId: String,success: () -> Unit) {
        // Sends a JSON body holding only prodId.
        RequestLauncher.launchRequest({ api.saveAddress(api.toJsonBody(mutableMapOf<String,Any>().also { it["prodId"] = prodId })) },{
            onSuccess {
                success()
            }
        })
    }
    override fun updateCart(prodIds: MutableList<String>, list: MutableList<Int>?,success: () -> Unit) {
        RequestLauncher.launchRequest({
            api.confirmReceipt(
                api.toJsonBody(
                mutableMapOf<String,Any>().also {
                    // Joins ids with commas, then trims the trailing one, e.g. ["a","b"] gives
                    // "a,b," then "a,b"; an empty list gives "".
                    it["prodIds"] = prodIds.fold(""){
                        acc, i -> "$acc$i,"
                    }.trim(',')
                    // A null list becomes "" through orEmpty.
                    it["basketIds"] = list?.fold(""){
                            acc, i -> "$acc$i,"
                    }.orEmpty().trim(',')
                }
            )
            )
        },{
            onSuccess {
                success()
            }
        })
    }
    override fun checkFavorite(prodId: String,success: (Boolean) -> Unit) {
        RequestLauncher.launchRequest({ api.checkExchangeable(prodId) },{
            onSuccess {
                // A null result counts as false.
                success(it?:false)
            }
        })
    }
    override fun checkStock(skus: MutableList<CheckSkuCountBean>, success: () -> Unit) {
        RequestLauncher.launchRequest({ api.applyRefund(api.toJsonBody(mutableMapOf<String,Any>().also {
            // The list goes into the JSON body unchanged.
            it["skuList"] = skus
        })) },{
            onSuccess {
                success()
            }
        })
    }
    override fun init(context: Context?) {
    }

    override fun loadSkus(prodId: String, success: (skuList:MutableList<SkuBean>) -> Unit) {
        RequestLauncher.launchRequest({ api.getSkuList(prodId) },{
            onSuccess {
                // A null result becomes an empty list, so the callback never gets null.
                success(it?.toMutableList() ?: arrayListOf())
            }
        })
    }
}
