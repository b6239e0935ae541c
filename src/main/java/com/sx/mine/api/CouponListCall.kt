/*
 * Bundles paging values, a status array and openCouponType; calling the instance forwards them, in
 * the same order, to getCouponList.
 */
package com.sx.mine.api

import com.sx.bridge.bean.BasePageBean
import com.sx.bridge.bean.CouponInfo
import com.sx.network.entity.ApiResponse

/**
 * current, pages and size may be null and are passed on as null, since no defaults are applied
 * here.
 */
class CouponListCall(private val current: Int?, private val pages: Int?, private val size: Int?,
                     private val status: IntArray, private val openCouponType: String) {
    suspend operator fun invoke(): ApiResponse<BasePageBean<CouponInfo>> {
        return MineApi.getService().getCouponList(current, pages, size, status, openCouponType)
    }
}
