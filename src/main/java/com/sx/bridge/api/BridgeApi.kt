/*
 * Exposes suspend fetches for boost results, actions, birthday rewards, invite info, cities,
 * config, resources, register gifts and single items. Every method looks up the remote interface
 * through ShopRemoteApiHolder.get() at call time instead of keeping it in a field, so the class
 * holds no state and calls need no order. Only fetchResource builds request parameters before the
 * call.
 */
package com.sx.bridge.api

import settings.AppVersionProvider
import com.sx.bridge.bean.ActionsInfo
import com.sx.bridge.bean.BirthdayRewardInfo
import com.sx.bridge.bean.BoostResult
import com.sx.bridge.bean.ConfigInfo
import com.sx.bridge.bean.GeneralBoostInviteInfoBean
import com.sx.bridge.bean.GeneralBoostResult
import com.sx.bridge.bean.RegisterGiftBean
import com.sx.bridge.bean.ResourceBean
import com.sx.core.network.NetworkErrorHandler
import com.sx.database.entity.City
import com.sx.network.entity.ApiResponse

/**
 * Each call runs through executeRequest from NetworkErrorHandler and returns an
 * ApiResponse that callers must check for an error response.
 */
class BridgeApi : NetworkErrorHandler() {

    suspend fun fetchBoostResult(): ApiResponse<BoostResult> = executeRequest {
        ShopRemoteApiHolder.get().fetchBoostResult()
    }

    /**
     * The scenes value is forwarded to the remote call unchanged.
     */
    suspend fun fetchActions(scenes: String): ApiResponse<ActionsInfo> = executeRequest {
        ShopRemoteApiHolder.get().fetchActions(scenes)
    }

    suspend fun fetchGeneralBoost(): ApiResponse<GeneralBoostResult> = executeRequest {
        ShopRemoteApiHolder.get().fetchGeneralBoost()
    }

    suspend fun fetchBirthdayReward(): ApiResponse<BirthdayRewardInfo> = executeRequest {
        ShopRemoteApiHolder.get().fetchBirthdayReward()
    }

    suspend fun fetchBoostInviteInfo(): ApiResponse<GeneralBoostInviteInfoBean> = executeRequest {
        ShopRemoteApiHolder.get().fetchBoostInviteInfo()
    }

    suspend fun fetchCities(): ApiResponse<List<City>> = executeRequest {
        ShopRemoteApiHolder.get().fetchCities()
    }

    suspend fun fetchConfig(): ApiResponse<ConfigInfo> = executeRequest {
        ShopRemoteApiHolder.get().fetchConfig()
    }

    suspend fun fetchResource(): ApiResponse<ResourceBean> {
        // The version lookup runs outside executeRequest, so anything it throws is not handled
        // there.
        val version = AppVersionProvider.version()
        val params = linkedMapOf<String, Any>().apply {
            // The key is sent only when the version is non-empty; for an empty version the remote
            // call gets an empty map.
            if (version.isNotEmpty()) this["version"] = version
        }
        return executeRequest {
            ShopRemoteApiHolder.get().fetchResource(params)
        }
    }

    suspend fun fetchRegisterGifts(): ApiResponse<List<RegisterGiftBean>> = executeRequest {
        ShopRemoteApiHolder.get().fetchRegisterGifts()
    }

    /**
     * The result is typed Any, so callers must cast the payload themselves.
     */
    suspend fun fetchItemById(id: String): ApiResponse<Any> = executeRequest {
        ShopRemoteApiHolder.get().fetchItemById(id)
    }

    /**
     * Also typed Any, like fetchItemById.
     */
    suspend fun fetchExtra(): ApiResponse<Any> = executeRequest {
        ShopRemoteApiHolder.get().fetchExtra()
    }
}
