package com.sx.shop.bean

/**
 * 物流包裹信息bean
 */
data class LogPackageInFoBean(
    var img: String? = null,
    var logPackageName: String? = "",
)
