/*
 * Product list sort orders; each title is the popup's label.
 */
package sort

/**
 * The product list's sort orders, by the title the sort popup shows.
 */
enum class SortType(val title: String) {
    DEFAULT("综合排序"),
    PRICE_ASC("价格从低到高"),
    PRICE_DESC("价格从高到低")
}
