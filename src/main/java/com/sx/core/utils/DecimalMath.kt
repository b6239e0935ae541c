/*
 * Multiplies or adds two doubles through BigDecimal.valueOf, which uses each double's decimal
 * string, then rounds half-up to two places. For example, multiply2(1.005, 1.0) gives 1.01.
 */
package com.sx.core.utils

import java.math.BigDecimal
import java.math.RoundingMode

object DecimalMath {

    fun multiply2(v1: Double, v2: Double): Double {
        val b1: BigDecimal = BigDecimal.valueOf(v1)
        val b2: BigDecimal = BigDecimal.valueOf(v2)
        return b1.multiply(b2).setScale(2, RoundingMode.HALF_UP).toDouble()
    }

    fun add2(v1: Double, v2: Double): Double {
        val b1: BigDecimal = BigDecimal.valueOf(v1)
        val b2: BigDecimal = BigDecimal.valueOf(v2)
        val scale = b1.add(b2).setScale(2, RoundingMode.HALF_UP)
        return scale.toDouble()
    }


}
