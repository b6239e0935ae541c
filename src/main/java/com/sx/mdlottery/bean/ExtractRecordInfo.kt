/*
 * One row of the paged fetchBoxRecords result.
 */
package com.sx.mdlottery.bean

class ExtractRecordInfo {
    /**
     * Same Int id that recoverBox and confirmReceipt take as their query.
     */
    var winningRecordId: Int? = null
    var prodId: String? = null
    var skuId: Int? = null
    var status: Int? = null
    var priceRecovery: Int? = null
    var skuCount: Int? = null
    var type: Int? = null
    var price: Double? = null
    var orderStatus: Int? = null
    var name: String? = null
    var imageUrl: String? = null
    var dateListed: String? = null
    var awardsName: String? = null
    var orderNumber: String? = null
    var prodPrice: Double? = null

}
