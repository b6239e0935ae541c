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
     * Returns null when safeApiCall handles a failure instead of throwing.
     */
    suspend fun fetchVersion(@Body body: RequestBody): ApiResponse<VersionBean>? {
        return safeApiCall {
            ApiService.getApi().postVersionConfig(body)
        }
    }
    /**
     * Same error handling as fetchVersion; null means the call was handled as failed.
     */
    suspend fun fetchFlowAnalysisLog(body: RequestBody): ApiResponse<Any>? {
        return safeApiCall {
            ApiService.getApi().postFlowAnalysisLog(body)
        }
    }

}
