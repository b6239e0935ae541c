/*
 * Gives the shop screens one suspend entry point per backend call, covering comments, products,
 * points, orders, refunds, carts, deliveries, addresses and the yuan bao balance. Each method gets
 * the API object from ShopApiHolder.get() inside a lambda and passes that lambda to
 * executeRequest, inherited from NetworkErrorHandler, whose ApiResponse is returned unchanged. The
 * class keeps no fields, so it adds no ordering or shared state between calls. Most methods
 * forward their arguments as given, while a few build a parameter map, fix arguments, or choose
 * between two endpoints.
 */
package com.sx.shop.api

import com.sx.bridge.bean.BasePageBean
import com.sx.bridge.bean.ProductBean
import com.sx.bridge.bean.RuleBean
import com.sx.bridge.bean.SkuBean
import com.sx.core.bean.AddressBean
import com.sx.core.network.NetworkErrorHandler
import com.sx.network.entity.ApiResponse
import com.sx.shop.bean.CanRefundInfo
import com.sx.shop.bean.CheckProductStatus
import com.sx.shop.bean.CommentBean
import com.sx.shop.bean.CommentProductBean
import com.sx.shop.bean.ConfirmOrderBean
import com.sx.shop.bean.ConfirmOrderParam
import com.sx.shop.bean.DeliveryBean
import com.sx.shop.bean.ExchangeRecordBean
import com.sx.shop.bean.IntegralBean
import com.sx.shop.bean.LogPackageDetailBean
import com.sx.shop.bean.OrderInfo
import com.sx.shop.bean.OrderPayInfo
import com.sx.shop.bean.PrizeDetailBean
import com.sx.shop.bean.PurchasePageData
import com.sx.shop.bean.RefundDetailBean
import com.sx.shop.bean.RefundListBean
import com.sx.shop.bean.RewardCouponBean
import com.sx.shop.bean.SecKillDetailBean
import com.sx.shop.bean.ShopCartListBean
import com.sx.shop.bean.SubmitOrderBean
import com.sx.shop.bean.YuanBaoBean
import com.sx.shop.bean.YuanBaoBillBean
import com.sx.shop.mvvm.ui.dialog.sku.bean.ProductCategoryBean
import bill.Direction
import okhttp3.RequestBody
import retrofit2.http.Body

/**
 * Extends NetworkErrorHandler to reach executeRequest. Because ShopApiHolder.get() sits inside
 * each lambda, the holder is looked up only when executeRequest invokes the block, not when the
 * wrapper method is entered.
 */
class ShopApiService : NetworkErrorHandler() {

    // ── Comment ──────────────────────────────────────────────────────────────
    suspend fun getCommentProducts(commStatus: Int, current: Int, size: Int, keyword: String?): ApiResponse<BasePageBean<CommentProductBean>> =
        executeRequest { ShopApiHolder.get().getOrderComments(commStatus, current, size, keyword) }

    // ── Product ──────────────────────────────────────────────────────────────
    suspend fun searchProducts(body: RequestBody): ApiResponse<BasePageBean<ProductBean>> =
        executeRequest { ShopApiHolder.get().getCouponProducts(body) }

    // ── Integral ─────────────────────────────────────────────────────────────
    suspend fun getIntegralInfo(pageNo: Int, pageSize: Int, status: Int?, keyword: String?): ApiResponse<IntegralBean> =
        executeRequest { ShopApiHolder.get().getScoreRecordPage(pageNo, pageSize, status, keyword) }

    /**
     * A null categoryId is passed through as null, so whether a category filter applies is decided
     * by getScoreProducts.
     */
    suspend fun getIntegralProducts(pageNo: Int, pageSize: Int, categoryId: Int?): ApiResponse<BasePageBean<ProductBean>> =
        executeRequest { ShopApiHolder.get().getScoreProducts(pageNo, pageSize, categoryId) }

    // ── Product detail ────────────────────────────────────────────────────────
    suspend fun getProductDetail(productId: String): ApiResponse<ProductBean> =
        executeRequest { ShopApiHolder.get().getProductInfo(productId) }

