package product

/** A product's sale status as the detail page reads it: on sale or taken off the shelf. */
enum class ProductStatus(val type: Int) {
    NORMAL(1),
    OFF(0),
}
