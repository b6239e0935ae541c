/*
 * Holds a page number and page size; calling the instance passes both to getDeckList and returns
 * the paged CollectRecord response unchanged.
 */
package com.sx.mine.api

import com.sx.bridge.bean.BasePageBean
import com.sx.bridge.bean.CollectRecord
import com.sx.network.entity.ApiResponse

class CollectRecordPageCall(private val current: Int,
                        private val size: Int) {

    suspend operator fun invoke(): ApiResponse<BasePageBean<CollectRecord>> {
        return MineApi.getService().getDeckList(current, size)
    }
}
