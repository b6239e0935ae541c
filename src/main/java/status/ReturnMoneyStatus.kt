/*
 * Maps server refund codes to list texts; several codes share one text, so desc alone cannot
 * identify a status.
 */
package status

/** A refund's state as the server codes it ([code]), with the words the after-sales list shows. */
enum class ReturnMoneyStatus(val code: Int, val desc: String) {
    APPLIED(1, "退款申请待商家处理"),
    AGREED(2, "商家同意退款"),
    RETURNED(3, "等待商家确认收货并退款"),
    REFUNDED(4, "退款成功"),
    FINISHED(5, "退款成功"),
    CLOSED(6, "退款关闭"),
    REJECTED(7, "退款关闭"),
    CANCELLED(-1, "退款关闭"),
}
