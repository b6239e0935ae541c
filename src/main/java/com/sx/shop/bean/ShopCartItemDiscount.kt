package com.sx.shop.bean

import com.google.gson.annotations.SerializedName

/**
 * 控制器里面有需要用的字段，具体去问服务端
 * 购物车一单和优惠券详情
 * ** 这里商家购物车信息点
 */
data class ShopCartItemDiscount(
    /**
     * 总优惠
     */
    @SerializedName("totalAmount")
    var totalAmount: Double =0.0,
    /**
     * 详细购物车项
     */
    @SerializedName("shopCartItems")
    var shopCartItems: MutableList<ShopCartItem>? = null
)
