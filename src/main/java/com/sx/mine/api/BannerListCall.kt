/*
 * Wraps one suspending request that fetches BannerBean items for the given imgType through
 * MineApi's service.
 */
package com.sx.mine.api

import com.sx.bridge.bean.BannerBean
import com.sx.network.entity.ApiResponse

class BannerListCall(private val imgType: Int) {
    suspend operator fun invoke(): ApiResponse<MutableList<BannerBean>> {
        return MineApi.getService().getIndexImages(imgType)
    }
}
