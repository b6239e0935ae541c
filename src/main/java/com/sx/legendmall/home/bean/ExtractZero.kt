package com.sx.legendmall.home.bean

/**
 * 抽奖先0元
 */
data class ExtractZero(
    var endTimes: Long?,
    var startTimes: Long?,
    var partakeNum: Int,
    var enrollment: Int,
    var prodName: String? = null,
    var prodInfos: ExtractProduct?
)
