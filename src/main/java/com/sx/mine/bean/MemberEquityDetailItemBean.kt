/*
 * Holds one equity detail entry's optional message and picture.
 */
package com.sx.mine.bean

data class MemberEquityDetailItemBean(
    val message: String? = null,
    val pic: String? = null,
)
