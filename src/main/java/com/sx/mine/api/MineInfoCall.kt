/*
 * Fetches the MineInfo response through getMineInfo; invoke takes no arguments and returns it
 * unchanged.
 */
package com.sx.mine.api

import com.sx.mine.bean.MineInfo
import com.sx.network.entity.ApiResponse

class MineInfoCall {
    suspend operator fun invoke(): ApiResponse<MineInfo> {
        return MineApi.getService().getMineInfo()
    }
}
