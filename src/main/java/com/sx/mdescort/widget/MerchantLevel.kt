package com.sx.mdescort.widget

import android.graphics.Point
import com.sx.mdescort.R

/**
 * For each merchant level, a map point and a 50 by 50 base size that MapMerchantLayer converts
 * through MapScaler, plus the GIF drawable.
 */
enum class MerchantLevel(val point: Point, val drawableRes: Int, val size: IntArray) {
    LOWER(Point(82, 757), R.drawable.icon_escort_cart_merchant_lower, intArrayOf(50, 50)),
    HIGH(Point(75, 1337), R.drawable.icon_escort_cart_merchant_high, intArrayOf(50, 50)),
    SUPERFINE(Point(340, 2127), R.drawable.icon_escort_cart_merchant_superfine, intArrayOf(50, 50));
}