    // ── Order ─────────────────────────────────────────────────────────────────
    suspend fun getOrderDetail(orderNo: String): ApiResponse<OrderInfo> =
        executeRequest { ShopApiHolder.get().getOrderDetail(orderNo) }

    /**
     * Arguments keep their order (status, then current, then size) when handed to getMyOrders, so
     * callers must pass the page index as current.
     */
    suspend fun getOrderPage(status: Int, current: Int, size: Int): ApiResponse<BasePageBean<OrderInfo>> =
        executeRequest { ShopApiHolder.get().getMyOrders(status, current, size) }

    suspend fun getOrderPayInfo(orderNo: String): ApiResponse<OrderPayInfo> =
        executeRequest { ShopApiHolder.get().getOrderPayInfo(orderNo) }

    suspend fun getPrizeDetail(id: String): ApiResponse<PrizeDetailBean> =
        executeRequest { ShopApiHolder.get().getPrizeDetail(id) }

    suspend fun getProductCategories(): ApiResponse<List<ProductCategoryBean>> =
        executeRequest { ShopApiHolder.get().getCategories() }

    /**
     * The keyword is non-null here, so callers wanting no filter must pass some string value
     * rather than null.
     */
    suspend fun getProductComments(id: Int, keyword: String, pageNo: Int, pageSize: Int): ApiResponse<BasePageBean<CommentBean>> =
        executeRequest {
            ShopApiHolder.get().getProductComments(id, keyword, pageNo, pageSize)
        }

    suspend fun getProductByIdAndReference(proId: String, referenceId: String): ApiResponse<ProductBean> =
        executeRequest { ShopApiHolder.get().getProductInfoByReference(proId, referenceId) }

    suspend fun getProductPageByParams(params: Map<String, @JvmSuppressWildcards Any>): ApiResponse<BasePageBean<ProductBean>> =
        executeRequest { ShopApiHolder.get().getPagedProducts(params) }

    suspend fun getPurchasePage(): ApiResponse<PurchasePageData> =
        executeRequest { ShopApiHolder.get().getPurchasePage() }

    /**
     * Forwards the request body to getRefundAmount, and the ApiResponse carries a bare Double
     * rather than a bean.
     */
    suspend fun calculateTotalPrice(@Body body: RequestBody): ApiResponse<Double> =
        executeRequest { ShopApiHolder.get().getRefundAmount(body) }

    suspend fun getRule(): ApiResponse<RuleBean> =
        executeRequest { ShopApiHolder.get().getScoreRule() }

    /**
     * Calls getSecKillDetail with the fixed arguments 1 and Int.MAX_VALUE, so callers get no
     * paging parameters.
     */
    suspend fun getSecKillDetail(): ApiResponse<SecKillDetailBean> =
        executeRequest { ShopApiHolder.get().getSecKillDetail(1, Int.MAX_VALUE) }

    suspend fun getShopCartList(body: RequestBody): ApiResponse<List<ShopCartListBean>> =
        executeRequest { ShopApiHolder.get().getCartInfo(body) }

    suspend fun getSkuList(productId: String): ApiResponse<List<SkuBean>> =
        executeRequest { ShopApiHolder.get().getSkuList(productId) }

    /**
     * Builds a query map itself instead of forwarding arguments, with the page size fixed at 20.
     */
    suspend fun getYuanBaoBills(page: Int, direction: Direction, timeMillis: Long? = null, endTime: String? = null): ApiResponse<BasePageBean<YuanBaoBillBean>> {
        // A null endTime becomes an empty string, so the "endTime" key is present in every
        // request. For example, page = 2 with endTime = null gives current = 2, size = 20, endTime
        // = "".
        val params = mutableMapOf<String, Any>("current" to page, "size" to 20, "endTime" to (endTime ?: ""))
        // The "direction" key is added only for directions other than Direction.ALL, taking the
        // value of direction.direction. With Direction.ALL the map keeps just the three keys
        // above.
        if (direction != Direction.ALL) params["direction"] = direction.direction
        return executeRequest { ShopApiHolder.get().getYuanBaoBills(params) }
    }

