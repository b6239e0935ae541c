/*
 * Requests the receive-page URL for the given id from the shared API service.
 */
package com.sx.mine.api

import com.sx.mine.bean.UrlBean
import com.sx.network.entity.ApiResponse

internal suspend fun UrlByIdCall(id: String): ApiResponse<UrlBean> =
    MineApi.ApiServiceHolder.instance().getNftReceiveUrl(id)
