/*
 * Mutable holder for three nullable voucher and coupon counts, each starting as null.
 */
package com.sx.mine.bean

class WelfareCouponCountBean {
    var couponCount: Int? = null // 优惠券
    var freeShippingVoucherCount: Int? = null
    // 针对商品使用量
    var productVoucherCount: Int? = null
}
