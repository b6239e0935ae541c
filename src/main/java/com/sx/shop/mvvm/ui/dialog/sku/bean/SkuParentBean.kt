/*
 * Groups a named option set with its mutable list of child options.
 */
package com.sx.shop.mvvm.ui.dialog.sku.bean

data class SkuParentBean(
    var name: String? = null,
    var child: MutableList<SkuChildBean> = mutableListOf() // 子列表
)
