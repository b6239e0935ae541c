/*
 * Calling the instance fetches member equity details through getUserRights, with no parameters and
 * no further processing.
 */
package com.sx.mine.api

import com.sx.mine.bean.MemberEquityDetailBean
import com.sx.network.entity.ApiResponse

class MemberEquityDetailCall {
    suspend operator fun invoke(): ApiResponse<MemberEquityDetailBean> {
        return MineApi.getService().getUserRights()
    }
}
