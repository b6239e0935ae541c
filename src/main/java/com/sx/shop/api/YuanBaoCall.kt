/*
 * Delegates to ShopApiHolder's getYuanBaoInfo and returns its response unchanged.
 */
package com.sx.shop.api

import com.sx.network.entity.ApiResponse
import com.sx.shop.bean.YuanBaoBean

/**
 * 元宝基本信息
 */
suspend fun loadYuanBaoInfo(): ApiResponse<YuanBaoBean> {
    return ShopApiHolder.api().getYuanBaoInfo()
}
