/*
 * Tags a cart change by the page it came from.
 */
package source

/** Where a cart change comes from: the product page (PROD) or the cart itself (CART). */
enum class SourceType {
    CART,
    PROD,
}
