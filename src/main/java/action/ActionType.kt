/*
 * Each action string is the constant's own name in lower case.
 */
package action

/** [com.sx.core.base.FragmentAction] names that a host sends to a list fragment. */
enum class ActionType(val action: String) {
    REFRESH("refresh"),
    SEARCH("search"),
    USE_RECOMMEND("use_recommend")
}
