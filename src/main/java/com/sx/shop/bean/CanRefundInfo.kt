/*
 * Wraps a nullable order item list whose setter is private to this class.
 */
package com.sx.shop.bean

class CanRefundInfo {

    /**
     * 订单条目列表
     */
    var orderItem: List<OrderItemDto>? = null
        private set
}