    suspend fun getYuanBao(): ApiResponse<YuanBaoBean> =
        executeRequest { ShopApiHolder.get().getYuanBaoInfo() }

    suspend fun getLogPackageDetail(orderNo: String?): ApiResponse<LogPackageDetailBean> =
        executeRequest { ShopApiHolder.get().getOrderLogDetail(orderNo) }

    /**
     * Takes a map of arbitrary values for applyRefund, while submitStringParams below accepts only
     * string values.
     */
    suspend fun submitFormParams(params: Map<String, @JvmSuppressWildcards Any>): ApiResponse<Any> =
        executeRequest { ShopApiHolder.get().applyRefund(params) }

    suspend fun submitStringParams(params: Map<String, String>): ApiResponse<Any> =
        executeRequest { ShopApiHolder.get().cancelRefund(params) }

    suspend fun getRefundDetail(id: String): ApiResponse<RefundDetailBean> =
        executeRequest { ShopApiHolder.get().getRefundDetail(id) }

    suspend fun getRefundPage(pageNo: Int, pageSize: Int): ApiResponse<BasePageBean<RefundListBean>> =
        executeRequest { ShopApiHolder.get().getRefundList(pageNo, pageSize) }

    /**
     * confirmOrder, confirmOrderByBody and previewOrder all take a ConfirmOrderParam and return
     * ConfirmOrderBean. They differ only in the endpoint reached: confirmOrder, confirmPrize and
     * confirmScoreOrder.
     */
    suspend fun confirmOrder(param: ConfirmOrderParam): ApiResponse<ConfirmOrderBean> =
        executeRequest { ShopApiHolder.get().confirmOrder(param) }

    suspend fun confirmOrderByBody(@Body param: ConfirmOrderParam): ApiResponse<ConfirmOrderBean> =
        executeRequest { ShopApiHolder.get().confirmPrize(param) }

    /**
     * Sends the body to submitPrize. createOrder sends to submitScoreOrder and createPayOrder to
     * submitOrder, and all three return SubmitOrderBean.
     */
    suspend fun submitOrder(@Body body: RequestBody): ApiResponse<SubmitOrderBean> =
        executeRequest { ShopApiHolder.get().submitPrize(body) }

    suspend fun previewOrder(param: ConfirmOrderParam): ApiResponse<ConfirmOrderBean> =
        executeRequest { ShopApiHolder.get().confirmScoreOrder(param) }

    suspend fun createOrder(body: RequestBody): ApiResponse<SubmitOrderBean> =
        executeRequest { ShopApiHolder.get().submitScoreOrder(body) }

    suspend fun updateOrderStatus(body: RequestBody): ApiResponse<Any> =
        executeRequest { ShopApiHolder.get().changeCartItem(body) }

    suspend fun createPayOrder(body: RequestBody): ApiResponse<SubmitOrderBean> =
        executeRequest { ShopApiHolder.get().submitOrder(body) }

    /**
     * The orderNo is passed to isProductCollected, and the boolean result comes back wrapped in
     * ApiResponse.
     */
    suspend fun checkExchangeable(orderNo: String): ApiResponse<Boolean> =
        executeRequest { ShopApiHolder.get().isProductCollected(orderNo) }

    /**
     * removeOrder and removeCartItem both call updateOrder with the id as given, so the same
     * request is sent from either.
     */
    suspend fun removeOrder(id: String): ApiResponse<Any> =
        executeRequest { ShopApiHolder.get().updateOrder(id) }

    /**
     * The wrapper takes keyword first, but getScoreRecords receives it last, after pageNo and
     * pageSize.
     */
    suspend fun getExchangeRecords(keyword: String?, pageNo: Int, pageSize: Int): ApiResponse<BasePageBean<ExchangeRecordBean>> =
        executeRequest { ShopApiHolder.get().getScoreRecords(pageNo, pageSize, keyword) }

    /**
     * Two confirmReceipt overloads are chosen by argument type. A RequestBody goes to
     * addAllProductCollections, and a String order number goes to confirmReceipt.
     */
    suspend fun confirmReceipt(body: RequestBody): ApiResponse<Any> =
        executeRequest { ShopApiHolder.get().addAllProductCollections(body) }

