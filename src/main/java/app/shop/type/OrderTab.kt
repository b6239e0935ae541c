/*
 * Each order list tab is paired with an integer type; the codes run 0–6, then 8 and 9, with no 7.
 */
package app.shop.type

/** 订单列表 tab。*/
enum class OrderTab(val type: Int) {
    ORDER_ALL(0),
    ORDER_PAY(1),
    ORDER_DELIVERY(2),
    ORDER_RECEIVE(3),
    ORDER_EVALUATION(4),
    ORDER_SUCCESS(5),
    ORDER_CANCEL(6),
    ORDER_DEPOSIT(8),
    ORDER_PAYED(9),/** 已付款 */
}
