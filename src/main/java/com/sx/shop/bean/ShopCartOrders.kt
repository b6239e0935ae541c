/*
 * Carries one shop's cart order summary, mapped by Gson from the JSON keys named in each
 * SerializedName: item count, totals, deposit and balance payment, coupon lists, recommended
 * coupon ids, score and yuanBao settings, free transport fee and per-item discounts.
 */
package com.sx.shop.bean

import com.google.gson.annotations.SerializedName
import com.sx.bridge.bean.CouponInfo

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor;
 * postageCoupons reads key freePostageCoupons and yuanBaoSwitch reads userYuanbao, not their own
 * property names.
 */
data class ShopCartOrders(
    @SerializedName("shopId") var shopId: String? = null,
    @SerializedName("totalCount") var totalCount: Int? = null,
    @SerializedName("total") var total: Double? = null,
    @SerializedName("deposit") var deposit: Double? = null,
    @SerializedName("balancePayment") var balancePayment: Double? = null,
    @SerializedName("coupons") var coupons: List<CouponInfo>? = null,
    @SerializedName("mergeCouponsList") var mergeCouponsList: List<CouponInfo>? = null,
    @SerializedName("nowMergeCouponsList") var nowMergeCouponsList: List<CouponInfo>? = null,
    @SerializedName("recommendOptimalUserCouponsId") var recommendOptimalUserCouponsId: ArrayList<Int>? = null,
    @SerializedName("freePostageCoupons") var postageCoupons: List<CouponInfo>? = null,
    @SerializedName("scoreSwitch") var scoreSwitch: Int? = 0,
    @SerializedName("useScore") var useScore: Int? = -1,
    @SerializedName("userYuanbao") var yuanBaoSwitch : Boolean? = false,
    @SerializedName("freeTransfee") var freeTransfee: Double? = 0.0,
    @SerializedName("yuanBao") var yuanBao: Int? = 0,
    @SerializedName("shopCartItemDiscounts") var shopCartItemDiscounts: List<ShopCartItemDiscount>? = null
)
