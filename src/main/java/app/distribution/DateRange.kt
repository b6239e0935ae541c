/*
 * Date-range choices, each pairing a display label with a numeric type code.
 */
package app.distribution

enum class DateRange(val text: String, val type: Int) {
    TODAY("今日", 1),
    YESTERDAY("昨日", 2),
    SEVEN_DAY("近7日", 3),
    THIRTY_DAY("近30日", 4),
    CURRENT_MONTH("本月", 5)
}
