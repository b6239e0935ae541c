/*
 * Declares GET requests as suspend functions that a Retrofit service from RetrofitClient
 * implements, each returning its payload wrapped in ApiResponse. The paths are relative, so the
 * client's base URL supplies the host and prefix.
 */
package com.sx.bridge.api

import com.sx.bridge.bean.ActionsInfo
import com.sx.bridge.bean.BirthdayRewardInfo
import com.sx.bridge.bean.BoostResult
import com.sx.bridge.bean.ConfigInfo
import com.sx.bridge.bean.GeneralBoostInviteInfoBean
import com.sx.bridge.bean.GeneralBoostResult
import com.sx.bridge.bean.RegisterGiftBean
import com.sx.bridge.bean.ResourceBean
import com.sx.core.network.RetrofitClient
import com.sx.database.entity.City
import com.sx.network.entity.ApiResponse
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * The shared module's backend calls, made through BridgeApi.
 */
interface ShopRemoteApiHolder {

    @GET("boost/result")
    suspend fun fetchBoostResult(): ApiResponse<BoostResult>

    /** The commands the server has for the given scenes (comma separated). */
    @GET("actions")
    suspend fun fetchActions(@Query("scenes") scenes: String): ApiResponse<ActionsInfo>

    @GET("boost/general")
    suspend fun fetchGeneralBoost(): ApiResponse<GeneralBoostResult>

    @GET("birthday/reward")
    suspend fun fetchBirthdayReward(): ApiResponse<BirthdayRewardInfo>

    @GET("boost/invite")
    suspend fun fetchBoostInviteInfo(): ApiResponse<GeneralBoostInviteInfoBean>

    @GET("config/cities")
    suspend fun fetchCities(): ApiResponse<List<City>>

    @GET("config/app")
    suspend fun fetchConfig(): ApiResponse<ConfigInfo>

    @GET("config/resource")
    suspend fun fetchResource(@QueryMap params: Map<String, @JvmSuppressWildcards Any>): ApiResponse<ResourceBean>

    @GET("gift/register")
    suspend fun fetchRegisterGifts(): ApiResponse<List<RegisterGiftBean>>

    /**
     * id fills the {id} segment and is URL-encoded by Retrofit.
     */
    @GET("item/{id}")
    suspend fun fetchItemById(@Path("id") id: String): ApiResponse<Any>

    @GET("config/extra")
    suspend fun fetchExtra(): ApiResponse<Any>

    companion object {
        // lazy's default synchronized mode builds the service once, on the first get(), even if
        // several threads call it at the same moment.
        private val api by lazy { RetrofitClient.getService(ShopRemoteApiHolder::class.java) }

        fun get(): ShopRemoteApiHolder = api
    }
}
