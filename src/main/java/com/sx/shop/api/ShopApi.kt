/*
 * Declares the shop module's HTTP endpoints as Retrofit suspend functions, grouped by product
 * browsing, cart, orders, comments, refunds, collections, points, product status, addresses,
 * logistics, the yuanbao balance and the purchase activity. Each call suspends until the reply
 * arrives and returns it wrapped in ApiResponse, so callers run it from a coroutine and unwrap the
 * payload themselves. Inputs reach the server as query parameters, path segments, a prebuilt
 * okhttp RequestBody sent as is, or a map or ConfirmOrderParam that the client's converter
 * serializes. One client from RetrofitClient.getService is shared through the companion object and
 * ShopRemoteApiHolder.
 */
package com.sx.shop.api

import com.sx.bridge.bean.BasePageBean
import com.sx.bridge.bean.ProductBean
import com.sx.bridge.bean.RuleBean
import com.sx.bridge.bean.SkuBean
import com.sx.core.bean.AddressBean
import com.sx.core.network.RetrofitClient
import com.sx.mdsearch.bean.SearchHotBean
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

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface ShopApi {

    /**
     * Kotlin stores this companion's property in a static field that is set when the companion is
     * first touched, so the client is built on first use and then reused. JVM class initialization
     * runs that step only once, even if two threads reach it at the same moment.
     */
    companion object {
        /**
         * The object returned by RetrofitClient.getService is kept here. Every call site reaches
         * this same object, whether it goes through api, getInstance or ShopRemoteApiHolder, so
         * whatever setup RetrofitClient gives it holds for every endpoint declared below.
         */
        val api: ShopApi = RetrofitClient.getService(ShopApi::class.java)

        fun getInstance(): ShopApi = api
    }

    /** The search page's name for the same client. */
    object ShopRemoteApiHolder {
        @JvmStatic
        fun getInstance(): ShopApi = ShopApi.api
    }

    // ================== 商品浏览 ==================

    /** 店铺热搜词(前 number 个) */
    @GET("search/hotSearch") suspend fun getHotSearchList(@Query("shopId") shopId: Int, @Query("number") number: Int): ApiResponse<List<SearchHotBean>>

    /** 商品分类信息 */
    @GET("category/categoryInfo") suspend fun getCategories(): ApiResponse<List<ProductCategoryBean>>

    /** 普通商品分页列表 */
    @GET("prod/pageProd") suspend fun getPagedProducts(@QueryMap params: Map<String, @JvmSuppressWildcards Any>): ApiResponse<BasePageBean<ProductBean>>

    /** 普通商品详情 */
    @GET("prod/prodInfo") suspend fun getProductInfoByReference(@Query("prodId") prodId: String, @Query("referenceId") referenceId: String): ApiResponse<ProductBean>

    /** 商品 SKU 列表 */
    @GET("prod/skuList") suspend fun getSkuList(@Query("prodId") prodId: String): ApiResponse<List<SkuBean>>

    /** 积分商品分页列表 */
    @GET("p/score/prodScorePage") suspend fun getScoreProducts(@Query("current") current: Int, @Query("size") size: Int, @Query("produceType") produceType: Int?): ApiResponse<BasePageBean<ProductBean>>

    /** 积分商品详情 */
    @GET("score/prod/prodInfo") suspend fun getProductInfo(@Query("prodId") prodId: String): ApiResponse<ProductBean>

    /** 秒杀活动详情 */
    @GET("seckill/secKillProd") suspend fun getSecKillDetail(@Query("current") current: Int, @Query("size") size: Int): ApiResponse<SecKillDetailBean>

    /** 优惠券关联商品列表 */
    @POST("p/myCoupon/getAppCouponUserInDetail") suspend fun getCouponProducts(@Body body: RequestBody): ApiResponse<BasePageBean<ProductBean>>

    /** 奖品详情 */
    @GET("/p/winningRecord/getRecordById") suspend fun getPrizeDetail(@Query("winningId") winningId: String): ApiResponse<PrizeDetailBean>

    // ================== 购物车 ==================

    /** 获取购物车信息 */
    @POST("p/shopCart/info") suspend fun getCartInfo(@Body body: RequestBody): ApiResponse<List<ShopCartListBean>>

    /** 校验购物车 SKU */
    @POST("p/shopCart/checkSku") suspend fun checkSku(@Body body: RequestBody): ApiResponse<Any>

    /** 更新购物车项 */
    @POST("p/shopCart/changeItem") suspend fun changeCartItem(@Body body: RequestBody): ApiResponse<Any>

    /** 删除购物车项 */
    @PUT("p/shopCart/deleteItem") suspend fun deleteCartItem(@Body body: RequestBody): ApiResponse<Any>

    // ================== 订单 ==================

    /** 根据订单号取消积分或优惠券订单 */
    @GET("p/order/cancelScoreOrCoupon") suspend fun cancelScoreOrCoupon(@Query("ordernum") ordernum: String): ApiResponse<Any>

    /** 根据状态查询我的订单 */
    @GET("/p/myOrder/myOrder") suspend fun getMyOrders(@Query("status") status: Int, @Query("current") current: Int, @Query("size") size: Int): ApiResponse<BasePageBean<OrderInfo>>

    /** 订单详情 */
    @GET("/p/myOrder/orderDetail") suspend fun getOrderDetail(@Query("orderNumber") orderNumber: String): ApiResponse<OrderInfo>

    /** 确认奖品订单 */
    @POST("p/prize/confirm") suspend fun confirmPrize(@Body param: ConfirmOrderParam): ApiResponse<ConfirmOrderBean>

    /** 确认订单 */
    @POST("p/order/confirm") suspend fun confirmOrder(@Body param: ConfirmOrderParam): ApiResponse<ConfirmOrderBean>

    /** 提交订单 */
    @POST("p/order/submit") suspend fun submitOrder(@Body body: RequestBody): ApiResponse<SubmitOrderBean>

    /** 取消订单 */
    @PUT("/p/myOrder/cancel/{orderNumber}") suspend fun cancelOrder(@Path("orderNumber") orderNumber: String): ApiResponse<Any>

    /** 确认收货 */
    @PUT("/p/myOrder/receipt/{orderNumber}") suspend fun confirmReceipt(@Path("orderNumber") orderNumber: String): ApiResponse<Any>

    /** 取消退款 */
    @PUT("/p/orderRefund/cancel") suspend fun cancelRefund(@Body body: Map<String, String>): ApiResponse<Any>

    /** 申请退款 */
    @POST("/p/orderRefund/apply") suspend fun applyRefund(@Body body: Map<String, @JvmSuppressWildcards Any>): ApiResponse<Any>

    /** 重新上传快递信息 */
    @PUT("/p/orderRefund/reSubmitExpress") suspend fun resubmitExpress(@Body body: Map<String, @JvmSuppressWildcards Any>): ApiResponse<Any>

    /** 上传快递信息 */
    @POST("/p/orderRefund/submitExpress") suspend fun submitExpress(@Body body: Map<String, @JvmSuppressWildcards Any>): ApiResponse<Any>

    /** 获取订单支付信息 */
    @GET("/p/order/getOrderPayInfoByOrderNumber") suspend fun getOrderPayInfo(@Query("orderNumbers") orderNumbers: String): ApiResponse<OrderPayInfo>

    /** 获取奖励券状态 */
    @GET("api/promotion/activity/getRewardOrderState") suspend fun getRewardOrderState(@Query("orderNumber") orderNumber: String?): ApiResponse<RewardCouponBean>

    /** 更新订单 */
    @POST("/p/myOrder/{orderNumber}") suspend fun updateOrder(@Path("orderNumber") orderNumber: String): ApiResponse<Any>

    /** 提交积分订单 */
    @POST("p/score/submit") suspend fun submitScoreOrder(@Body body: RequestBody): ApiResponse<SubmitOrderBean>

    /** 确认积分订单 */
    @POST("p/score/confirm") suspend fun confirmScoreOrder(@Body param: ConfirmOrderParam): ApiResponse<ConfirmOrderBean>

    /** 提交奖品订单 */
    @POST("p/prize/submit") suspend fun submitPrize(@Body body: RequestBody): ApiResponse<SubmitOrderBean>

    // ================== 评价 ==================

    /** 根据评价状态查询订单中的商品 */
    @GET("/p/myOrder/myOrderComment") suspend fun getOrderComments(
        @Query("commStatus") commStatus: Int,
        @Query("current") current: Int,
        @Query("size") size: Int,
        @Query("orderNumber") orderNumber: String?,
    ): ApiResponse<BasePageBean<CommentProductBean>>

    /** 商品评价详情(根据商品) */
    @GET("/prod/prodCommPageByProd") suspend fun getProductComments(
        @Query("evaluate") evaluate: Int,
        @Query("prodId") prodId: String,
        @Query("current") current: Int,
        @Query("size") size: Int,
    ): ApiResponse<BasePageBean<CommentBean>>

    /** 用户评论列表 */
    @GET("/p/prodComm/prodCommPageByUser") suspend fun getUserComments(
        @Query("current") current: Int,
        @Query("size") size: Int,
    ): ApiResponse<BasePageBean<CommentBean>>

    /** 评论商品提交 */
    @POST("/p/prodComm") suspend fun submitComment(@Body body: Map<String, @JvmSuppressWildcards Any>): ApiResponse<Any>

    // ================== 退款 ==================

    /** 判断该商品能否退款 */
    @GET("p/orderRefund/refunds/prodInfo") suspend fun getRefundableInfo(@Query("orderNumber") orderNumber: String, @Query("orderItemId") orderItemId: String?): ApiResponse<CanRefundInfo>

    /** 获得退款金额 */
    @POST("p/orderRefund/refunds/amount") suspend fun getRefundAmount(@Body body: RequestBody): ApiResponse<Double>

    /** 获得退款列表 */
    @GET("/p/orderRefund/list") suspend fun getRefundList(@Query("current") current: Int, @Query("size") size: Int): ApiResponse<BasePageBean<RefundListBean>>

    /** 退款详情 */
    @GET("/p/orderRefund/info") suspend fun getRefundDetail(@Query("refundSn") refundSn: String): ApiResponse<RefundDetailBean>

    // ================== 收藏 ==================

    /** 添加或删除收藏 */
    @POST("p/user/collection/addOrCancel") suspend fun toggleCollection(@Body body: RequestBody): ApiResponse<Any>

    /** 查找收藏列表 */
    @GET("p/user/collection/prods") suspend fun getCollectionProducts(@QueryMap params: Map<String, @JvmSuppressWildcards Any>): ApiResponse<BasePageBean<ProductBean>>

    /** 是否收藏 */
    @GET("p/user/collection/isCollection") suspend fun isProductCollected(@Query("prodId") prodId: String): ApiResponse<Boolean>

    /** 批量添加收藏列表 */
    @POST("p/user/collection/orderProdCollectionAll") suspend fun addAllProductCollections(@Body body: RequestBody): ApiResponse<Any>

    // ================== 积分 ==================

    /** 分页获取积分记录 */
    @GET("/p/score/page") suspend fun getScoreRecordPage(@Query("current") current: Int, @Query("size") size: Int, @Query("ioType") ioType: Int?, @Query("selectMonth") selectMonth: String?): ApiResponse<IntegralBean>

    /** 获取积分规则说明 */
    @GET("/p/score/getScoreExplain") suspend fun getScoreRule(): ApiResponse<RuleBean>

    /** 积分兑换记录 */
    @GET("/p/score/getPageScoreRecord") suspend fun getScoreRecords(@Query("current") current: Int, @Query("size") size: Int, @Query("selectMonth") selectMonth: String?): ApiResponse<BasePageBean<ExchangeRecordBean>>

    /** 更新中奖记录的收货地址 */
    @GET("/p/winningRecord/updateWinningById") suspend fun updateWinningAddress(@Query("winningId") winningId: String, @Query("addrOrderId") addrOrderId: String): ApiResponse<Any>

    // ================== 验证 ==================

    /** 校验商品是否上架或下架 */
    @GET("p/order/validateProdUpperBelow") suspend fun validateProductStatus(@Query("prodId") prodId: Long?): ApiResponse<CheckProductStatus>

    // ================== 地址 ==================

    /** 用户地址列表 */
    @GET("/p/address/list") suspend fun getAddressList(): ApiResponse<List<AddressBean>>

    // ================== 物流 ==================

    /** 获取物流公司 */
    @GET("/p/delivery/list") suspend fun getDeliveries(): ApiResponse<List<DeliveryBean>>

    /** 订单物流详情 */
    @GET("/p/myDelivery/orderInfo/{orderNumber}") suspend fun getOrderLogDetail(@Path("orderNumber") orderNumber: String?): ApiResponse<LogPackageDetailBean>

    // ================== 元宝 ==================

    /** 获取元宝信息 */
    @GET("user/yuanbao/info") suspend fun getYuanBaoInfo(): ApiResponse<YuanBaoBean>

    /** 元宝账单列表 */
    @GET("user/yuanbao/bills") suspend fun getYuanBaoBills(@QueryMap params: Map<String, @JvmSuppressWildcards Any>): ApiResponse<BasePageBean<YuanBaoBillBean>>

    // ================== 采购活动 ==================

    /** 获取采购活动页面数据 */
    @GET("api/promotion/activity/purchasePage") suspend fun getPurchasePage(): ApiResponse<PurchasePageData>
}
