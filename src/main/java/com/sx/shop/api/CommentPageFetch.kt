/*
 * Requests a page of comments through ShopApiHolder.api.getProductComments, passing every argument
 * unchanged and returning its response as is.
 */
package com.sx.shop.api

import com.sx.bridge.bean.BasePageBean
import com.sx.network.entity.ApiResponse
import com.sx.shop.bean.CommentBean

suspend fun CommentPageFetch(
    evaluate: Int,
    prodId: String,
    current: Int,
    size: Int,
): ApiResponse<BasePageBean<CommentBean>> {
    return ShopApiHolder.api.getProductComments(evaluate, prodId, current, size)
}
