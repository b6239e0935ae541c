package order

/** How an order is delivered, as the order confirm answer codes it in `dvyType`. */
enum class DeliveryType(val type: Int, val msg: String) {
    EXPRESS(1, "快递配送"),
    SELF(2, "到店自提"),
    NONE(3, "无需配送")
}
