/*
 * Requests a LatestAirDropBean response from getLatestAirDrop in a single suspending call with no
 * arguments.
 */
package com.sx.mine.api

import com.sx.mine.bean.LatestAirDropBean
import com.sx.network.entity.ApiResponse

class LatestAirDropCall {
    suspend operator fun invoke(): ApiResponse<LatestAirDropBean> {
        return MineApi.getService().getLatestAirDrop()
    }
}
