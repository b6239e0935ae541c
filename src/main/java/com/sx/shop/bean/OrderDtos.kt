/*
 * Nullable product, SKU and order-item fields with no defaults, so callers pass all six.
 */
package com.sx.shop.bean

data class OrderDtos(
    var prodId: String?,
    var pic: String?,
    var prodName: String?,
    var skuId: String?,
    var skuName: String?,
    var orderItemId: String?
)
