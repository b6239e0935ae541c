/*
 * Describes one image cell of a refund upload list, and itemType lets a multi-type adapter pick
 * its layout.
 */
package com.sx.shop.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

data class OrderRefundUploadImageBean(
    var image: String? = "",//图片地址链接，可以为空
    var state: Boolean = false,//是否编辑状态
    override var itemType: Int = 1
) : MultiItemEntity {
    companion object {
        /**
         * The default itemType of 1 equals this value, so a new bean starts as an empty cell.
         */
        var empty = 1//空底板
        var unEmpty = 2//已经添加了图片的
    }
}
