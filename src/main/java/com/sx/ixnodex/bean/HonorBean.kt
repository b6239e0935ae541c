/*
 * Mutable holder of a rights level, its description, the rights list and the counts per level.
 */
package com.sx.ixnodex.bean

import com.sx.bridge.bean.EquityData

class HonorBean {
    /**
     *权益等级描述
     */
    var levelDesc: String? = null

    /**
     * 当前的用户的权益等级
     */
    var dcCollectHouseLevel: Int? = null

    /**
     * 权益列表
     */
    var rights: List<EquityData>? = null

    /**
     * 等级与数量
     */
    var levelAndCounts: List<LevelAndCount>? = null


    /**
     * Declared inner, so each instance keeps a reference to an enclosing HonorBean.
     */
    inner class LevelAndCount {
        var name: String? = null
        var count: Int? = null

    }

}
