/*
 * Income and expense filter, where ALL is -1 and expense is 0.
 */
package app.distribution

enum class FlowType(val text: String, val type: Int) {
    ALL("全部", -1),
    INCOME("收入", 1),
    PAY("支出", 0)
}
