/*
 * Each action string is the constant's name lower-cased, so REFRESH_DATA stays distinct from
 * REFRESH.
 */
package action

/** [com.sx.core.base.FragmentAction] names that a host sends to a list fragment. */
enum class ListAction(val action: String) {
    EMPTY("empty"),
    REFRESH("refresh"),
    REFRESH_DATA("refresh_data")
}
