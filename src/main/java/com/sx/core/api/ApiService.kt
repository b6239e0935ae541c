/*
 * Declares two Retrofit POST endpoints that each take a prebuilt RequestBody, and keeps one proxy
 * from RetrofitClient in the companion, created when the companion is first loaded and handed out
 * by getApi.
 */
package com.sx.core.api

import com.sx.core.bean.VersionBean
import com.sx.core.network.RetrofitClient
import com.sx.network.entity.ApiResponse
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.POST

interface ApiService {
    @POST("config/version")
    suspend fun postVersionConfig(@Body body: RequestBody):ApiResponse<VersionBean>

    @POST("flowAnalysisLog")
    suspend fun postFlowAnalysisLog(@Body body: RequestBody):ApiResponse<Any>

    companion object {
        private val api: ApiService = RetrofitClient.getService(ApiService::class.java)

        fun getApi(): ApiService {
            return api
        }
    }
}
