/*
 * Forwards the caller-supplied params map unaltered to getYuanBaoBills, whose result arrives as a
 * BasePageBean page of bills.
 */
package com.sx.shop.api

import com.sx.bridge.bean.BasePageBean
import com.sx.network.entity.ApiResponse
import com.sx.shop.bean.YuanBaoBillBean

/**
 * 元宝账单明细（分页）
 */
suspend fun loadYuanBaoBills(params: Map<String, Any>): ApiResponse<BasePageBean<YuanBaoBillBean>> {
    return ShopApiHolder.api().getYuanBaoBills(params)
}
