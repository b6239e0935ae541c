package receive

/**
 * The state of a blind-box winning, in the order of the record tabs: waiting for the user to take
 * or recycle it, taken and waiting for its order, got, recycled.
 */
enum class ReceiveStatus(val status: Int) {
    WAIT_CONFIRM(0),
    WAIT_GET(1),
    GETED(2),
    RECYCLED(3)
}
