/*
 * Each key is its constant's name lower-cased, with a "key_" prefix.
 */
package b6

/** Keys of the "params" Bundle that an order hands to its coupon lists. */
enum class CouponArgKey(val key: String) {
    TOTAL_MONEY("key_total_money"),
    CARD_LIST("key_card_list"),
    SELECTED_LIST("key_selected_list")
}
