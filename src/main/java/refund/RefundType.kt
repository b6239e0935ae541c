package refund

/** What an after-sale asks for, as the server's applyType codes it: the money only, or the goods returned and the money. */
enum class RefundType(val type: Int) {
    REFUND_JUST(1),
    REFUND_ALL(2),
}
