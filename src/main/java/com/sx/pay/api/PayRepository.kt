package com.sx.pay.api

import com.sx.core.network.NetworkErrorHandler
import com.sx.network.entity.ApiResponse
import com.sx.pay.api.bean.PayApiResult
import okhttp3.RequestBody

class PayRepository : NetworkErrorHandler() {
    /**
     * 支付宝App支付请求方法
     *
     * @param id 支付订单ID，用于标识具体的交易记录
     * @return ApiResponse<PayApiResult>? 返回支付结果，可能为空
     */

    suspend fun payAlipayApp(id: String): ApiResponse<PayApiResult> {
        // Every request runs through the inherited executeRequest, so all four calls share one
        // error-handling path. Callers must still handle a null result, as the return type allows.
        return executeRequest { PayApi.api.payAlipayApp(id) }
    }

    /**
     * 支付宝H5支付请求方法
     *
     * @param id 支付订单ID，用于标识具体的交易记录
     * @return ApiResponse<PayApiResult>? 返回支付结果，可能为空
     */

    suspend fun payAlipayH5(id: String): ApiResponse<PayApiResult> {
        return executeRequest { PayApi.api.payAlipayH5(id) }
    }

    /**
     * 订单支付请求方法
     *
     * @param body 支付请求体
     * @return ApiResponse<PayApiResult>? 返回支付结果，可能为空
     */

    suspend fun payOrder(body: RequestBody): ApiResponse<PayApiResult> {
        return executeRequest { PayApi.api.payOrder(body) }
    }

    /**
     * 盲盒支付请求方法
     *
     * @param body 支付请求体
     * @return ApiResponse<PayApiResult>? 返回支付结果，可能为空
     */

    suspend fun payBlindBox(body: RequestBody): ApiResponse<PayApiResult> {
        return executeRequest { PayApi.api.payBlindBox(body) }
    }
}
