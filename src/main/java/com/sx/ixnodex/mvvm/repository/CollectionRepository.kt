/*
 * Passes each collection call on CollectionApi.api through executeRequest, inherited from
 * NetworkErrorHandler, so callers get an ApiResponse instead of calling the API directly. All four
 * methods suspend and must run inside a coroutine.
 */
package com.sx.ixnodex.mvvm.repository

import ixnodex.api.CollectionApi
import com.sx.bridge.bean.NFTDetailBean
import com.sx.core.network.NetworkErrorHandler
import com.sx.ixnodex.bean.HonorBean
import com.sx.ixnodex.bean.UserCollectionInfoBean
import com.sx.network.entity.ApiResponse

/**
 * 收藏模块的网络请求仓库
 */
class CollectionRepository : NetworkErrorHandler() {

    suspend fun getHonor(): ApiResponse<HonorBean> = executeRequest {
        CollectionApi.api.getLevelDescPanel()
    }

    suspend fun getUserCollectionInfo(): ApiResponse<UserCollectionInfoBean> = executeRequest {
        CollectionApi.api.getUserCollectionHouseInfo()
    }

    /**
     * sortByLevel is forwarded unchanged to getUserNft.
     */
    suspend fun getNftList(sortByLevel: Boolean): ApiResponse<List<NFTDetailBean>> = executeRequest {
        CollectionApi.api.getUserNft(sortByLevel)
    }
    /**
     * The payload is typed as Any, so callers must cast or inspect it themselves.
     */
    suspend fun getRawData(): ApiResponse<Any> = executeRequest {
        CollectionApi.api.getMyNftHome()
    }

}
