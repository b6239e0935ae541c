/*
 * Applies one or two Reduce steps in order: type 0 subtracts its value and any other type
 * multiplies by it, so 100 with (0, 10) then (1, 0.8) gives 72.
 */
package com.sx.bridge.ktx

/**
 *@Desc : 减免
 */
fun applyReduces(total: Double, reduce1: Reduce, reduce2: Reduce?): Double {
    var result = total
    result = if (reduce1.type == 0) result - reduce1.value else result * reduce1.value
    if (reduce2 != null) {
        result = if (reduce2.type == 0) result - reduce2.value else result * reduce2.value
    }
    return result
}
