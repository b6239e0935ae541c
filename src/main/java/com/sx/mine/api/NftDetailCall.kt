/*
 * Fetches one NFTDetailBean by its integer id through getNftDetail and returns the response
 * without changes.
 */
package com.sx.mine.api

import com.sx.bridge.bean.NFTDetailBean
import com.sx.network.entity.ApiResponse

class NftDetailCall(private val id: Int) {
    suspend operator fun invoke(): ApiResponse<NFTDetailBean> {
        return MineApi.getService().getNftDetail(id)
    }
}
