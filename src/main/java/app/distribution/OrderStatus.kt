/*
 * Order status filter codes, with ALL mapped to -1.
 */
package app.distribution

enum class OrderStatus(val status: Int) {
    ALL(-1),
    PAYED(1),
    RECEIVED(2),
    SETTLEMENT(3),
    EXPIRED(4)
}
