package com.sx.mine.bean

/**
 * 会员详情
 */
data class UserVipBean(
    val appleName: Any,
    val balance: Double,
    val birthDate: Any,
    val couponCount: Int,
    var growth: Int = 0,
    val growthParamConfig: GrowthParamConfig,
    val img: String,
    val level: Int,
    val levelType: Int,
    val mobile: String,
    val needGrowth: Int,
    val nickName: String,
    val pic: String? = "",
    val qqName: Any,
    val score: Int,
    val sex: String,
    val status: Int,
    val token: Any,
    val userId: String,
    val userLevel: List<UserLevel>,
    val userMobile: String,
    val userName: String,
    val wechatName: Any
)
