package com.sx.shop.bean

import com.sx.bridge.bean.RouterBean

/**
 * className:DetailIntegralBean
 */

data class DetailIntegralBean(
    var score: Int? = null,
    var source: Int? = null,
    var ioType: Int? = null,
    var createTime: String? = null,
    var yearMonth: String? = null,
    var sourceDesc: String? = null,
    var orderNumber: String? = null,
    var router: RouterBean? = null
)
