/*
 * Holds one action, with the same "receive" string as CouponAction.RECEIVE.
 */
package action

/** [com.sx.core.base.FragmentAction] names that a host sends to a list fragment. */
enum class ReceiveAction(val action: String) {
    RECEIVE("receive")
}
