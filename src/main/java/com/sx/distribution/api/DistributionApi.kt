/*
 * Retrofit interface declaring the distribution endpoints as suspend calls, each returning its
 * payload wrapped in ApiResponse. Callers reach it through getApi, which creates the service from
 * RetrofitClient once, on first use, and returns that same object afterwards. Paths without a
 * leading slash resolve relative to the client's base URL, while getOrderList's path starts with a
 * slash and so resolves from the host root.
 */
package com.sx.distribution.api

import com.sx.bridge.bean.BannerBean
import com.sx.bridge.bean.BasePageBean
import com.sx.core.network.RetrofitClient
import com.sx.distribution.bean.BillListBean
import com.sx.distribution.bean.DistributionGoodsBean
import com.sx.distribution.bean.InviteBean
import com.sx.distribution.bean.NetStatisticsBean
import com.sx.distribution.bean.OrderBean
import com.sx.distribution.bean.ProPromoteDataBean
import com.sx.distribution.bean.ShareConfigBean
import com.sx.distribution.bean.UserInfoBean
import com.sx.network.entity.ApiResponse

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface DistributionApi {
    /** 获取用户分销信息 */
    @GET("p/distribute/user/info")
    suspend fun getUserInfo(): ApiResponse<UserInfoBean>
    /** 获取分销统计数据 */
    @GET("p/referenceFlowing/incomeCount")
    suspend fun getIncomeCount(@Query("queryType") queryType: Int): ApiResponse<NetStatisticsBean>
    /** 获取Banner列表 */
    @GET("indexImgs")
    suspend fun getBanners(@Query("imgType") imgType: Int): ApiResponse<List<BannerBean>>
    /** 获取账单列表 */
    @POST("p/referenceFlowing/list")
    suspend fun getBillList(@Body body: RequestBody): ApiResponse<BillListBean>
    /** 获取订单列表 */
    @GET("/p/deductionItem/list")
    suspend fun getOrderList(@QueryMap params: Map<String, @JvmSuppressWildcards Any>): ApiResponse<BasePageBean<OrderBean>>
    /** 获取邀请简介 */
    @GET("p/distribute/beInvite/prod/brief")
    suspend fun getInviteBrief(@Query("shareContent") shareContent: String): ApiResponse<InviteBean>
    /** 获取商品推广数据 */
    @GET("p/distribute/prod/promote/data")
    suspend fun getProPromoteData(@Query("prodId") prodId: String, @Query("monthNum") monthNum: Int): ApiResponse<ProPromoteDataBean>
    /** 收藏 */
    @POST("p/distribute/collect")
    suspend fun collectProduct(@Body body: RequestBody): ApiResponse<Any>
    /** 高佣商品 */
    @GET("p/distribute/prod/high/commission")
    suspend fun getHighCommissionGoods(): ApiResponse<List<DistributionGoodsBean>>
    /** 商品分页 */
    @GET("p/distribute/prod/page")
    suspend fun getProductPage(@QueryMap params: Map<String, @JvmSuppressWildcards Any>): ApiResponse<BasePageBean<DistributionGoodsBean>>
    /** 收藏列表分页 */
    @GET("p/distribute/collect/page")
    suspend fun getCollectPage(
        @Query("current") current: Int,
        @Query("size") size: Int
    ): ApiResponse<BasePageBean<DistributionGoodsBean>>
    /** 获取商品分享信息 */
    @GET("p/distribute/prod/shareInfo")
    suspend fun getShareInfo(@Query("prodId") prodId: String): ApiResponse<ShareConfigBean>
    /** 校验分销用户 */
    @POST("p/distribute/user/check")
    suspend fun checkUser(): ApiResponse<Any>
    /** 清空收藏 */
    @POST("p/distribute/collect/clear")
    suspend fun clearCollect(): ApiResponse<Int>
    /** 商品详情 */
    @GET("p/distribute/prodInfo")
    suspend fun getProductInfo(@Query("prodId") prodId: String): ApiResponse<DistributionGoodsBean>
    
    /** 热卖商品 */
    @GET("p/distribute/prod/hot")
    suspend fun getHotProducts(@Query("sort") sort: String): ApiResponse<List<DistributionGoodsBean>>

    /**
     * Holds the single service instance shared by all callers.
     */
    companion object {
        // lazy uses the default synchronized mode, so concurrent first calls still create only one
        // service.
        private val apiLazy = lazy { RetrofitClient.getService(DistributionApi::class.java) }
        // Returns the cached service; the first call triggers RetrofitClient.getService.
        fun getApi(): DistributionApi = apiLazy.value
    }
}
