/*
 * Mutable holder for one seckill session, with its display fields and its products.
 */
package com.sx.shop.bean

import com.sx.bridge.bean.ProductBean

class SecKillData {

    var seckillName: String? = null // 秒杀名称
    var timeStamp: Long = 0       //时间戳
    var type: Int = 0
    var timeShow: String = ""     //显示时间
    /**
     * The type is non-null, so this list starts empty and is never null.
     */
    var products: MutableList<ProductBean> = ArrayList()
}
