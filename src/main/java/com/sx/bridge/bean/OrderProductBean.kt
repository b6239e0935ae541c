/*
 * Holds one product line of an order, including its after-sales data.
 */
package com.sx.bridge.bean

import app.shop.type.GoodsType

/**
 * prodType defaults to the type code of GoodsType.NORMAL; price and score are nullable but start
 * at zero.
 */
data class OrderProductBean(
    var pic: String? = null,
    var prodName: String? = null,
    var skuName: String? = null,
    var prodCount: Int = 0,
    var price: Double? = 0.0,
    var score: Int? = 0,
    var prodType: Int = GoodsType.NORMAL.type,
    var afterSales: AfterSalesData? = null,
    var isRewardOrderType: Int = 0,
)
