/*
 * Paged result whose hasNextPage is true while pages exceeds current.
 */
package com.sx.bridge.bean

class BasePageBean<T> {
    var current = 0
    var size = 0
    var total = 0
    var pages = 0

    var records: List<T>? = null
    /**
     * For example, pages 3 with current 2 returns true, and current 3 returns false.
     */
    fun hasNextPage(): Boolean = pages > current
}
