package com.sx.mdlottery.bean

/**
 * 奖品信息
 */
class RewardInfo {
    /**
     * 奖品图
     */
    var rewardPic: String? = null

    /**
     * 展示图
     */
    var showPic: String? = null

    /**
     * 商品名称
     */
    var prodName: String? = null

    /**
     * 商品ID
     */
    var prodId: Long? = null

    /**
     * 奖项名称
     */
    var awardsName: String? = null

    /**
     * 价格
     */
    var price: Double? = null

    /**
     * 奖品名称
     */
    var prizeName: String? = null

    /**
     * 奖品图
     */
    var prizePic: String? = null
}
