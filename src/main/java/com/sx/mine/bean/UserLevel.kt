package com.sx.mine.bean

//我的等级
data class UserLevel(
    //适用类目
    val categoryIds: Any,
    val categorys: Any,
    //赠送优惠券
    val couponIds: Any,
    val couponList: Any,
    //享受折扣
    val discount: Double,
    val discountRange: Int,
    //折扣类型
    val discountType: Int,
    val id: Int,
    //图片
    val img: String,
    //是否免邮
    val isFreeFee: Int,
    //等级
    val level: Int,
    //等级名称
    val levelName: String,
    //成长值类型
    val levelType: Int,
    //升级条件
    val needAmount: Any,
    //升级所需成长值
    val needGrowth: Int,
    val presScore: Int,
    val rateScore: Double,
    val status: Int,
    val term: Int,
    val termType: Int,
    val userRightsIds: Any
)
