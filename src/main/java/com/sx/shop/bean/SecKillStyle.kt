package com.sx.shop.bean

/**
 * describe：秒杀展示样式
 */
class SecKillStyle {
    //自定义秒杀场次标题
    var eventDisplayTitle: String? = null

    //APP秒杀场次详情页背景色
    var appWhitePageBackground: String? = null

    //APP秒杀场次详情页商品背景色
    var appWhiteBackground: String? = null

    //APP秒杀场次详情页背景图片地址
    var appDetailsPageBackground: String? = null

    //APP秒杀场次购买页背景
    var appPurchasePageBackground: String? = null
}
