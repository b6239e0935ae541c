/*
 * Holds one tracking step, made of a station description and its time, both kept as optional text.
 */
package com.sx.shop.bean

data class Trace(
    val acceptStation: String? = null,
    val acceptTime: String? = null
)
