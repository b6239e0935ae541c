/*
 * Converts integer dp and sp values to pixels through ScreenUtils. The same two conversions are
 * offered as extension functions, extension properties, top-level functions and a Java-callable
 * object.
 */
package com.sx.core.ktx

import screen.ScreenUtils

fun Int.dp2px():Int{ return ScreenUtils.dp2px(this) }


//仅用于设置字体
fun Int.sp(): Int {
    return ScreenUtils.sp2px(this)
}

val Int.dp: Int get() = ScreenUtils.dp2px(this)
val Int.sp: Int get() = ScreenUtils.sp2px(this)
fun Int.convertDimension(): Int = ScreenUtils.dp2px(this)
@JvmName("convertDimensionOf") fun convertDimension(dp: Int): Int = ScreenUtils.dp2px(dp)
fun Int.convertScaled(): Int = ScreenUtils.sp2px(this)
@JvmName("convertScaledOf") fun convertScaled(sp: Int): Int = ScreenUtils.sp2px(sp)

/** dp (convertDimension, dp2px) and sp (convertScaled) to pixels. */
object DimensionHelper {
    @JvmStatic fun convertDimension(dp: Int): Int = ScreenUtils.dp2px(dp)
    @JvmStatic fun convertScaled(sp: Int): Int = ScreenUtils.sp2px(sp)
    @JvmStatic fun dp2px(dp: Int): Int = ScreenUtils.dp2px(dp)
}

fun Int.toPx(): Int = ScreenUtils.dp2px(this)
val Int.dimen: Int get() = ScreenUtils.dp2px(this)
val Int.scale: Int get() = ScreenUtils.sp2px(this)
