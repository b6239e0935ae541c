package app.shop.type

/**
 * These codes are numbered apart from OrderTab, so ORDER_PAY_STATUS(1) lines up, but the others
 * move: here cancel is 5, in OrderTab it is 6.
 */
enum class OrderStatusFilter(val type: Int) {
    /** 全部 */
    ORDER_ALL_STATUS(0),

    /** 待付款 */
    ORDER_PAY_STATUS(1),

    /** 待发货 */
    ORDER_PAYED_STATUS(2),

    /** 待收货 */
    ORDER_DELIVERY_STATUS(3),

    /** 待评价 */
    ORDER_RECEIVE_STATUS(4),

    /** 已取消 */
    ORDER_CANCEL_STATUS(5)
}
