/*
 * Wraps either a notice or a product as one list entry and exposes an itemType that a multi-type
 * adapter can use to choose the row layout.
 */
package com.sx.legendmall.home.bean

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.sx.bridge.bean.Notice
import com.sx.bridge.bean.ProductBean

data class SelectedDaily(
    var notice: Notice?,
    var product: ProductBean?,
    var type: String?
) : MultiItemEntity {

    companion object {
        const val TYPE_NOTICE = 1
        const val TYPE_PRODUCT = 0
        const val PRODUCT = "PRODUCT"
        const val NOTICE = "NOTICE"
    }

    /**
     * Only the exact string NOTICE yields 1; PRODUCT, null or any other string falls back to 0, so
     * a type of "notice" in lower case gives 0.
     */
    override val itemType: Int
        get() = if (type == NOTICE) TYPE_NOTICE else if (type == PRODUCT) TYPE_PRODUCT else TYPE_PRODUCT
}
