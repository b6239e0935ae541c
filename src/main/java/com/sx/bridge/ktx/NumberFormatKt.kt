/*
 * Formats doubles as display strings, cutting off extra digits instead of rounding them; the
 * BigDecimal variants parse the double's decimal string and truncate toward zero, so -1.239
 * becomes "-1.23".
 */
package com.sx.bridge.ktx

import java.math.BigDecimal

/**
 *@Desc : 数据格式化
 */
fun Double.formatDisplay(): String {
    // 3.0 passes this test and prints "3"; 3.5 fails it because toInt gives 3, so it prints "3.5".
    return if (this == this.toInt().toDouble()) {
        this.toInt().toString()
    } else {
        this.toString()
    }
}

// 保留两位小数，多余位数直接舍去
fun Double.formatTwoDecimal(): String {
    return BigDecimal(this.toString()).setScale(2, BigDecimal.ROUND_DOWN).toString()
}

fun Double.formatTwoDecimals(): String = formatTwoDecimal()

// 保留scale位小数，多余位数直接舍去
fun Double.formatDecimal(scale: Int): String {
    return BigDecimal(this.toString()).setScale(scale, BigDecimal.ROUND_DOWN).toString()
}

// 金额显示：最多两位小数，多余位数直接舍去，并去掉末尾的 0，如 12.50 显示 "12.5"、3.0 显示 "3"
fun Double.formatNumber(): String =
    BigDecimal(this.toString()).setScale(2, BigDecimal.ROUND_DOWN).stripTrailingZeros().toPlainString()

@JvmName("formatNumberOf")
fun formatNumber(value: Double): String = value.formatNumber()
