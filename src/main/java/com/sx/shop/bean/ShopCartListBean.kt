package com.sx.shop.bean

import com.google.gson.annotations.SerializedName

/**
 * 购物车返回的数据格式
 */
data class ShopCartListBean(
    @SerializedName("shopCartItemDiscounts")
    var shopCartItemDiscounts: List<ShopCartItemDiscount>? = null,
    @SerializedName("shopId")
    var shopId: String? = null,
    @SerializedName("shopName")
    var shopName: String? = null
)
