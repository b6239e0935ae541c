/*
 * Adapter item types come from ordinals: NORMAL 0, COLLECT 1.
 */
package viewtype

/**
 * How a product shows in a list; ProductBean hands the ordinal to the adapter as its item type.
 */
enum class ProductViewType {
    NORMAL,
    COLLECT
}
