package com.sx.core.ktx

import com.sx.core.utils.ScreenUtils

/**
 * Converts a dp value to pixels through ScreenUtils.
 */
fun Int.dp2px():Int{ return ScreenUtils.dp2px(this) }


//仅用于设置字体
fun Int.sp(): Int {
    return ScreenUtils.sp2px(this)
}
