/*
 * Mutable holder for a seckill detail: paged products plus their display style.
 */
package com.sx.shop.bean

import com.sx.bridge.bean.BasePageBean
import com.sx.bridge.bean.SecKillProd

/**
 * describe：秒杀详情对象
 */
class SecKillDetailBean {
    var seckillProductSimpleVo: BasePageBean<SecKillProd>? = null

    var seckillOptimizeParam : SecKillStyle? = null

    /**
     * Nullable Boolean, so unset (null) is distinct from false.
     */
    var isTrue : Boolean? = null
}
