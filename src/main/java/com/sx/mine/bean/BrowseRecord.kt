/*
 * Holds one product browsing-history entry. Most setters are private, so callers can only read
 * those fields. prodStatus reads as 1 whenever isSecKill is true, whatever value is stored.
 */
package com.sx.mine.bean

class BrowseRecord {
    var browseTime: String? = null
        private set
    var createTime: String? = null
        private set
    var isSecKill: Boolean? = null
        private set
    var pic: String? = null
        private set
    var price = 0.0
        private set
    var prodBrowseLogId = 0
        private set
    /**
     * Read-only and starts as an empty string, so Kotlin code cannot reassign it.
     */
    val prodId: String = ""
    var prodName: String? = null
        private set
    //秒杀商品固定返回1
    var prodStatus = 0
        get() = if (isSecKill == true) 1 else field

    var scoreFee: Int? = null
        private set
    var shopId: Int? = null
        private set
    var userId: String? = null
        private set
    var select = false
}
