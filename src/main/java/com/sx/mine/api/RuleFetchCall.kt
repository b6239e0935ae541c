/*
 * Calling the instance requests the coupon usage rules through getCouponUsageRules and returns
 * that response directly.
 */
package com.sx.mine.api

import com.sx.bridge.bean.RuleBean
import com.sx.network.entity.ApiResponse

class RuleFetchCall {
    suspend operator fun invoke(): ApiResponse<RuleBean> {
        return MineApi.getService().getCouponUsageRules()
    }
}
