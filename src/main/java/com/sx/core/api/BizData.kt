/*
 * Holds the bizData and type values sent in analysis logs.
 */
package com.sx.core.api

data class BizData(
    val bizData: String,
    val type: Int
)
