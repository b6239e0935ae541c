/*
 * Holds one key/value rule with a remark; every property has a default.
 */
package com.sx.bridge.bean

data class RuleBean(
    val id: Int? = 0,
    val paramKey: String? = null,
    val paramValue: String? = null,
    val remark: String? = null,
)
