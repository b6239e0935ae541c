/*
 * Describes one won prize, held in ExtractResultBean.winningRecordProd. extractPrice and
 * recoveryPrice are preformatted display strings, while oriPrice and price are numbers.
 */
package com.sx.mdlottery.bean

/**
 * Its winningRecordId is the Int id that recoverBox and confirmReceipt accept.
 */
class ExtractReward {
    /**
     * 商品ID
     */
    var prodId: String? = null

    /**
     * 资源内容
     */
    var content: String? = null

    /**
     * 商品名称
     */
    var prodName: String? = null

    /**
     * skuId
     */
    var skuId: Int? = null

    /**
     * 提取价格(显示文案)
     */
    var extractPrice: String? = null

    /**
     * 原价
     */
    var oriPrice: Double? = null

    /**
     * 图片
     */
    var pic: String? = null

    /**
     * 回收价格(显示文案)
     */
    var recoveryPrice: String? = null

    /**
     * 中奖记录ID
     */
    var winningRecordId: Int? = null

    /**
     * 中奖奖品名称
     */
    var awardsName: String? = null

    /**
     * 价格
     */
    var price: Double? = null

    /**
     * 数量
     */
    var skuCount: Int? = null
}
