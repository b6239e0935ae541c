/*
 * Sort options whose type string matches the enum constant's own name.
 */
package app.distribution

enum class SortType(val text: String, val type: String) {
    COMMON("综合排序", "COMMON"),
    SOLD_NUM("销量降序", "SOLD_NUM"),
    COMMISSION_RATIO("佣金比例降序", "COMMISSION_RATIO")
}
