/*
 * Mutable holder pairing an optional PageList with a userRegTime string, both defaulting to null.
 */
package com.sx.shop.bean

data class IntegralBean(
        var pageList: PageList? = null,
        var userRegTime: String? = null
)
