/*
 * Requests the detail-page URL for the given id from the shared API service.
 */
package com.sx.mine.api

import com.sx.mine.bean.UrlBean
import com.sx.network.entity.ApiResponse

internal suspend fun UrlQueryCall(id: String): ApiResponse<UrlBean> =
    MineApi.ApiServiceHolder.instance().getNftDetailUrl(id)
