/*
 * Wraps the two ApiService POST calls in the inherited executeRequest and exposes the inherited
 * toJsonBody, so callers build a body from a map first and then pass it to a fetch method.
 */
package com.sx.core.api

import com.sx.core.bean.VersionBean
import com.sx.core.network.NetworkErrorHandler
import com.sx.network.entity.ApiResponse
import okhttp3.RequestBody
import retrofit2.http.Body

/**
 * 网络数据获取接口
 */
class ApiClient : NetworkErrorHandler() {
    /**
     * Failures come back as ApiFailedResponse / ApiErrorResponse through executeRequest.
     */
    suspend fun fetchVersion(@Body body: RequestBody): ApiResponse<VersionBean> {
        return executeRequest {
            // getApi returns the single proxy held in ApiService's companion, so no Retrofit
            // service is built per call.
            ApiService.getApi().postVersionConfig(body)
        }
    }
    /**
     * Same error handling as fetchVersion.
     */
    suspend fun fetchFlowAnalysisLog(body: RequestBody): ApiResponse<Any> {
        return executeRequest {
            ApiService.getApi().postFlowAnalysisLog(body)
        }
    }

    fun createRequestBody(map: Map<String, Any?>): RequestBody = toJsonBody(map)

}
