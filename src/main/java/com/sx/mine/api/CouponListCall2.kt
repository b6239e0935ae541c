/*
 * Fetches a shop's coupons, filtered by coupon type, through the shared API service.
 */
package com.sx.mine.api

import com.sx.bridge.bean.CouponInfo
import com.sx.network.entity.ApiResponse

internal suspend fun CouponListCall2(shopId: Int, openCouponType: String): ApiResponse<MutableList<CouponInfo>> =
    MineApi.ApiServiceHolder.instance().listShopCoupon(shopId, openCouponType)
