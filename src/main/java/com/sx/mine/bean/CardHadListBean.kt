/*
 * Describes one held card, with its card and product images, names and status flags; most fields
 * default to empty or null when absent.
 */
package com.sx.mine.bean

/**
 * enable, haveCardNum, shadowCardImg and skuId have no defaults, so every constructor call must
 * supply them.
 */
data class CardHadListBean(
    val cardImg: String? = "",
    val cardName: String? = "",
    val createTime: String? = "",
    val enable: Int,
    val haveCardNum: Int,
    val isActivation: Int? = null,
    val isOn: Int? = null,
    val isUse: Int? = null,
    val message: String? = null,
    val prodImg: String? = null,
    val prodName: String? = null,
    val shadowCardImg: String,
    val skuId: Int,
    val traceabilityId: Int? = null,
    val updateTime: String? = null,
    val userId: String? = null,
    val userMobile: String? = null
)
