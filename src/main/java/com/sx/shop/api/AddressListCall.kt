/*
 * Delegates to ShopApiHolder's API for the address list, returning its response unchanged.
 */
package com.sx.shop.api

import com.sx.core.bean.AddressBean
import com.sx.network.entity.ApiResponse

/**
 * 获取收货地址列表
 */
suspend fun loadAddressList(): ApiResponse<List<AddressBean>> {
    return ShopApiHolder.api().getAddressList()
}