    suspend fun confirmReceipt(orderNo: String): ApiResponse<Any> =
        executeRequest { ShopApiHolder.get().confirmReceipt(orderNo) }

    /**
     * The flag selects one of two endpoints with the same map. True calls submitExpress and false
     * calls resubmitExpress. Only one request is made per call.
     */
    suspend fun postOrderParams(useFetch: Boolean, params: Map<String, @JvmSuppressWildcards Any>): ApiResponse<Any> {
        return if (useFetch) executeRequest { ShopApiHolder.get().submitExpress(params) }
        else executeRequest { ShopApiHolder.get().resubmitExpress(params) }
    }

    suspend fun cancelRefund(orderNo: String): ApiResponse<Any> =
        executeRequest { ShopApiHolder.get().cancelOrder(orderNo) }

    /**
     * productId is nullable and is forwarded to validateProductStatus without a null check.
     */
    suspend fun checkProductStatus(productId: Long?): ApiResponse<CheckProductStatus> =
        executeRequest { ShopApiHolder.get().validateProductStatus(productId) }

    suspend fun removeAddress(id: String): ApiResponse<Any> =
        executeRequest { ShopApiHolder.get().cancelScoreOrCoupon(id) }

    /**
     * A null orderNo is passed on to getRewardOrderState as is.
     */
    suspend fun getRewardCoupon(orderNo: String?): ApiResponse<RewardCouponBean> =
        executeRequest { ShopApiHolder.get().getRewardOrderState(orderNo) }

    suspend fun applyRefund(body: RequestBody): ApiResponse<Any> =
        executeRequest { ShopApiHolder.get().checkSku(body) }

    suspend fun saveAddress(body: RequestBody): ApiResponse<Any> =
        executeRequest { ShopApiHolder.get().toggleCollection(body) }

    suspend fun saveSettings(params: Map<String, @JvmSuppressWildcards Any>): ApiResponse<Any> =
        executeRequest { ShopApiHolder.get().submitComment(params) }

    suspend fun removeCartItem(id: String): ApiResponse<Any> =
        executeRequest { ShopApiHolder.get().updateOrder(id) }

    suspend fun addToCart(body: RequestBody): ApiResponse<Any> =
        executeRequest { ShopApiHolder.get().deleteCartItem(body) }

    suspend fun getDeliveryList(): ApiResponse<List<DeliveryBean>> =
        executeRequest { ShopApiHolder.get().getDeliveries() }

    /**
     * Arguments keep their order, refundId first and reason second, when passed to
     * updateWinningAddress.
     */
    suspend fun updateRefund(refundId: String, reason: String): ApiResponse<Any> =
        executeRequest { ShopApiHolder.get().updateWinningAddress(refundId, reason) }

    suspend fun getAddressList(): ApiResponse<List<AddressBean>> =
        executeRequest { ShopApiHolder.get().getAddressList() }

    /**
     * skuId may be null and is forwarded unchanged along with orderNo to getRefundableInfo.
     */
    suspend fun checkCanRefund(orderNo: String, skuId: String?): ApiResponse<CanRefundInfo> =
        executeRequest { ShopApiHolder.get().getRefundableInfo(orderNo, skuId) }

    /**
     * Shares the map signature of getProductPageByParams but reaches getCollectionProducts, so
     * both return paged ProductBean results from different endpoints.
     */
    suspend fun getFilteredProducts(params: Map<String, @JvmSuppressWildcards Any>): ApiResponse<BasePageBean<ProductBean>> =
        executeRequest { ShopApiHolder.get().getCollectionProducts(params) }

    /**
     * Pages through getUserComments with the caller's pageNo and pageSize, unlike
     * getProductComments, which also needs a product id and keyword.
     */
    suspend fun getCommentList(pageNo: Int, pageSize: Int): ApiResponse<BasePageBean<CommentBean>> =
        executeRequest { ShopApiHolder.get().getUserComments(pageNo, pageSize) }

}
