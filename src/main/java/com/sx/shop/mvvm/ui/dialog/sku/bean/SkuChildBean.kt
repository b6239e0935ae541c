/*
 * Holds one option's name, parent and selection status, which defaults to NORMAL.
 */
package com.sx.shop.mvvm.ui.dialog.sku.bean

data class SkuChildBean(
    var name: String? = null,
    var parent: String? = null,
    var status: Status = Status.NORMAL
) {
    /**
     * Status is omitted, so options in different states print alike.
     */
    override fun toString(): String {
        return "SkuChildBean(name=$name, parent=$parent)"
    }

    enum class Status {
        NORMAL,// 选项默认状态
        SELECTED, // 被选择
        DISABLED// 不可被选择
    }
}
