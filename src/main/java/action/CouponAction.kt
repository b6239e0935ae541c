/*
 * Each action string is the constant's name lower-cased; REFRESH and USE_RECOMMEND match
 * ActionType's strings.
 */
package action

/** [com.sx.core.base.FragmentAction] names that a host sends to a list fragment. */
enum class CouponAction(val action: String) {
    REFRESH("refresh"),
    LOAD_MORE("load_more"),
    CLOSE_REFRESH("close_refresh"),
    RECEIVE("receive"),
    USE_RECOMMEND("use_recommend")
}
