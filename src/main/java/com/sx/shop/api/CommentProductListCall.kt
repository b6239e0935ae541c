/*
 * Fetches one page of CommentProductBean entries by passing commStatus, current, size and
 * orderNumber, in that order, straight to ShopApi.api.getOrderComments.
 */
package com.sx.shop.api

import com.sx.bridge.bean.BasePageBean
import com.sx.network.entity.ApiResponse
import com.sx.shop.bean.CommentProductBean

internal suspend fun CommentProductListCall(commStatus: Int, current: Int, size: Int, orderNumber: String): ApiResponse<BasePageBean<CommentProductBean>> = ShopApi.api.getOrderComments(commStatus, current, size, orderNumber)
