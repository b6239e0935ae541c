/*
 * Binds each SkuChildBean to an item_product_sku_child row, writing its name into tv_sku_name.
 */
package com.sx.shop.mvvm.ui.dialog.sku.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sx.shop.R
import com.sx.shop.mvvm.ui.dialog.sku.bean.SkuChildBean

class ProductSkuAdapter() :
    BaseQuickAdapter<SkuChildBean, BaseViewHolder>(R.layout.item_product_sku_child) {
    var selectedItem = null as SkuChildBean?
    override fun convert(holder: BaseViewHolder, item: SkuChildBean) {
        holder.setText(R.id.tv_sku_name, item.name)
        val tv = holder.getView<TextView>(R.id.tv_sku_name)
        // Only SELECTED sets the view's selected flag, so NORMAL and DISABLED options both render
        // as unselected in this row.
        tv.isSelected = item.status == SkuChildBean.Status.SELECTED

    }
}
