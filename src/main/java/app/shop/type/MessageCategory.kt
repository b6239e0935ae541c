/*
 * Pairs each message category's display title with its type, 1 to 3.
 */
package app.shop.type

/** 消息分类：展示标题与类型。 */
enum class MessageCategory(val title: String, val type: Int) {
    SYSTEM("系统消息", 1),
    ORDER("订单消息", 2),
    ACTIVE("活动优惠", 3),
}
