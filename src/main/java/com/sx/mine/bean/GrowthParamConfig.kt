/*
 * Holds purchase order and price values, a switch, and display text.
 */
package com.sx.mine.bean

data class GrowthParamConfig(
    val buyOrder: Double? = 0.0,
    val buyPrice: Double? = 0.0,
    val shopGrowthSwitch: Boolean? = false,
    var title: String? = "",
    var content: String? = ""
)
