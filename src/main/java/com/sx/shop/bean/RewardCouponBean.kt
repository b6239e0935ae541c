/*
 * Mutable holder pairing a coupon's details with two nullable integer flags.
 */
package com.sx.shop.bean

import com.sx.bridge.bean.CouponInfo

class RewardCouponBean {
    var aminType:Int? = null
    // 是否是平台优惠券
    var isObtainPlatform:Int? = null
    // 优惠券详情
    var couponDetail:CouponInfo?= null
}
