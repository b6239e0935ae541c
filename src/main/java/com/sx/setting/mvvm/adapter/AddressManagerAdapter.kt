/*
 * Binds address records to rows of an address-management list with load-more support. Each row
 * shows the receiver, phone and full address, and a tap on its edit icon passes the row position
 * and record to the optional editListener.
 */
package com.sx.setting.mvvm.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sx.core.bean.AddressBean
import com.sx.core.ktx.setOnThrottledClick
import com.sx.setting.R
import com.chad.library.adapter.base.module.LoadMoreModule

class AddressManagerAdapter(val editListener: ((Int, AddressBean) -> Unit)? = null) :
    BaseQuickAdapter<AddressBean, BaseViewHolder>(R.layout.item_address_manager), LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: AddressBean) {
        holder.setText(R.id.tv_name, item.receiver)
        holder.setText(R.id.tv_phone, item.mobile)
        holder.setText(R.id.tv_address, item.getDetailAddress())
        // The default tag shows for any commonAddr value other than 0.
        holder.setGone(R.id.stv_default, item.commonAddr == 0)

        holder.getView<View>(R.id.iv_edit).setOnThrottledClick {
            editListener?.invoke(holder.bindingAdapterPosition, item)
        }
    }
}
