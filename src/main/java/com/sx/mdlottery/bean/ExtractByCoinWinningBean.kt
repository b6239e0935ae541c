/*
 * Single winning commodity from fetchWinningRecordCommodity, with product and SKU details.
 */
package com.sx.mdlottery.bean

class ExtractByCoinWinningBean {
    var winningId: Long? = null
    var prodId: String? = null
    var skuId: Int? = null
    var skuName: String? = null
    var skuCount: Int? = null
    var prodName: String? = null
    var pic: String? = null
}
