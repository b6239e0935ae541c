package com.sx.mdescort.bean

/**
 * Every field is nullable, so price and remaining score must be null-checked before comparing.
 */
class ExchangeBean {
    var name: String? = null//  item道具
    var type: String? = null//  积分兑换类别
    var buyLimitCount: Int? = null//  兑换限制
    var meberLevel: Int? = null//  会员等级
    var scorePrice: Int? = null//  积分花费
    var userRemainScore: Int? = null//  用户积分
}
