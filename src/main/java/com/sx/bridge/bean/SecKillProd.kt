package com.sx.bridge.bean

// 秒杀商品
data class SecKillProd(
    var startTimeStamp: Long?,
    var endTimeStamp: Long?,
    var pic: String?,
    var seckillId: String?,
    var seckillName: String?,
    var price: Double?,
    var oriPrice: Double?,
    var prodId: String?,
    var prodName: String?,
    var seckillPrice: Double?,
    var totalStocks: Int?
) {
}
