package product

/** A product's sale status: on sale, taken off the shelf (off or sold out), or taken off for a violation. */
enum class ProductStatus(val type: Int) {
    NORMAL(1),
    OFF(0),
    SOLD_OUT(0),
    VIOLATIONS_SOLD_OUT(2),
}
