/*
 * Holds one product entry: its picture, name and optional count.
 */
package com.sx.bridge.bean

data class BirthdayProductInfo(
        var pic: String? = null,
        var prodName: String? = null,
        var count: Int? = null
)
