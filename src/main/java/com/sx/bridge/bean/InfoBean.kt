/*
 * Holds one published item's title, content, publish time, id and shop id.
 */
package com.sx.bridge.bean

data class InfoBean(
        val content: String,
        val id: Int,
        val publishTime: String,
        val shopId: Int,
        val title: String
)
