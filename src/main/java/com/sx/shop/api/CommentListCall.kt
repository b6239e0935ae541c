/*
 * Fetches one page of the user's comments by passing current and size unchanged to
 * ShopApi.api.getUserComments.
 */
package com.sx.shop.api

import com.sx.bridge.bean.BasePageBean
import com.sx.network.entity.ApiResponse
import com.sx.shop.bean.CommentBean

internal suspend fun CommentListCall(current: Int, size: Int): ApiResponse<BasePageBean<CommentBean>> = ShopApi.api.getUserComments(current, size)
