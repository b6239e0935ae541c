package com.sx.mine.bean

/**
 * Fields default to empty strings and false rather than null, though each type still allows null.
 */
class MyCollectBean(
    // 图片路径
    var image: String? = "",
    // 介绍
    var detail: String? = "",
    //是否为预售
    var preSales: Boolean? = false,
    //价格
    var price: String? = "",
    //是否收藏
    var collectState: Boolean? = false
)
