package com.sx.shop.bean

import countdown.CountdownType

/**
 * 需要倒计时的数据
 */
data class OrderTimeCountData(
    /**
     * 位置
     */
    var position: Int,

    /**
     * 时间
     */
    var leftTime: Long,


    /**
     * 倒计时类型
     */
    var type: CountdownType
)
