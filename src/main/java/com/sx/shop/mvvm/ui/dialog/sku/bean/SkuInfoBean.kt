/*
 * Holds one SKU's prices, stock, image and purchase-limit data, with numbers defaulting to zero.
 */
package com.sx.shop.mvvm.ui.dialog.sku.bean

/**
 * sku信息bean
 */
data class SkuInfoBean(
    var oriPrice: Double = 0.0,
    var pic: String? = null,
    var price: Double = 0.0,
    var skuScore: Int = 0,
    var skuId: Int? = null,
    var stocks: Int = 0,
    var isLimit: Boolean = false,
    var purchaseLimitsNum: Int = 0,
    var skuName: String? = null
) {
    /**
     * isLimit is left out of the text, so only purchaseLimitsNum appears when logged.
     */
    override fun toString(): String {
        return "SkuInfoBean(oriPrice=$oriPrice, pic=$pic, price=$price, skuScore=$skuScore, skuId=$skuId, stocks=$stocks, purchaseLimitsNum=$purchaseLimitsNum, skuName=$skuName)"
    }
}
