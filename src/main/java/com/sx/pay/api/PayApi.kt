package com.sx.pay.api

import com.sx.core.network.RetrofitClient
import com.sx.network.entity.ApiResponse
import com.sx.pay.api.bean.PayApiResult
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * Internal, so callers outside this module reach these endpoints through PayRepository. The two
 * Alipay calls take the id in the URL path, while order and blind-box payment post a body the
 * caller builds.
 */
internal interface PayApi {

    /**
     * 支付宝支付接口，用于发起支付宝支付请求
     * @param id 支付相关的标识ID
     * @return ApiResponse<PayApiResult>? 响应结果，包含支付结果信息或null
     */
    @POST("/unify-pay/pay/{id}/alipay-app")
    suspend fun payAlipayApp(@Path("id") id: String): ApiResponse<PayApiResult>

    /**
     * 支付宝H5支付接口，用于发起支付宝H5支付请求
     * @param id 支付相关的标识ID
     * @return ApiResponse<PayApiResult>? 响应结果，包含支付结果信息或null
     */
    @POST("/unify-pay/pay/{id}/alipay-h5")
    suspend fun payAlipayH5(@Path("id") id: String): ApiResponse<PayApiResult>

    /**
     * 支付订单接口，用于发起订单支付请求
     * @param body 包含订单支付相关信息的请求体
     * @return ApiResponse<PayApiResult>? 响应结果，包含支付结果信息或null
     */

    @POST("/p/order/pay")
    suspend fun payOrder(@Body body: RequestBody): ApiResponse<PayApiResult>

    /**
     * 支付盲盒接口，用于发起盲盒商品支付请求
     * @param body 包含盲盒支付相关信息的请求体
     * @return ApiResponse<PayApiResult>? 响应结果，包含支付结果信息或null
     */

    @POST("p/blindBoxOrder/blindBoxPay")
    suspend fun payBlindBox(@Body body: RequestBody): ApiResponse<PayApiResult>

    companion object {
        // 用于访问支付API接口的服务实例
        val api: PayApi = RetrofitClient.getService(PayApi::class.java)
    }
}
