package com.sx.mine.bean

/**
 * 会员等级权益详情
 * upGradationGift 升级大礼包
 * customerService 客服专线
 * freightCoupon 包邮券
 * giftBox升级礼盒
 * birthdayGift 生日礼盒
 */
data class MemberEquityDetailBean(
    val birthdayGift: MemberEquityDetailItemBean? = null,
    val customerService: MemberEquityDetailItemBean? = null,
    val freightCoupon: MemberEquityDetailItemBean? = null,
    val giftBox: MemberEquityDetailItemBean? = null,
    val upGradationGift: MemberEquityDetailItemBean? = null

)
