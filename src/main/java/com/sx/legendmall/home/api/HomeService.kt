/*
 * Declares the home module's HTTP endpoints for Retrofit; each suspend function makes one request
 * and returns the server's ApiResponse wrapper around the decoded body. Paths are relative to the
 * base URL of the client behind RetrofitClient.getService.
 */
package com.sx.legendmall.home.api

import com.sx.bridge.bean.BannerBean
import com.sx.bridge.bean.BasePageBean
import com.sx.bridge.bean.InfoBean
import com.sx.bridge.bean.PrizeBean
import com.sx.bridge.bean.RuleBean
import com.sx.core.network.RetrofitClient
import com.sx.legendmall.home.bean.HomeDataBean
import com.sx.legendmall.home.bean.ReceiveRewardBean
import com.sx.legendmall.home.bean.Score
import com.sx.legendmall.home.bean.TaskPanelBean
import com.sx.network.entity.ApiResponse
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * 首页接口：HomeApi 的每个请求都经由这里发出。
 */
interface HomeService {

    @GET("index/homeData")
    suspend fun getHomeData(): ApiResponse<HomeDataBean>

    @GET("index/info")
    suspend fun getInfo(@Query("id") id: String, @Query("type") type: Int): ApiResponse<InfoBean>

    /**
     * Paged by current and size; Retrofit leaves a null type out of the query string.
     */
    @GET("p/prize/page")
    suspend fun getPrizes(
        @Query("isUser") isUser: Int,
        @Query("type") type: Int?,
        @Query("current") current: Int,
        @Query("size") size: Int
    ): ApiResponse<BasePageBean<PrizeBean>>

    @GET("p/prize/monthRecords")
    suspend fun getMonthRecords(@Query("selectMonth") selectMonth: String): ApiResponse<ArrayList<String>>

    @GET("index/rules")
    suspend fun getRules(): ApiResponse<RuleBean>

    @GET("index/banners")
    suspend fun getBanners(): ApiResponse<List<BannerBean>>

    @GET("p/task/panel")
    suspend fun getTaskPanel(): ApiResponse<TaskPanelBean>

    @GET("p/score/score")
    suspend fun getScore(): ApiResponse<Score>

    /**
     * The body is sent as given; the caller builds it and picks its media type.
     */
    @POST("p/task/receiveReward")
    suspend fun receiveReward(@Body param: RequestBody): ApiResponse<ReceiveRewardBean>

    companion object {
        // @JvmStatic lets Java call HomeService.getInstance() without going through Companion.
        @JvmStatic
        fun getInstance(): HomeService = RetrofitClient.getService(HomeService::class.java)
    }
}
