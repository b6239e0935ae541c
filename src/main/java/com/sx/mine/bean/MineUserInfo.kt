/*
 * Holds user figures such as coupons, score, balance, level and growth; every field starts null.
 */
package com.sx.mine.bean

class MineUserInfo {
    var couponCount: Int? = null
    var score: Int? = null
    var nickName: String? = null
    var yuanbaoBalance: Int? = null
    var level: Int? = null
    var pic: String? = null
    var img: String? = null
    var growth: Int? = null
    var nextGrowth: Int? = null
    var needGrowth: Int? = null

}
