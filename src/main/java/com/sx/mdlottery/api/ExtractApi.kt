/*
 * Declares the Retrofit suspend endpoints for the blind-box and shared-lottery screens, each
 * returning its payload inside the ApiResponse wrapper. The two paged record calls take current
 * and size plus an optional filter, which Retrofit leaves out of the URL when it is null. Ordering
 * goes through submitBlindBoxOrder, which posts a caller-built RequestBody and returns
 * ExtractPayBean, and acquirePayment, which takes no arguments and returns ExtractResultBean.
 * recoverBox and confirmReceipt act on a record by its Int winningRecordId.
 */
package com.sx.mdlottery.api

import com.sx.bridge.bean.BasePageBean
import com.sx.core.network.RetrofitClient
import com.sx.mdlottery.bean.ExtractBoxInitBean
import com.sx.mdlottery.bean.ExtractBoxRuleBean
import com.sx.mdlottery.bean.ExtractByCoinBean
import com.sx.mdlottery.bean.ExtractByCoinWinningBean
import com.sx.mdlottery.bean.ExtractByCoinWinningInfo
import com.sx.mdlottery.bean.ExtractPayBean
import com.sx.mdlottery.bean.ExtractRecordInfo
import com.sx.mdlottery.bean.ExtractResultBean
import com.sx.network.entity.ApiResponse
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Network API definition for Extract feature
 */
interface ExtractApi {

    // 盲盒规则
    @GET("p/blindBoxOrder/blindBoxRuleDesc")
    suspend fun fetchBoxRuleDesc(): ApiResponse<ExtractBoxRuleBean>

    // 共抽规则
    @GET("p/shareLottery/ruler")
    suspend fun fetchRuler(): ApiResponse<String>

    // 盲盒页面数据
    @GET("p/blindBox/home")
    suspend fun fetchBoxHome(): ApiResponse<ExtractBoxInitBean>

    // 共抽奖页面数据
    @GET("p/shareLottery/list")
    suspend fun fetchShareLotteryList(): ApiResponse<ExtractByCoinBean>

    // 获取盲盒记录
    @GET("p/blindBox/boxRecord")
    suspend fun fetchBoxRecords(
        @Query("current") current: Int,
        @Query("size") size: Int,
        @Query("status") status: Int?
    ): ApiResponse<BasePageBean<ExtractRecordInfo>>

    // 共抽奖记录
    @GET("p/shareLottery/winningRecord")
    suspend fun fetchWinningRecords(
        @Query("current") current: Int,
        @Query("size") size: Int,
        @Query("recordType") recordType: Int?
    ): ApiResponse<BasePageBean<ExtractByCoinWinningInfo>>

    // 共抽奖中奖商品
    @GET("p/shareLottery/winningRecordCommodity")
    suspend fun fetchWinningRecordCommodity(): ApiResponse<ExtractByCoinWinningBean>

    // 参与共抽奖
    @GET("p/shareLottery/enroll")
    suspend fun enrollShareLottery(
        @Query("wfhdConfigId") wfhdConfigId: Long,
        @Query("reminder") reminder: Boolean?
    ): ApiResponse<Any>

    // 下单
    @POST("p/blindBoxOrder/blindBoxSubmit")
    suspend fun submitBlindBoxOrder(
        @Body body: RequestBody
    ): ApiResponse<ExtractPayBean>

    // 支付捕获
    @POST("p/blindBoxOrder/blindPaymentAcquisition")
    suspend fun acquirePayment(): ApiResponse<ExtractResultBean>

    // 盲盒回收
    @GET("p/blindBox/boxRecovery")
    suspend fun recoverBox(
        @Query("winningRecordId") winningRecordId: Int
    ): ApiResponse<Any>

    // 确认收货
    @GET("p/blindBox/confirmReceipt")
    suspend fun confirmReceipt(
        @Query("winningRecordId") winningRecordId: Int
    ): ApiResponse<Any>

    /**
     * Gives callers one shared service object, reached as ExtractApi.api, so call sites never
     * build their own proxy.
     */
    companion object {
        // Built once, on first access to the companion, by RetrofitClient; the relative paths
        // above resolve against the base URL of the Retrofit instance behind it.
        val api: ExtractApi = RetrofitClient.getService(ExtractApi::class.java)
    }
}
